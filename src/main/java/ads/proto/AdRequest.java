/*
 * Sets up the ad request message for the protobuf-lite runtime. Its layout names bitField0_
 * followed by fields for session counters, device info, campaign state, placement, impression
 * configuration and banner size. The static block creates and registers the default instance, and
 * the layout info, the builder and case 5 all reuse it, while the parser is made lazily and
 * cached.
 */
package ads.proto;

import enums.Ordinals;
import com.google.protobuf.ByteString;
import com.google.protobuf.ByteString.LiteralByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import com.google.protobuf.RawMessageInfo;

public final class AdRequest extends GeneratedMessageLite {
  public static final AdRequest defaultInstance;
    
  public static volatile DefaultInstanceBasedParser parser;

  public AdRequest() {
    LiteralByteString empty = ByteString.EMPTY;
  }

  // Answers the runtime's requests: field layout, new instance, builder, default instance, parser.
  @Override
  public final Object dynamicMethod(int request) {
    switch (Ordinals.ordinal(request)) {
      case 0:
        return (byte)1; 
      case 1:
        return null;
      case 2:
        // The runtime reads this array by position against the message info, so inserting or
        // reordering names would bind values to the wrong fields.
        return new RawMessageInfo(defaultInstance, "", new Object[] { "bitField0_", "sessionCounters_", "staticDeviceInfo_", "dynamicDeviceInfo_", "campaignState_", "impressionOpportunityId_", "placementId_", "requestImpressionConfiguration_", "scarSignal_", "", "", "adRequestType_", "bannerSize_" });
      case 3:
        return new AdRequest();
      case 4:
        return new AdRequestBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        // The fast path is one unlocked volatile read; the locked recheck runs only while no
        // parser exists yet.
        DefaultInstanceBasedParser result = parser;
        if (result == null)
          synchronized (AdRequest.class) {
            result = parser;
            if (result == null) {
              result = new DefaultInstanceBasedParser();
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
    GeneratedMessageLite.registerDefaultInstance(AdRequest.class, adRequest);
  }
}
