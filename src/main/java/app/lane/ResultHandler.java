/*
 * Shared RxJava consumer whose kind selects behaviour: kind 0 takes a list result, and any other
 * kind treats the value as a Throwable and prints its stack trace.
 */
package app.lane;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResultHandler implements Consumer<Object> {
    public static final ResultHandler LIST_HANDLER;
    public static final ResultHandler ERROR_HANDLER;
    public final int kind;

    static {
        LIST_HANDLER = new ResultHandler(0);
        ERROR_HANDLER = new ResultHandler(1);
    }

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch(this.kind) {
            case 0: {
                // Casting throws ClassCastException when the value is not a List.
                List list = (List)value;
                break;
            }
            default: {
                Throwable error = (Throwable)value;
                error.printStackTrace();
            }
        }
    }
}
