/*
 * Builder for Size messages, based on the default instance it receives from Size.dynamicMethod.
 */
package ads.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class SizeBuilder extends Builder {
  public SizeBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
