/*
 * Deferred task that, when run, logs the work item's name under the scheduler's tag and then
 * enqueues it on that scheduler's processor.
 */
package scheduling;

import logging.Logger;

import work.WorkItem;

public class ScheduleWorkRunnable implements Runnable {
  public final WorkScheduler scheduler;

  public final WorkItem work;

  public ScheduleWorkRunnable(WorkScheduler scheduler, WorkItem work) {
    this.scheduler = scheduler;
    this.work = work;
  }

  @Override
  public void run() {
    Logger.get().log(
      WorkScheduler.TAG,
      String.format("Scheduling work %s", work.name));

    scheduler.processor.enqueue(work);
  }
}
