/*
 * Copied params, plus message and class, reach agent.events as an "error" entry.
 */
package analytics.session;

import java.util.HashMap;

/** Stand-in for the analytics SDK's error-record task: records the error with the agent. */
public final class EventRecord implements Runnable {
    final AgentCore agent;
    final String errorId;
    final HashMap<String, String> params;

    public EventRecord(AgentCore agent, String errorId, long timestamp, String message, String errorClass,
            Throwable throwable, HashMap<String, String> params) {
        this.agent = agent;
        this.errorId = errorId;
        this.params = new HashMap<>(params);
        this.params.put("message", message);
        this.params.put("class", errorClass);
    }

    @Override
    public void run() {
        agent.events.add(new AgentCore.Event("error", errorId, params));
    }
}
