/*
 * Turns action events into frames for the environment's forwarder. The action type is looked up
 * through ConsentActionSwitchMap, and the result sends either a CCPA deletion frame with an empty
 * payload or a consent event with a true or false value. If the forwarder has no receiver, the
 * frame is dropped.
 */
package analytics.session;

/** ConsentActionHandler handles any application-scoped actions related to consent */
public final class ConsentActionHandler implements EventListener<ActionEvent> {
  @Override
  public final void onEvent(ActionEvent actionEvent) {
    // type is 1-based: type 3 reads slot 2 (case 1, deletion), type 2 reads slot 1 (consent true)
    // and type 1 reads slot 0 (consent false). A type of 0, or one above the number of action
    // types, throws ArrayIndexOutOfBoundsException.
    switch (ConsentActionSwitchMap.mapping[actionEvent.type - 1]) {
      case 1:
        {
          Environment2 environment = Environment2.getInstance();
          CcpaDeletionFrame frame = new CcpaDeletionFrame(new EmptyPayload());
          FrameReceiver receiver = environment.forwarder.receiver;
          if (receiver != null) {
            receiver.receive(frame);
          }
          return;
        }
      case 2:
        {
          Environment2 environment = Environment2.getInstance();
          ConsentEvent event = new ConsentEvent(new ConsentValue(true));
          FrameReceiver receiver = environment.forwarder.receiver;
          if (receiver != null) {
            receiver.receive(event);
          }
          return;
        }
      case 3:
        {
          Environment2 environment = Environment2.getInstance();
          ConsentEvent event = new ConsentEvent(new ConsentValue(false));
          FrameReceiver receiver = environment.forwarder.receiver;
          if (receiver != null) {
            receiver.receive(event);
          }
          return;
        }
      default:
        return;
    }
  }
}
