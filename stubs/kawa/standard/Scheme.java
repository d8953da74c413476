// Stand-in for Kawa 1.x's kawa.standard.Scheme: the language and the procedures Screen1 applies.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.Arrays;
import java.util.function.BiPredicate;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (apply procedure list): the procedure applied to the list's items. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      // Only (apply f list) works here; Scheme's apply also takes separate arguments before the
      // final list.
      return ((Procedure) args[0]).applyN(((LList) args[1]).toArray());
    }
  };

  /** (procedure arg ...): the first argument applied to the rest. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static final Procedure numGEq = comparison((first, second) -> first >= second);
  public static final Procedure numLEq = comparison((first, second) -> first <= second);

  public static Scheme getInstance() {
    return instance;
  }

  /** A procedure giving whether each number stands in the tested order to the next. */
  private static Procedure comparison(BiPredicate<Double, Double> test) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        for (int i = 0; i + 1 < args.length; i++) {
          if (!test.test(((Number) args[i]).doubleValue(), ((Number) args[i + 1]).doubleValue())) {
            return Boolean.FALSE;
          }
        }
        return Boolean.TRUE;
      }
    };
  }
}
