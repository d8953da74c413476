/*
 * Runs the method a Screen1 ModuleMethod was built for: each applyN override matches the method's
 * selector number within its own arity, calls a static body on Screen1 or an instance body on
 * $main, and hands any unmatched selector to the ModuleBody implementation for that arity. Bodies
 * that give Java nothing to return answer Values.empty, and Java booleans come back boxed as
 * Boolean.TRUE or Boolean.FALSE. Instance selectors need $main to be set before they run.
 */
package valvadex.ai_ravikkharb.ble_test;

import com.google.appinventor.components.runtime.Component;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The bodies behind Screen1's ModuleMethods: each selector given in Screen1's constructor runs the
 * method it was made for, and a call with another number of arguments goes to ModuleBody, which
 * rejects it. Instance bodies go through $main.
 */
class Screen1$frame extends ModuleBody {
  /**
   * The Screen1 that the instance selectors act on. While it is null, any of them (16, 33, 45, 48,
   * 53, 54 and the argument-taking ones) throws a NullPointerException; the static bodies do not
   * read it.
   */
  Screen1 $main;

  /**
   * Zero-argument calls: the component initialisers, their companion variants and the event
   * handlers. Selector 16 runs $define only for its effect and answers Values.empty.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 15:
        return Screen1.nullValue();
      case 16:
        $main.$define();
        return Values.empty;
      case 17:
        return Screen1.compareInit();
      case 18:
        return Screen1.notiContInit();
      case 19:
        return Screen1.notifiInit();
      case 20:
        return Screen1.tempInit();
      case 21:
        return Screen1.contInit();
      case 23:
        return Screen1.captureTemp();
      case 25:
        return Screen1.getTemp();
      case 26:
        return Screen1.getTempInit();
      case 27:
        return Screen1.notifyOnTemp();
      case 28:
        return Screen1.notificationBody();
      case 29:
        return Screen1.notificationInit();
      case 30:
        return Screen1.formInit();
      case 31:
        return Screen1.scanInitRepl();
      case 32:
        return Screen1.scanInit();
      case 33:
        return $main.Scan$Click();
      case 34:
        return Screen1.label2InitRepl();
      case 35:
        return Screen1.label2Init();
      case 36:
        return Screen1.label3InitRepl();
      case 37:
        return Screen1.label3Init();
      case 38:
        return Screen1.slider1InitRepl();
      case 39:
        return Screen1.slider1Init();
      case 41:
        return Screen1.horizontalInitRepl();
      case 42:
        return Screen1.horizontalInit();
      case 43:
        return Screen1.greaterInitRepl();
      case 44:
        return Screen1.greaterInit();
      case 45:
        return $main.Greater$Changed();
      case 46:
        return Screen1.lesserInitRepl();
      case 47:
        return Screen1.lesserInit();
      case 48:
        return $main.Lesser$Changed();
      case 49:
        return Screen1.textBox1InitRepl();
      case 50:
        return Screen1.textBox1Init();
      case 51:
        return Screen1.alertInitRepl();
      case 52:
        return Screen1.alertInit();
      case 53:
        return $main.Alert$Click();
      case 54:
        return $main.BluetoothLE1$DeviceFound();
      // A zero-argument call with any other selector, including those used only with arguments
      // (such as 22 or 40), is not run here.
      default:
        return super.apply0(method);
    }
  }

  /**
   * One-argument calls. Selector 3 also appears in apply2, so lookupInFormEnvironment can be
   * called with one argument or with two; the number of arguments picks the Java overload.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 1:
        $main.androidLogForm(arg1);
        return Values.empty;
      case 3:
        // arg1 must be a Symbol. Any other object fails the cast with a ClassCastException before
        // the lookup runs, and the same holds for selectors 5, 2 and 6.
        return $main.lookupInFormEnvironment((Symbol) arg1);
      case 5:
        // The Java boolean is boxed so that the caller always receives an Object.
        return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 10:
        $main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 11:
        $main.sendError(arg1);
        return Values.empty;
      case 12:
        $main.processException(arg1);
        return Values.empty;
      case 22:
        return Screen1.captureTempBody(arg1);
      case 24:
        return Screen1.getTempItemBody(arg1);
      case 40:
        return $main.Slider1$PositionChanged(arg1);
      default:
        return super.apply1(method, arg1);
    }
  }

  /**
   * Two-argument calls: binding names in the form and global environments, registering events and
   * global variables, and looking up handlers.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 2:
        $main.addToFormEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 3:
        return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 6:
        $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 7:
        $main.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:
        $main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 14:
        return $main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  /**
   * Four-argument calls. Selector 13 casts its arguments to Component, String, String and
   * Object[], so a caller must pass an actual Object[] as the fourth argument.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 8:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 13:
        return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE
            : Boolean.FALSE;
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
