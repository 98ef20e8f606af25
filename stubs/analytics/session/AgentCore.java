package analytics.session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the analytics SDK's agent core: runs the agent's tasks in order on the caller's
 * thread and keeps what it records (events, timed-event ends, errors) in memory instead of
 * sending it to the analytics service.
 */
public class AgentCore {
    /** Raised by the start once every start task has been queued (also read as s3.a_2.i). */
    public static final AtomicBoolean initialized = new AtomicBoolean();
    public static AgentCore instance;

    /** Settings the start tasks hand over, by name. */
    public final Map<String, Object> settings = new HashMap<>();
    /** Everything recorded, oldest first. */
    public final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    public static synchronized AgentCore getInstance() {
        if (instance == null) {
            instance = new AgentCore();
        }
        return instance;
    }

    public void runAsync(Runnable task) {
        task.run();
    }

    /** Records an event (timed ones stay open until ended); returns 0, the SDK's "recorded". */
    public int logEvent(String id, Map<String, String> params, boolean timed, boolean unused, long wallMs, long elapsedMs) {
        events.add(new Event(timed ? "timed" : "event", id, params));
        return 0;
    }

    /** One recorded entry: kind ("event", "timed", "end" or "error"), id and a copy of its params. */
    public static final class Event {
        public final String kind;
        public final String id;
        public final Map<String, String> params;

        Event(String kind, String id, Map<String, String> params) {
            this.kind = kind;
            this.id = id;
            this.params = params == null ? new HashMap<>() : new HashMap<>(params);
        }

        @Override
        public String toString() {
            return kind + " " + id + " " + params;
        }
    }

    public static final class EndTimedEventTask implements Runnable {
        final AgentCore agent;
        final String id;
        final HashMap<String, String> params;

        public EndTimedEventTask(AgentCore agent, String id, HashMap<String, String> params, long wallMs, long elapsedMs) {
            this.agent = agent;
            this.id = id;
            this.params = params;
        }

        @Override
        public void run() {
            agent.events.add(new Event("end", id, params));
        }
    }
}
