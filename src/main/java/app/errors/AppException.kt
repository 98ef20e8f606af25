/*
 * Declares a Throwable subclass that carries only a message.
 */
package app.errors

class AppException(message: String) : Throwable(message)
