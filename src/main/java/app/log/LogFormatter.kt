/*
 * Static helpers for log output: a fine-level line naming a task and its queue, duration text
 * rounded to µs, ms or s, and the interleaving of two strings. The instance supplies a flag value
 * taken from the shared config supplier.
 */
package app.log

import config.ConfigFlags

import flags.FlagSupplier
import flags.Marker

import shared.CountHolder

import tasks.Task
import tasks.TaskQueue
import tasks.TaskRunner

open class LogFormatter : FlagSupplier {

    companion object {

        @JvmField
        val NULL = Marker("NULL", 1)

        @JvmField
        val zeroHolder = CountHolder(0)

        @JvmField
        var flags = 1 or 2

        @JvmField
        val INSTANCE = LogFormatter()

        @JvmStatic
        fun logMessage(record: Task, tag: TaskQueue, message: String?) {
            // The message is left-justified in 22 columns so record names line up; a null message
            // prints as null.
            TaskRunner.logger.fine("${tag.name} ${String.format("%-22s", message)}: ${record.name}")
        }

        @JvmStatic
        fun formatDuration(nanos: Long): String {
            var suffix = " "
            // Each branch rounds half away from zero by adding or subtracting half a unit before
            // the truncating division. The cutoffs at 999500 and 999500000 push values that would
            // round to 1000 into the next unit. Example: 1500000 gives (1500000 + 500000) /
            // 1000000 = 2, formatted as "  2 ms". Every suffix is two characters wide.
            val value = when {
                nanos <= -999500000 -> {
                    suffix = "s "
                    (nanos - 500000000) / 1000000000
                }
                nanos <= -999500 -> {
                    suffix = "ms"
                    (nanos - 500000) / 1000000
                }
                nanos <= 0 -> {
                    suffix = "\u00b5s"
                    (nanos - 500) / 1000
                }
                nanos < 999500 -> {
                    suffix = "\u00b5s"
                    (nanos + 500) / 1000
                }
                nanos < 999500000 -> {
                    suffix = "ms"
                    (nanos + 500000) / 1000000
                }
                else -> {
                    suffix = "s "
                    (nanos + 500000000) / 1000000000
                }
            }
            return String.format("%6s", "$value $suffix")
        }

        @JvmStatic
        fun interleave(first: String, second: String): String {
            val diff = first.length - second.length
            // second must be as long as first or one shorter; for example "ace" and "bd" give
            // "abcde".
            if (0 > diff || diff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val sb = StringBuilder(first.length + second.length)
            var i = 0
            while (i < first.length) {
                sb.append(first[i])
                if (second.length > i) {
                    sb.append(second[i])
                }
                i++
            }
            return sb.toString()
        }
    }

    override fun get(): Any {
        return ConfigFlags.SUPPLIER.get().limitSetting().toInt()
    }
}
