/*
 * Builder for SessionState, created by SessionState.dynamicMethod with the registered default
 * instance as its base.
 */
package ads.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class SessionStateBuilder extends Builder {
  public SessionStateBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
