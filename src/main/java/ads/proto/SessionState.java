/*
 * Carries session state as a protobuf-lite message. Its layout names bitField0_, the session
 * token, timestamps, developer consent, current state, test data, app and SDK start times, and a
 * limited session token. Two of these, timestamps_ and sessionToken_, are fields of this class.
 * The static block registers the default instance that dynamicMethod reuses, and the parser is
 * created on first use.
 */
package ads.proto;

import enums.Ordinals;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import com.google.protobuf.RawMessageInfo;

public final class SessionState extends GeneratedMessageLite {
  public static final SessionState defaultInstance;
  
  public static volatile DefaultInstanceBasedParser parser;
  
  /**
   * Null until assigned, including on the default instance.
   */
  public Timestamps timestamps_;
  /**
   * Starts as the empty ByteString rather than null, so reading the token of a fresh or default
   * instance yields zero bytes.
   */
  public ByteString sessionToken_ = ByteString.EMPTY;
  
  // Answers the runtime's requests: field layout, new instance, builder, default instance, parser.
  @Override
  public final Object dynamicMethod(int request) {
    switch (Ordinals.ordinal(request)) {
      case 0:
        return (byte)1; 
      case 1:
        return null;
      case 2:
        return new RawMessageInfo(defaultInstance, "", new Object[] { "bitField0_", "sessionToken_", "timestamps_", "", "developerConsent_", "", "currentState_", "testData_", "appStartTime_", "sdkStartTime_", "limitedSessionToken_" });
      case 3:
        return new SessionState();
      case 4:
        return new SessionStateBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        DefaultInstanceBasedParser result = parser;
        if (result == null)
          synchronized (SessionState.class) {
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
    SessionState sessionState = new SessionState();
    defaultInstance = sessionState;
    GeneratedMessageLite.registerDefaultInstance(SessionState.class, sessionState);
  }
}
