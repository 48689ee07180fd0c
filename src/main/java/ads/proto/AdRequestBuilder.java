package ads.proto;

import k3.w_2;
import k3.y_2;

public final class AdRequestBuilder extends w_2 {

  public AdRequestBuilder(y_2 defaultInstance) {
    super(defaultInstance);
  }
}
