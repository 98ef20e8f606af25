/*
 * Turns config events that carry a new session id into identity frames sent to the sync module,
 * remembering the last id so that repeats are skipped.
 */
package analytics.session;

import java.util.Collections;
import java.util.Objects;

public final class IdentityChangeListener implements
        EventListener {

    public String sessionId;

    @Override
    public final void onEvent(Object o) {
        ConfigEvent configEvent = (ConfigEvent) o;
        String sessionId = configEvent.sessionId;
        boolean optOut = configEvent.enabled;

        // Only a non-null id that differs from the stored one gets past this check, and only when
        // enabled is true.
        if (sessionId == null || sessionId.equals(this.sessionId) || !optOut) return;

        Objects.requireNonNull(SdkContext.getInstance().settings);
        Collections.emptyMap();

        this.sessionId = sessionId;

        IdentityEvent evt = new IdentityEvent(sessionId, optOut);

        EventMessage msg = new EventMessage(evt, 1);
        BaseModule module = Environment2.getInstance().moduleChain.sync;
        if (module != null) {
            module.addFrame(msg);
        }
    }
}
