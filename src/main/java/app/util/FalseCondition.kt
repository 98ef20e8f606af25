package app.util

/**
 * A Condition that is never satisfied; it is open, so subclasses may override this.
 */
open class FalseCondition : Condition() {
    override fun isSatisfied() = false
}
