// Stand-ins for outside task types known only by these names: a pending task and its
// continuation (app.util.ConstraintResolver), and a unit of scheduled work with its name
// (scheduling.ScheduleWorkRunnable).
package work

class PendingTask

interface TaskContinuation {
    fun then(task: PendingTask): Any
}

class WorkItem(@JvmField val name: String)
