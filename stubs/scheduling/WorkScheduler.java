// Stand-in for WorkManager's internal scheduler (not served here), as
// scheduling.ScheduleWorkRunnable uses it: its log tag and the processor that takes the work.
package scheduling;

import work.WorkItem;

public class WorkScheduler {
    public static final String TAG = "WorkScheduler";

    public interface Processor {
        void enqueue(WorkItem work);
    }

    public final Processor processor;

    public WorkScheduler(Processor processor) {
        this.processor = processor;
    }
}
