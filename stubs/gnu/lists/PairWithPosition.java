// Stand-in for Kawa 1.x's gnu.lists.PairWithPosition: a pair made from a source position.
package gnu.lists;

public class PairWithPosition extends Pair {
  private PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  /** The position only marks the source for error reports, which these stand-ins do not write. */
  public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
    return new PairWithPosition(car, cdr);
  }
}
