/*
 * Models a protobuf-lite message with layout name idfa_ and two plain boolean fields, hasIdfa_ and
 * limitAdTracking_, which start false on every new instance. The static block sits before
 * dynamicMethod but still runs at class load, so the default instance exists before any runtime
 * request reaches it.
 */
package ads.proto;

import enums.Ordinals;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import com.google.protobuf.RawMessageInfo;

public final class Idfa extends GeneratedMessageLite {
	
	public static final Idfa defaultInstance;
  
  public boolean hasIdfa_;
  
  public boolean limitAdTracking_;
  
  public static volatile DefaultInstanceBasedParser parser;

	static {
    Idfa idfa = new Idfa();
    defaultInstance = idfa;
    GeneratedMessageLite.registerDefaultInstance(Idfa.class, idfa);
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
        return new RawMessageInfo(defaultInstance, "", new Object[] { "idfa_", "" });
      case 3:
        return new Idfa();
      case 4:
        return new IdfaBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        // Returns the cached parser; it is created at most once because the null check is repeated
        // under the class lock.
        DefaultInstanceBasedParser result = parser;
        if (result == null)
          synchronized (Idfa.class) {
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

}
