/*
 * Declares a protobuf-lite message whose layout names version_, entryPoint_ and additionalFiles_.
 * All instances share the static default instance and the lazily built parser. Each instance also
 * carries its own unknownFields reference, which starts as the library's empty
 * UnknownFieldSetLite.
 */
package ads.proto;

import enums.Ordinals;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.UnknownFieldSetLite;

public final class ModuleInfo extends GeneratedMessageLite {
  public static final ModuleInfo defaultInstance;
  /**
   * This field is final and set to the library's shared default set, so every ModuleInfo, the
   * default one included, points at that same object.
   */
  public final UnknownFieldSetLite unknownFields = UnknownFieldSetLite.DEFAULT_INSTANCE;
  public static volatile DefaultInstanceBasedParser parser;
	
  // Answers the runtime's requests: field layout, new instance, builder, default instance, parser.
  @Override
  public final Object dynamicMethod(int request) {
    switch (Ordinals.ordinal(request)) {
      case 0:
        return (byte)1; 
      case 1:
        return null;
      case 2:
        return new RawMessageInfo(defaultInstance, "", new Object[] { "version_", "entryPoint_", "additionalFiles_" });
      case 3:
        return new ModuleInfo();
      case 4:
        return new ModuleInfoBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        // Double-checked lazy creation keeps this to one parser even when several threads ask at
        // once.
        DefaultInstanceBasedParser result = parser;
        if (result == null)
          synchronized (ModuleInfo.class) {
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
    ModuleInfo moduleInfo = new ModuleInfo();
    defaultInstance = moduleInfo;
    GeneratedMessageLite.registerDefaultInstance(ModuleInfo.class, moduleInfo);
  }
}
