// Stand-in for Kawa 1.x's kawa.lib.lists: pairs and lists.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = part(0, true);
  public static final Procedure cdr = part(1, false);
  public static final Procedure cadr = part(1, true);
  public static final Procedure caddr = part(2, true);
  public static final Procedure cadddr = part(3, true);

  /** A procedure that takes the cdr cdrs times and then, if takeCar, the car. */
  private static Procedure part(int cdrs, boolean takeCar) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        Object list = args[0];
        for (int i = 0; i < cdrs; i++) {
          list = ((Pair) list).getCdr();
        }
        return takeCar ? ((Pair) list).getCar() : list;
      }
    };
  }

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  /** A new list of the same items in reverse order. */
  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object item : list.toArray()) {
      reversed = new Pair(item, reversed);
    }
    return reversed;
  }
}
