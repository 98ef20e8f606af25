/*
 * Gives subclasses level filtering: a message reaches write only when its level is at or above the
 * logger's current level, compared by LogLevel's declaration order.
 */
package logging

abstract class LevelLogger(var level: LogLevel) {

    abstract fun write(level: LogLevel, msg: String)

    fun debug(msg: String) = log(LogLevel.DEBUG, msg)

    fun info(msg: String) = log(LogLevel.INFO, msg)

    fun log(msgLevel: LogLevel, msg: String) {
        // With level INFO, debug is dropped and info is written; with NONE every level below NONE
        // is dropped.
        if (this.level <= msgLevel) {
            write(msgLevel, msg)
        }
    }

    fun isEnabled(lvl: LogLevel): Boolean {
        return level <= lvl
    }
}
