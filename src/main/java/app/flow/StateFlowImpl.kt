package app.flow

import app.flow.base.FlowBase
import app.log.LogFormatter.Companion.NULL

class StateFlowImpl<T>(
    initialState: Any?
) : FlowBase(),
    MutableValue<T> {
  /**
   * Example: a setter makes 0 into 1; a concurrent set makes it 3; the first setter sees 3, not 1,
   * and loops.
   */
  private var sequence = 0 // odd while an update is in progress

  @Volatile
  private var _state: Any? = initialState // T | NULL

  public override fun emit(value: T): Boolean {
    this.value = value
    return true
  }

  override var value: T
    get() {
      val state = _state
      @Suppress("UNCHECKED_CAST")
      return (if (state === NULL) null else state) as T
    }
    set(value) {
      var curSequence: Int
      // Null is stored as NULL; the getter maps it back.
      val newState = value ?: NULL
      synchronized(this) {
        val oldState = _state
        // Comparison uses equals, so assigning an equal value changes nothing.
        if (oldState == newState) return // Don't do anything if value is not changing
        _state = newState
        curSequence = sequence
        // Adding 2 keeps the count odd and makes the running setter loop once more.
        if (curSequence and 1 != 0) { // update is already in process, notify it, and return
          sequence = curSequence + 2 // change sequence to notify, keep it odd
          return
        }
        curSequence++
        sequence = curSequence // make it odd
      }
      // Ends only when no other setter changed sequence since the last check; sequence then
      // becomes even.
      while (true) { // loop until could increment sequence
        synchronized(this) { // check if the value was updated again while we were updating the old one
          if (sequence == curSequence) { // nope -> make sequence even again and exit loop
            sequence = curSequence + 1
            return
          }
          curSequence = sequence
        }
      }
    }
}
