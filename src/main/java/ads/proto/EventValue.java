package ads.proto;

import enums.Ordinals;
import k3.e0_2;
import k3.x_2;
import k3.y_2;

public final class EventValue extends y_2 {
  public static final EventValue defaultInstance;
  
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
        return new e0_2(defaultInstance, "", new Object[] { "value_", "valueCase_", EventText.class, EventCounter.class, EventTimer.class, EventFlag.class, EventBlob.class });
      case 3:
        return new EventValue();
      case 4:
        return new EventValueBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        x_2 result = parser;
        if (result == null)
          synchronized (EventValue.class) {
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
    EventValue eventValue = new EventValue();
    defaultInstance = eventValue;
    y_2.z(EventValue.class, eventValue);
  }
}
