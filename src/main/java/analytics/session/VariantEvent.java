/*
 * Holds a target and a variant with an integer kind tag. invoke casts the target to RemoteTarget
 * and the variant to RemotePayload, then passes the payload to the target's service. toString
 * formats kind 0 as a variant description. The no-argument constructor sets kind 0 with a new
 * VariantStore as target and no variant.
 */
package analytics.session;

import android.os.RemoteException;

import common.Component;
import core.RemoteCall;
import core.RemotePayload;
import core.RemoteTarget;
import variants.VariantStore;

public final class VariantEvent implements Component, RemoteCall {
    public final int kind;
    public Object target;
    public Object variant;

    public VariantEvent(Object target, Object variant, int kind) {
        this.kind = kind;
        this.target = target;
        this.variant = variant;
    }

    @Override
    public String toString() {
        // Only kind 0 casts variant to VariantInfo, shown as "null" when unset; any other kind uses
        // Object's default text.
        switch (kind) {
            case 0:
                return "Variant: " + '{' + String.valueOf((VariantInfo) variant) + '}';
            default:
                return super.toString();
        }
    }

    @Override
    public void invoke() throws RemoteException {
        // The casts throw ClassCastException when target or variant has another type, and a null
        // variant is passed on to deliver as it is.
        RemoteTarget tmp = (RemoteTarget) target;
        RemotePayload var = (RemotePayload) variant;
        tmp.service.deliver(var);
    }

    public VariantEvent() {
        kind = 0;
        target = new VariantStore();
    }
}
