/*
 * Builds five modules in order, each given the one built just before it, from core through
 * storage, report and policy up to sync.
 */
package analytics.session;

public final class ModuleChain {
  public CoreModule core;
  public StorageModule storage;
  public ReportModule report;
  public PolicyModule policy;
  public BufferModule sync;

  public ModuleChain() {
    core = new CoreModule();
    storage = new StorageModule(core);
    report = new ReportModule(storage);
    policy = new PolicyModule(report);
    sync = new BufferModule(policy);
  }
}
