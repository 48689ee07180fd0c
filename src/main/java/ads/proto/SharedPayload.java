/*
 * Pairs a SessionState with a Payload in a protobuf-lite message; the layout lists the names
 * sharedData_ and payload_. Class loading registers a default instance, which the layout info and
 * builder requests reuse, and the parser is built once and cached in a volatile field.
 */
package ads.proto;

import enums.Ordinals;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import com.google.protobuf.RawMessageInfo;

public final class SharedPayload extends GeneratedMessageLite {
  public static final SharedPayload defaultInstance;

  public static volatile DefaultInstanceBasedParser parser;

  /**
   * Both message references stay null on new and default instances until they are assigned.
   */
  public SessionState session_;
  public Payload payload_;

  // Answers the runtime's requests: field layout, new instance, builder, default instance, parser.
  @Override
  public final Object dynamicMethod(int request) {
    switch (Ordinals.ordinal(request)) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new RawMessageInfo(
            defaultInstance,  "",  new Object[] {  "sharedData_",  "payload_",  }  );
      case 3:
        return new SharedPayload();
      case 4:
        return new SharedPayloadBuilder( defaultInstance  );
      case 5:
        return defaultInstance;
      case 6:
        // The lock and the second null check run only while no parser exists; after that, every
        // call returns the cached one without locking.
        DefaultInstanceBasedParser result = parser;
        if (result == null) {
          synchronized (SharedPayload.class) {
            result = parser;
            if (result == null) {
              result = new DefaultInstanceBasedParser();
              parser = result;
            }
          }
        }
        return result;
    }
    throw new UnsupportedOperationException();
  }

  static {
    SharedPayload sharedPayload = new SharedPayload();
    defaultInstance = sharedPayload;
    GeneratedMessageLite.registerDefaultInstance(SharedPayload.class, sharedPayload);
  }
}
