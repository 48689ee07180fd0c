package ads.proto;

import k3.w_2;
import k3.y_2;

public final class EventValueBuilder extends w_2 {
  public EventValueBuilder(y_2 defaultInstance) {
    super(defaultInstance);
  }
}
