package ads.proto;

import enums.Ordinals;
import k3.e0_2;
import k3.h_2;
import k3.x_2;
import k3.y_2;

public final class SessionState extends y_2 {
  public static final SessionState defaultInstance;
  
  public static volatile x_2 parser;
  
  public Timestamps timestamps_;
  public h_2 sessionToken_ = h_2.b;
  
  // Answers the runtime's requests: field layout, new instance, builder, default instance, parser.
  @Override
  public final Object m(int request) {
    switch (Ordinals.ordinal(request)) {
      case 0:
        return (byte)1; 
      case 1:
        return null;
      case 2:
        return new e0_2(defaultInstance, "", new Object[] { "bitField0_", "sessionToken_", "timestamps_", "", "developerConsent_", "", "currentState_", "testData_", "appStartTime_", "sdkStartTime_", "limitedSessionToken_" });
      case 3:
        return new SessionState();
      case 4:
        return new SessionStateBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        x_2 result = parser;
        if (result == null)
          synchronized (SessionState.class) {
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
    SessionState sessionState = new SessionState();
    defaultInstance = sessionState;
    y_2.z(SessionState.class, sessionState);
  }
}
