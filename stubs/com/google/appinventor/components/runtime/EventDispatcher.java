// Stand-in for the block language's EventDispatcher: which forms handle which components' events.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher {
  private record Registration(HandlesEventDispatching form, String componentName, String eventName) {
  }

  private static final List<Registration> registrations = new ArrayList<>();

  private EventDispatcher() {
  }

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    Registration registration = new Registration(form, componentName, eventName);
    if (!registrations.contains(registration)) {
      registrations.add(registration);
    }
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName,
      String eventName) {
    registrations.remove(new Registration(form, componentName, eventName));
  }

  /** Drops every registration of the form. */
  public static void removeDispatchDelegate(HandlesEventDispatching form) {
    registrations.removeIf(registration -> registration.form == form);
  }

  /**
   * Hands the event to every form registered for a component of this event name; each form tells
   * by the component bound under that name whether the event is its to handle.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (Registration registration : new ArrayList<>(registrations)) {
      if (registration.eventName.equals(eventName)) {
        // Forms are not asked canDispatchEvent first, unlike App Inventor's EventDispatcher, which
        // skips any form that declines before calling its dispatchEvent.
        handled |= registration.form.dispatchEvent(component, registration.componentName, eventName, args);
      }
    }
    return handled;
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }
}
