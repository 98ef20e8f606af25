/*
 * A lite request message holding a status, request id, settings and repeated items. Its dispatch
 * answers the base class's operation codes, and a single default instance is registered at class
 * load.
 */
package app.core;

public final class AdRequestMessage extends LiteMessage<AdRequestMessage, MessageBuilder> implements LiteMessageOrBuilder {

  /**
   * Assigned before the static block below runs, because static initialisers execute in textual
   * order, so the registered instance is never null.
   */
  private static final AdRequestMessage defaultInstance = new AdRequestMessage();

  static {
    LiteMessage.registerDefaultInstance(AdRequestMessage.class, defaultInstance);
  }

  public static AdRequestMessage getDefaultInstance() {
    return defaultInstance;
  }

  private int status;

  private String requestId;

  private RequestSettings settings;

  private RepeatedField items;

  private int presenceBits;

  /**
   * Each message starts with an empty request id and the shared empty list, so neither field
   * begins as null.
   */
  public AdRequestMessage() {
    this.requestId = "";
    this.items = DefaultList.EMPTY;
  }

  @Override
  public final Object dispatch(int operation, Object arg0, Object arg1) {
    final Object result;
    // Uses the same shifted codes as the other messages here, where 4 yields a new message and 5 a
    // builder constructed with argument 2.
    switch (operation - 1) {
      case 0:
        result = (byte) 1;
        break;
      case 2:
        result = new MessageInfo(AdRequestMessage.defaultInstance, "", new Object[]{"", "", "", RequestStatusVerifier.INSTANCE, "", ""});
        break;
      case 4:
        result = new MessageBuilder(2);
        break;
      case 3:
        result = new AdRequestMessage();
        break;
      case 5:
        result = AdRequestMessage.defaultInstance;
        break;
      default:
        result = null;
        break;
    }
    return result;
  }
}
