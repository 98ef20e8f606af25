/*
 * A logger fixed at NONE whose write discards everything it receives.
 */
package logging

class NoOpLogger : LevelLogger(LogLevel.NONE) {
    override fun write(level: LogLevel, msg: String) {}
}
