// Stand-in for the block language's HandlesEventDispatching: a form that handles its components' events.
package com.google.appinventor.components.runtime;

/**
 * Only dispatchEvent is declared here; App Inventor's interface also declares canDispatchEvent.
 */
public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
