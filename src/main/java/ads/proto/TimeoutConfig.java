/*
 * Holds timeout settings as a protobuf-lite message whose layout names loadTimeoutMs_,
 * showTimeoutMs_ and getTokenTimeoutMs_. Two of these are int fields here, so a new or default
 * instance reports 0 for both until they are set. The static block registers the default instance,
 * and dynamicMethod shares one lazily built parser.
 */
package ads.proto;

import enums.Ordinals;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import com.google.protobuf.RawMessageInfo;

public final class TimeoutConfig extends GeneratedMessageLite {
  public static final TimeoutConfig defaultInstance;
  
  /**
   * Ints default to 0, and the code applies no range check to this field or to showTimeoutMs_, so
   * negative values are stored as given.
   */
  public int loadTimeoutMs_;
  
  public static volatile DefaultInstanceBasedParser parser;
  
  public int showTimeoutMs_;
  
  // Answers the runtime's requests: field layout, new instance, builder, default instance, parser.
  @Override
  public final Object dynamicMethod(int request) {
    switch (Ordinals.ordinal(request)) {
      case 0:
        return (byte)1; 
      case 1:
        return null;
      case 2:
        return new RawMessageInfo(defaultInstance, "", new Object[] { "loadTimeoutMs_", "showTimeoutMs_", "getTokenTimeoutMs_" });
      case 3:
        return new TimeoutConfig();
      case 4:
        return new TimeoutConfigBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        DefaultInstanceBasedParser result = parser;
        if (result == null)
          synchronized (TimeoutConfig.class) {
            result = parser;
            if (result == null) {
              result = new DefaultInstanceBasedParser();
              parser = result;
            } 
          }  
        return result;
    } 
    throw new UnsupportedOperationException();
  }
  
  static {
    TimeoutConfig timeoutConfig = new TimeoutConfig();
    defaultInstance = timeoutConfig;
    GeneratedMessageLite.registerDefaultInstance(TimeoutConfig.class, timeoutConfig);
  }
}
