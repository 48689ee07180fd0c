package ads.proto;

import enums.Ordinals;
import k3.e0_2;
import k3.x_2;
import k3.y_2;

public final class TimeoutConfig extends y_2 {
  public static final TimeoutConfig defaultInstance;
  
  public int loadTimeoutMs_;
  
  public static volatile x_2 parser;
  
  public int showTimeoutMs_;
  
  // Answers the runtime's requests: field layout, new instance, builder, default instance, parser.
  @Override
  public final Object m(int request) {
    switch (Ordinals.ordinal(request)) {
      case 0:
        return (byte)1; 
      case 1:
        return null;
      case 2:
        return new e0_2(defaultInstance, "", new Object[] { "loadTimeoutMs_", "showTimeoutMs_", "getTokenTimeoutMs_" });
      case 3:
        return new TimeoutConfig();
      case 4:
        return new TimeoutConfigBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        x_2 result = parser;
        if (result == null)
          synchronized (TimeoutConfig.class) {
            result = parser;
            if (result == null) {
              result = new x_2();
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
    y_2.z(TimeoutConfig.class, timeoutConfig);
  }
}
