// Stand-in for Kawa 1.x's kawa.standard.require: finding a module's instance.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  /** The one instance of the named module class, made on first use. */
  public static Object find(String className) {
    try {
      return ModuleInfo.instanceOf(className);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }
}
