// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: format strings with the ~A directive.
package gnu.kawa.functions;

public class Format {
  /** Replaces each ~A in format by the next argument's display form. */
  public static String formatToString(int column, String format, Object... args) {
    StringBuilder out = new StringBuilder();
    int next = 0;
    for (int i = 0; i < format.length(); i++) {
      // Only ~A is read here; Kawa's format also handles ~S, ~D and ~%.
      if (format.startsWith("~A", i)) {
        out.append(args[next++]);
        i++;
      } else {
        out.append(format.charAt(i));
      }
    }
    return out.toString();
  }
}
