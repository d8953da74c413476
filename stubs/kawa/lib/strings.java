// Stand-in for Kawa 1.x's kawa.lib.strings: joining and comparing strings.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings extends ModuleBody {
  private static final strings module = new strings();
  /** (string=? a b): whether the two have the same text. */
  public static final ModuleMethod string$Eq$Qu = new ModuleMethod(module, 1, "string=?", 8194);
  /** (string-append s ...): the texts joined. */
  public static final ModuleMethod string$Mnappend = new ModuleMethod(module, 2, "string-append", -4096);

  public static FString stringAppend(Object... parts) {
    StringBuilder joined = new StringBuilder();
    for (Object part : parts) {
      joined.append(part);
    }
    return new FString(joined.toString());
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    if (method.selector == 1) {
      return arg1.toString().equals(arg2.toString()) ? Boolean.TRUE : Boolean.FALSE;
    }
    return super.apply2(method, arg1, arg2);
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    return method.selector == 2 ? stringAppend(args) : super.applyN(method, args);
  }
}
