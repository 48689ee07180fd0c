/*
 * A protobuf-lite message builder that starts from the default instance it is given.
 */
package ads.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ModuleInfoBuilder extends Builder {
  public ModuleInfoBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
