/*
 * Lookup table sized to the number of action types. It maps a zero-based action slot to the case
 * that ConsentActionHandler switches on, and slots that are not set stay 0 and fall to the default
 * case.
 */
package analytics.session;

/** ConsentActionSwitchMap maps actions to appropriate handling */
public final class ConsentActionSwitchMap {
  public static final int[] mapping =
      new int[ActionEvent.ActionType.values().clone().length];

  static {
    try {
      mapping[2] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[1] = 2;
    } catch (NoSuchFieldError e2) {
    }
    try {
      mapping[0] = 3;
    } catch (NoSuchFieldError e3) {
    }
  }
}
