/*
 * Builds an AdEventHub from config, registry and reporter providers when kind is 0. For any other
 * kind it builds a ScheduledRefresher driven by a new Ticker.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class MultiProvider implements InstanceFactory {
  @Override
  public final Object get() {
    switch (this.kind) {
      case 0: {
        // firstFactory is used only for kind 0 and must be a ConfigFactory.
        final AdConfig config = ((ConfigFactory) this.firstFactory).provideConfig();
        final ListenerRegistry registry = (ListenerRegistry) this.secondFactory.get();
        final EventReporter reporter = (EventReporter) this.thirdFactory.get();
        return new AdEventHub(config, registry, reporter);
      }
      default: {
        // thirdFactory must be a ContextFactory here, and firstFactory is not read.
        final ScheduledRefresher refresher = new ScheduledRefresher(new Ticker(), (ScheduledExecutorService) this.secondFactory.get(), ((ContextFactory) this.thirdFactory).provideContext());
        return refresher;
      }
    }
  }
  public final int kind;
  
  public MultiProvider(InstanceProvider first, InstanceProvider second, InstanceProvider third, int kind) {
    this.kind = kind;
    this.firstFactory = first;
    this.secondFactory = second;
    this.thirdFactory = third;
  }
  
  public final InstanceProvider firstFactory, secondFactory, thirdFactory;
}
