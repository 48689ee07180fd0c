package ads.proto;

import enums.Ordinals;
import k3.e0_2;
import k3.g_2;
import k3.h_2;
import k3.x_2;
import k3.y_2;

public final class AdRequest extends y_2 {
  public static final AdRequest defaultInstance;
    
  public static volatile x_2 parser;

  public AdRequest() {
    g_2 empty = h_2.b;
  }

  // Answers the runtime's requests: field layout, new instance, builder, default instance, parser.
  @Override
  public final Object m(int request) {
    switch (Ordinals.ordinal(request)) {
      case 0:
        return (byte)1; 
      case 1:
        return null;
      case 2:
        return new e0_2(defaultInstance, "", new Object[] { "bitField0_", "sessionCounters_", "staticDeviceInfo_", "dynamicDeviceInfo_", "campaignState_", "impressionOpportunityId_", "placementId_", "requestImpressionConfiguration_", "scarSignal_", "", "", "adRequestType_", "bannerSize_" });
      case 3:
        return new AdRequest();
      case 4:
        return new AdRequestBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        x_2 result = parser;
        if (result == null)
          synchronized (AdRequest.class) {
            result = parser;
            if (result == null) {
              result = new x_2();
              parser = result;
            } 
          }  
        return result;
    } 
    throw new UnsupportedOperationException();
  }
  
  static {
    AdRequest adRequest = new AdRequest();
    defaultInstance = adRequest;
    y_2.z(AdRequest.class, adRequest);
  }
}
