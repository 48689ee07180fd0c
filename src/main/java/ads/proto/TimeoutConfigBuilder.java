/*
 * Builder for TimeoutConfig, built by TimeoutConfig.dynamicMethod from the registered default
 * instance.
 */
package ads.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class TimeoutConfigBuilder extends Builder {
  public TimeoutConfigBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
