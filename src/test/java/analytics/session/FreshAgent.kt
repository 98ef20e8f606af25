package analytics.session

/** Clears the analytics agent's process-wide state, as a fresh process has it. */
object FreshAgent {
    fun clear() {
        AgentCore.instance = null
        ActivityLifecycleTracker.instance = null
        ColdStartTracker.instance = null
        ActivitySessionTracker.instance = null
        AgentCore.initialized.set(false)
    }
}
