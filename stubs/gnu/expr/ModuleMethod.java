// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure that runs one body of a module.
package gnu.expr;

import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  /** Picks the body the module runs. */
  public final int selector;
  private final Object name;

  /**
   * numArgs packs the most arguments shifted left by 12 with the fewest; the module's apply forms
   * hold the same counts, so they are the ones that check a call.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    // numArgs is not kept in this stub, unlike Kawa's ModuleMethod, which reports it through
    // numArgs().
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    return module.applyN(this, args);
  }

  @Override
  public String toString() {
    return name == null ? "#<procedure " + selector + ">" : name.toString();
  }
}
