/*
 * A protobuf-lite message builder that starts from the default instance it is given.
 */
package ads.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class SharedPayloadBuilder extends Builder {
  public SharedPayloadBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
