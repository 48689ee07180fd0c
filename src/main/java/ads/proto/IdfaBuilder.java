/*
 * Builder for Idfa messages, started from the default instance that Idfa.dynamicMethod passes in.
 */
package ads.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class IdfaBuilder extends Builder {
  public IdfaBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
