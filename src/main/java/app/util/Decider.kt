package app.util

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class Decider<in T: Any> : OperationDescriptor() {

    companion object {
        /**
         * The field is found by the name "_consensus", so renaming it breaks class initialisation.
         */
        @JvmField
        val CONSENSUS_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Decider::class.java,
            Any::class.java,
            "_consensus"
        )
    }

    @Volatile
    private var _consensus: Any? = ConstraintResolver.noDecision

    @Suppress("UNCHECKED_CAST")
    override fun perform(owner: Any?): Any? {
        var consensus: Any? = this._consensus
        if (consensus === ConstraintResolver.noDecision) {
            // Several threads may propose at once. The compare-and-set stores only the first
            // value, and the others adopt it.
            consensus = propose(owner as T)
            val current = _consensus
            if (current !== ConstraintResolver.noDecision) {
                consensus = current
            } else if (!CONSENSUS_UPDATER.compareAndSet(this, ConstraintResolver.noDecision, consensus)) {
                consensus = _consensus
            }
        }
        onDecided(owner as T, consensus)
        return consensus
    }

    /**
     * Proposes a value for consensus. May be called more than once; only the
     * first value that gets stored is kept.
     */
    abstract fun propose(owner: T): Any?

    /**
     * Called on every [perform] with the value that was decided.
     */
    abstract fun onDecided(owner: T, consensus: Any?)

}
