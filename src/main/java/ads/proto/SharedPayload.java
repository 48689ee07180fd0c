package ads.proto;

import enums.Ordinals;
import k3.e0_2;
import k3.x_2;
import k3.y_2;

public final class SharedPayload extends y_2 {
  public static final SharedPayload defaultInstance;

  public static volatile x_2 parser;

  public SessionState session_;
  public Payload payload_;

  // Answers the runtime's requests: field layout, new instance, builder, default instance, parser.
  @Override
  public final Object m(int request) {
    switch (Ordinals.ordinal(request)) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new e0_2(
            defaultInstance,  "",  new Object[] {  "sharedData_",  "payload_",  }  );
      case 3:
        return new SharedPayload();
      case 4:
        return new SharedPayloadBuilder( defaultInstance  );
      case 5:
        return defaultInstance;
      case 6:
        x_2 result = parser;
        if (result == null) {
          synchronized (SharedPayload.class) {
            result = parser;
            if (result == null) {
              result = new x_2();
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
    y_2.z(SharedPayload.class, sharedPayload);
  }
}
