// Stand-in for Kawa 1.x's gnu.mapping.Values: the empty result and writing a result out.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  /** The result of an expression that gives no value. */
  public static final Values empty = new Values();

  /** Writes value to out; the empty result writes nothing. */
  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }

  @Override
  public String toString() {
    return "#!void";
  }
}
