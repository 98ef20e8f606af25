package analytics.session;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies policy rules to frames before passing them on to the next module.
 */
public final class PolicyModule extends BaseModule {

  /**
   * This default rule is handed to the retry rule that the constructor adds.
   */
  public DefaultPolicyRule defaultRule = new DefaultPolicyRule() {};

  public List<ReportListener> rules = new ArrayList<>();

  public PolicyModule(ModuleHost host) {
    super("PolicyModule", host);
    // The retry rule is added at construction, so the rule list starts out non-empty.
    rules.add(new RetryPolicyRule(defaultRule));
  }

  @Override
  public final void handleEvent(final Frame frame) {
    // Rules run before passToNext inside the same task, so the next module sees the frame after
    // every rule.
    runAsync(
        new AsyncTask() {
          @Override
          public final void execute() {
            // if the frame needs to be changed by policy, apply those rules
            applyRules(PolicyModule.this, frame);

            // Let the frame continue to the next module.
            passToNext(frame);
          }
        });
  }

  /**
   * The policy check is queued and not awaited. The returned value comes only from the host, or 2
   * when there is none.
   */
  @Override
  public final int evaluate(final Frame frame) {
    // Kick off an asynchronous policy check
    runAsync(new PolicyCheckTask(PolicyModule.this, frame));
    // Result used when there is no host.
    int evaluation = 2;
    // if we've got a host, call it for evaluation
    if (null != host) {
      evaluation = host.evaluate(frame);
    }
    return evaluation;
  }

  /**
   * Rules run in list order, and an exception from one rule skips the rest.
   */
  public static void applyRules(PolicyModule policy, Frame frame) {
    for (ReportListener listener : policy.rules) {
      listener.onReport(frame);
    }
  }
}
