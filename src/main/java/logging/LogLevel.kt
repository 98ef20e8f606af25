/*
 * Orders log levels from most to least verbose, and LevelLogger's comparisons rely on this
 * declaration order.
 */
package logging

enum class LogLevel {
    DEBUG, INFO, ERROR, NONE
}
