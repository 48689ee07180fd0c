/*
 * Defines a protobuf-lite message whose layout names one field, adFormat_. Loading the class
 * builds and registers a shared default instance; dynamicMethod hands that instance to the layout
 * info and the builder, and creates one parser on first request that all threads then share.
 */
package ads.proto;

import enums.Ordinals;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import com.google.protobuf.RawMessageInfo;

public final class AdFormat extends GeneratedMessageLite {
  public static final AdFormat defaultInstance;
    
  public static volatile DefaultInstanceBasedParser parser;
  
  // Answers the runtime's requests: field layout, new instance, builder, default instance, parser.
  @Override
  public final Object dynamicMethod(int request) {
    switch (Ordinals.ordinal(request)) {
      case 0:
        return (byte)1; 
      case 1:
        return null;
      case 2:
        return new RawMessageInfo(defaultInstance, "", new Object[] { "adFormat_" });
      case 3:
        return new AdFormat();
      case 4:
        return new AdFormatBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        // Reads the volatile field once; only when it is null does it take the lock and check
        // again, so racing first callers all get the same parser.
        DefaultInstanceBasedParser result = parser;
        if (result == null)
          synchronized (AdFormat.class) {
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
    AdFormat adFormat = new AdFormat();
    defaultInstance = adFormat;
    GeneratedMessageLite.registerDefaultInstance(AdFormat.class, adFormat);
  }
}
