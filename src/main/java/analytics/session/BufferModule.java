/*
 * Module that hands each dispatched frame to processFrame through the module's runAsync queue
 * instead of processing it inline.
 */
package analytics.session;

public final class BufferModule extends BaseModule {
   public BufferModule(ModuleHost host) {
      super("BufferModule", host);
   }

   @Override
   public final void dispatchFrame(final Frame frame) {
      this.runAsync(new AsyncTask() {
         @Override
         public final void execute() {
            BufferModule.this.processFrame(frame);
         }
      });
   }
}
