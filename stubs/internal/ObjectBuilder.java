// Stand-in for an SDK object builder (no public equivalent) that analytics.session.ObjectUtils
// hands out.
package internal;

public class ObjectBuilder<T> {
}
