/*
 * A lite message holding a status, a state and a config. It is filled through static setters that
 * each record a presence bit: 1 for status, 2 for state and 4 for config. Dispatch answers the
 * base class's operation codes, and newBuilder relies on the shared default instance registered at
 * class load.
 */
package app.core;

import java.util.Objects;

public final class ConfigMessage extends LiteMessage<ConfigMessage, ConfigMessageBuilder> implements LiteMessageOrBuilder {

  public static ConfigMessageBuilder newBuilder() {
    return (ConfigMessageBuilder) ConfigMessage.DefaultInstance.createBuilder();
  }

  public static ConfigMessage getDefaultInstance() {
    return DefaultInstance;
  }

  public static void setStatus(final ConfigMessage message, final int value) {
      // Zero is rejected with a NullPointerException through throw null. Any other value is stored
      // minus one, so passing 3 stores 2.
      if (value == 0) {
          throw null;
      }
      message.status = value - 1;
    message.presenceBits |= 1;
  }

  public static void setState(final ConfigMessage message, StateInfo state) {
      // Accepts a null state, and bit 2 is set either way.
      message.state = state;
      message.presenceBits |= 2;
  }

  public static void setConfig(final ConfigMessage message, final ConfigInfo config) {
      // A null config throws before any field changes, so bit 4 stays clear.
      Objects.requireNonNull(config);
      message.config = config;
      message.presenceBits |= 4;
  }

  @Override
  public final Object dispatch(int method, final Object object, final Object object2) {
    Object result;
    // Codes are shifted down by one as in the other messages, and code 5 returns a builder
    // constructed with null.
    switch (method - 1) {
      case 0: {
        result = (byte) 1;
        break;
      }
      case 2: {
        result = new MessageInfo(ConfigMessage.DefaultInstance, "", new Object[]{"", "", StatusVerifier.INSTANCE, "", ""});
        break;
      }
      case 4: {
        result = new ConfigMessageBuilder(null);
        break;
      }
      case 3: {
        result = new ConfigMessage();
        break;
      }
      case 5: {
        result = DefaultInstance;
        break;
      }
      default: {
        result = null;
        break;
      }
    }
    return result;
  }

  public ConfigMessage() { }

  private static final ConfigMessage DefaultInstance;

  static {
    final ConfigMessage instance = new ConfigMessage();
    LiteMessage.registerDefaultInstance(ConfigMessage.class, instance);
    DefaultInstance = instance;
  }
  private StateInfo state;
  private ConfigInfo config;
  private int status;
  private int presenceBits;
}
