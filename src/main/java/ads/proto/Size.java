/*
 * Gives the runtime a protobuf-lite size message whose layout lists width_ and height_, in that
 * order. The static block registers a default instance that dynamicMethod returns for cases 2, 4
 * and 5, and the parser is created lazily, once, under the class lock.
 */
package ads.proto;

import enums.Ordinals;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import com.google.protobuf.RawMessageInfo;

public final class Size extends GeneratedMessageLite {
  public static final Size defaultInstance;

  public static volatile DefaultInstanceBasedParser parser;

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
            defaultInstance, "", new Object[] { "width_", "height_", }  );
      case 3:
        return new Size();
      case 4:
        return new SizeBuilder( defaultInstance  );
      case 5:
        return defaultInstance;
      case 6:
        // A second thread in the race finds the parser already set on its locked recheck and
        // returns that one instead of making another.
        DefaultInstanceBasedParser result = parser;
        if (result == null) {
          synchronized (Size.class) {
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
    Size size = new Size();
    defaultInstance = size;
    GeneratedMessageLite.registerDefaultInstance(Size.class, size);
  }
}
