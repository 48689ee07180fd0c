package ads.proto;

import enums.Ordinals;
import k3.e0_2;
import k3.x_2;
import k3.y_2;

public final class AdFormat extends y_2 {
  public static final AdFormat defaultInstance;
    
  public static volatile x_2 parser;
  
  // Answers the runtime's requests: field layout, new instance, builder, default instance, parser.
  @Override
  public final Object m(int request) {
    switch (Ordinals.ordinal(request)) {
      case 0:
        return (byte)1; 
      case 1:
        return null;
      case 2:
        return new e0_2(defaultInstance, "", new Object[] { "adFormat_" });
      case 3:
        return new AdFormat();
      case 4:
        return new AdFormatBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        x_2 result = parser;
        if (result == null)
          synchronized (AdFormat.class) {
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
    AdFormat adFormat = new AdFormat();
    defaultInstance = adFormat;
    y_2.z(AdFormat.class, adFormat);
  }
}
