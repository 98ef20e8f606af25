/*
 * Abstract base tying a message type to its builder type, with an af1 field for unknown fields.
 */
package app.core;

import app.core.af1;
import app.core.if1;
import app.core.ng1;

public abstract class LiteMessage<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType> extends if1<MessageType, BuilderType> implements ng1 {
    public af1 unknownFields;

    public LiteMessage() {
        int defaultValue = af1.d;
        throw null;
    }
}
