// Stand-ins for OkHttp 4's internal task runner types (not in the served OkHttp 3.14), as
// app.log.LogFormatter logs them: a named task, its named queue, and the runner's logger.
package tasks

import java.util.logging.Logger

open class Task(val name: String)

class TaskQueue(val name: String)

class TaskRunner {
    companion object {
        val logger: Logger = Logger.getLogger(TaskRunner::class.java.name)
    }
}
