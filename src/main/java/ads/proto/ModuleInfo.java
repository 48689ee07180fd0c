package ads.proto;

import enums.Ordinals;
import k3.d0_2;
import k3.e0_2;
import k3.x_2;
import k3.y_2;

public final class ModuleInfo extends y_2 {
  public static final ModuleInfo defaultInstance;
  public final d0_2 unknownFields = d0_2.d;
  public static volatile x_2 parser;
	
  // Answers the runtime's requests: field layout, new instance, builder, default instance, parser.
  @Override
  public final Object m(int request) {
    switch (Ordinals.ordinal(request)) {
      case 0:
        return (byte)1; 
      case 1:
        return null;
      case 2:
        return new e0_2(defaultInstance, "", new Object[] { "version_", "entryPoint_", "additionalFiles_" });
      case 3:
        return new ModuleInfo();
      case 4:
        return new ModuleInfoBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        x_2 result = parser;
        if (result == null)
          synchronized (ModuleInfo.class) {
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
    ModuleInfo moduleInfo = new ModuleInfo();
    defaultInstance = moduleInfo;
    y_2.z(ModuleInfo.class, moduleInfo);
  }
}
