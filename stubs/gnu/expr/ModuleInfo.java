// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo: the instances of loaded modules, by class name.
package gnu.expr;

import java.util.HashMap;
import java.util.Map;

public class ModuleInfo {
  private static final Map<String, Object> instances = new HashMap<>();

  public static synchronized void register(Object module) {
    instances.put(module.getClass().getName(), module);
  }

  /** The registered instance of the named module class, made and registered on first use. */
  public static synchronized Object instanceOf(String className) throws ReflectiveOperationException {
    Object module = instances.get(className);
    if (module == null) {
      module = Class.forName(className).getDeclaredConstructor().newInstance();
      instances.put(className, module);
    }
    return module;
  }
}
