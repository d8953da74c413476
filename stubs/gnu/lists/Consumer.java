// Stand-in for Kawa 1.x's gnu.lists.Consumer: a sink for values.
package gnu.lists;

public interface Consumer {
  /**
   * Kawa's Consumer declares many more write methods than this one.
   */
  void writeObject(Object value);
}
