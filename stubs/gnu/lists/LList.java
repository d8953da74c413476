// Stand-in for Kawa 1.x's gnu.lists.LList: a linked list, either Empty or a Pair.
package gnu.lists;

import java.util.ArrayList;
import java.util.List;

public class LList {
  public static final LList Empty = new LList();

  /** The items of array from index start on, as a list. */
  public static LList makeList(Object[] array, int start) {
    LList list = Empty;
    for (int i = array.length - 1; i >= start; i--) {
      list = new Pair(array[i], list);
    }
    return list;
  }

  public static LList list1(Object item1) {
    return new Pair(item1, Empty);
  }

  public static LList list2(Object item1, Object item2) {
    return new Pair(item1, list1(item2));
  }

  public static LList list4(Object item1, Object item2, Object item3, Object item4) {
    return new Pair(item1, new Pair(item2, list2(item3, item4)));
  }

  /** Reverses the list by relinking its pairs, and returns the new head. */
  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list instanceof Pair) {
      Pair pair = (Pair) list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  public Object[] toArray() {
    List<Object> items = new ArrayList<>();
    for (Object rest = this; rest instanceof Pair; rest = ((Pair) rest).cdr) {
      items.add(((Pair) rest).car);
    }
    return items.toArray();
  }
}
