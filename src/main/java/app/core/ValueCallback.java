/*
 * A callback contract for handling a callback message, plus a deprecated method that describes
 * one.
 */
package app.core;

public interface ValueCallback {

  @Deprecated
  String describe(CallbackMessage message);

  void handle(CallbackMessage message);

}
