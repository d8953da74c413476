// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: a compiled module whose bodies its ModuleMethods run.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * A subclass overrides the apply forms for the argument counts its bodies take and passes every
 * other selector to super, so a call with the wrong number of arguments is an error.
 */
public class ModuleBody {
  public Object apply0(ModuleMethod method) throws Throwable {
    throw wrongArguments(method, 0);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw wrongArguments(method, 1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw wrongArguments(method, 2);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw wrongArguments(method, 4);
  }

  /**
   * This stub has no apply3, so three arguments always fail, unlike Kawa's ModuleBody, which
   * passes them to apply3.
   */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (args.length) {
      case 0:
        return apply0(method);
      case 1:
        return apply1(method, args[0]);
      case 2:
        return apply2(method, args[0], args[1]);
      case 4:
        return apply4(method, args[0], args[1], args[2], args[3]);
      default:
        throw wrongArguments(method, args.length);
    }
  }

  private static IllegalArgumentException wrongArguments(ModuleMethod method, int count) {
    return new IllegalArgumentException("call to '" + method + "' has the wrong number of arguments (" + count + ")");
  }

  /** Puts back the consumer a module body replaced, then throws the body's error, if any, as it is. */
  public static void runCleanup(CallContext ctx, Throwable error, Consumer consumer) {
    ctx.consumer = consumer;
    if (error != null) {
      // Kawa wraps a checked error in WrappedException; this stub throws it unwrapped.
      ModuleBody.<RuntimeException>sneakyThrow(error);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
    throw (T) error;
  }
}
