/*
 * A lite message type with no accessors. Its dispatch answers the base class's operation codes,
 * and its static block registers one shared default instance.
 */
package app.core;

public final class AdInfoMessage extends LiteMessage<AdInfoMessage, AdInfoBuilder> implements LiteMessageOrBuilder {
  @Override
  public final Object dispatch(final int i, final Object obj, final Object obj2) {
    // The code is shifted down by one. 1 returns the byte 1, 3 the schema info, 4 a new message, 5
    // a builder and 6 the default instance, while 2 and any other code give null.
    switch (i - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        return new MessageInfo(AdInfoMessage.defaultInstance, "", new Object[] { "", "", AdInfoVerifier.INSTANCE });
      }
      case 4: {
        return new AdInfoBuilder();
      }
      case 3: {
        return new AdInfoMessage();
      }
      case 5: {
        return AdInfoMessage.defaultInstance;
      }
      default: {
        return null;
      }
    }
  }
  
  public AdInfoMessage() {
  }
  
  
  public static AdInfoMessage getDefault() {
    return AdInfoMessage.defaultInstance;
  }
  
  private static final AdInfoMessage defaultInstance;

  static {
    final AdInfoMessage instance = new AdInfoMessage();
    LiteMessage.registerDefaultInstance(AdInfoMessage.class, instance);
    defaultInstance = instance;
  }
  
  
  private int count;
  private int presenceBits;
}
