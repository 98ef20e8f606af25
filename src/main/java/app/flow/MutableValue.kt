package app.flow

/**
 * Joins the read and emit sides; value is redeclared as var so it can also be assigned.
 */
public interface MutableValue<T> :
    ValueSource<T>,
    Emitter<T> {
  /** The current value */
  public override var value: T
}
