/*
 * Registers a protobuf-lite message whose layout pairs value_ and valueCase_ with five message
 * classes: EventText, EventCounter, EventTimer, EventFlag and EventBlob. The static block creates
 * a default instance at class load, and dynamicMethod reuses it for the layout info and builders,
 * while the parser is built once on demand.
 */
package ads.proto;

import enums.Ordinals;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import com.google.protobuf.RawMessageInfo;

public final class EventValue extends GeneratedMessageLite {
  public static final EventValue defaultInstance;
  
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
        // The class objects let the runtime create and parse nested values of those types, and
        // their position after the two names is significant.
        return new RawMessageInfo(defaultInstance, "", new Object[] { "value_", "valueCase_", EventText.class, EventCounter.class, EventTimer.class, EventFlag.class, EventBlob.class });
      case 3:
        return new EventValue();
      case 4:
        return new EventValueBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        DefaultInstanceBasedParser result = parser;
        if (result == null)
          synchronized (EventValue.class) {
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
    EventValue eventValue = new EventValue();
    defaultInstance = eventValue;
    GeneratedMessageLite.registerDefaultInstance(EventValue.class, eventValue);
  }
}
