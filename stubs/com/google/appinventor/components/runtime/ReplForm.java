// Stand-in for the block language's companion app, the host that runs a screen live: a plain form
// that turns the runtime's REPL flag on and runs the event handlers bound in its environment.
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Symbol;
import kawa.lib.misc;
import kawa.standard.Scheme;

public class ReplForm extends Form {
  public Environment form$Mnenvironment = Environment.make("ReplForm");
  public Environment global$Mnvar$Mnenvironment = Environment.make("ReplForm-global-vars");

  /** Gets ready for the screen it is sent, named Screen1: the body runs in this form. */
  @Override
  public void $define() {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    runtime.$Stthis$Mnform$St = this;
    form$Mnenvironment.put(misc.string$To$Symbol("Screen1"), this);
  }

  /**
   * Runs the handler bound under Component$Event when the component bound under its name raised the
   * event; an error in the handler goes to the blocks editor's channel, and the event counts as not handled.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    Symbol name = misc.string$To$Symbol(componentName);
    if (form$Mnenvironment.get(name) != component) {
      return false;
    }
    try {
      Scheme.apply.apply2(form$Mnenvironment.get(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName,
          eventName))), LList.makeList(args, 0));
      return true;
    } catch (Throwable e) {
      RetValManager.sendError(e.getMessage());
      return false;
    }
  }
}
