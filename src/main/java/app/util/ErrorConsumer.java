package app.util;

import io.reactivex.rxjava3.functions.Consumer;

/** An RxJava error sink. */
public interface ErrorConsumer extends Consumer<Object> {
}
