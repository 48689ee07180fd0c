package ads.proto;

import k3.w_2;
import k3.y_2;

public final class AdFormatBuilder extends w_2 {

  public AdFormatBuilder(y_2 defaultInstance) {
    super(defaultInstance);
  }
}
