// Stand-in for Kawa 1.x's gnu.mapping.SimpleSymbol: a symbol interned by its name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /** The interned symbol of this name: the first one resolved under it. */
  public Object readResolve() {
    SimpleSymbol first = interned.putIfAbsent(getName(), this);
    return first == null ? this : first;
  }
}
