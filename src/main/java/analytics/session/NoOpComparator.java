/*
 * Comparator that treats every pair as equal, so a stable sort keeps the input order.
 */
package analytics.session;

import java.util.Comparator;

public final class NoOpComparator implements Comparator<Object>
{
  @Override
  public final int compare(Object o1, Object o2){ return 0; }
}
