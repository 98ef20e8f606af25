/*
 * On each consent update event, posts a new consent frame whose payload marks the user as outside
 * GDPR scope with no extensions. A null event sends nothing.
 */
package analytics.session;

import android.util.Log;
import analytics.sdk.ClassEqualityBase;
import b0.f_2;

/** ConsentFrameSender will send the consent frame on consent updated event */
public final class ConsentFrameSender implements EventListener<ClassEqualityBase> {

    @Override public final void onEvent(ClassEqualityBase clientConsent) {
        if (clientConsent == null) {
            f_2.e(Log.VERBOSE, "ConsentFrame", "Consent is null, do not send the frame.");
            return;
        }
        // The payload ignores the event's contents, so every non-null event produces the same
        // frame data.
        GdprScopePayload gdprScopePayload = new GdprScopePayload(false, null);
        ConsentFrame consentFrame = new ConsentFrame(gdprScopePayload);

        Environment2.getInstance().post(consentFrame);
    }
}
