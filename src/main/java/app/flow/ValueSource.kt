package app.flow

/**
 * Read side of a value holder; covariant, so a source of a subtype fits a supertype.
 */
public interface ValueSource<out T> {
  /** The current value */
  public val value: T
}
