// Stand-in for the block language's runtime module com.google.youngandroid.runtime: the members
// Screen1 calls, working on the forms and components of the stand-ins here.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.StringJoiner;
import java.util.regex.Pattern;
import kawa.standard.Scheme;

/**
 * A form's bindings are its public fields form$Mnenvironment (components and event handlers) and
 * global$Mnvar$Mnenvironment (globals). The current form is $Stthis$Mnform$St. Numbers made here
 * are Long when whole and Double otherwise.
 */
public class runtime extends ModuleBody implements Runnable {
  /** Not FALSE while a screen runs inside the companion; only a companion sets it. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form whose bindings the members below read and write. */
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St = null;

  private static final runtime module = new runtime();
  public static final ModuleMethod string$Mncontains = new ModuleMethod(module, 1, "string-contains", 8194);
  public static final ModuleMethod string$Mnsplit = new ModuleMethod(module, 2, "string-split", 8194);
  public static final ModuleMethod string$Mnsplit$Mnat$Mnspaces =
      new ModuleMethod(module, 3, "string-split-at-spaces", 4097);
  public static final ModuleMethod string$Mnempty$Qu = new ModuleMethod(module, 4, "string-empty?", 4097);
  public static final ModuleMethod yail$Mnnot = new ModuleMethod(module, 5, "yail-not", 4097);
  public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod(module, 6, "yail-list-length", 4097);
  /** Items are numbered from 1. */
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod(module, 7, "yail-list-get-item", 8194);

  /** The module's definitions are made when its class loads, so running its body changes nothing. */
  @Override
  public void run() {
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    switch (method.selector) {
      case 3:
        String text = ((String) arg).trim();
        return text.isEmpty() ? LList.Empty : LList.makeList(text.split("\\s+"), 0);
      case 4:
        return ((String) arg).isEmpty();
      case 5:
        return !(Boolean) arg;
      case 6:
        return (long) ((LList) arg).toArray().length;
      default:
        return super.apply1(method, arg);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 1:
        return ((String) arg1).contains((String) arg2);
      case 2:
        return LList.makeList(((String) arg1).split(Pattern.quote((String) arg2), -1), 0);
      case 7:
        Object[] items = ((LList) arg1).toArray();
        int index = ((Number) arg2).intValue();
        if (index < 1 || index > items.length) {
          throw new YailRuntimeError("Select list item: there is no item " + index + " in a list of length "
              + items.length, "Invalid list operation");
        }
        return items[index - 1];
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  /** Makes the active form the current one. */
  public static Object initRuntime() {
    return setThisForm();
  }

  public static Object setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
    return null;
  }

  private static Environment currentEnvironment(String field) throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    currentEnvironment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment globals = currentEnvironment("global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    currentEnvironment("form$Mnenvironment").put(name, value);
    return null;
  }

  /** The component bound under a symbol in the current form; anything else is taken as the component. */
  private static Object component(Object name) throws Throwable {
    return name instanceof Symbol ? currentEnvironment("form$Mnenvironment").get((Symbol) name) : name;
  }

  /** Makes a component in the named container of the current form, binds it and runs its thunk unless FALSE. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk)
      throws Throwable {
    addToCurrentFormEnvironment((Symbol) name, Invoke.make.apply2(type, component(containerName)));
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    return null;
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
      throws Throwable {
    Object[] coerced = coerceAll(LList.list1(value), LList.list1(type), "set " + property);
    return Invoke.callMethod(component(component), property.toString(), coerced, runtime::toParameter);
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return Invoke.callMethod(component(component), property.toString(), new Object[0], runtime::toParameter);
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types)
      throws Throwable {
    return Invoke.callMethod(component(component), method.toString(), coerceAll(args, types, method.toString()),
        runtime::toParameter);
  }

  /** Applies a primitive to its arguments, each coerced to its type first. */
  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object codeName)
      throws Throwable {
    return ((Procedure) primitive).applyN(coerceAll(args, types, codeName.toString()));
  }

  /** Applies body to each number from start to end inclusive, step apart. */
  public static Object yailForRange(Object body, Object start, Object end, Object step) throws Throwable {
    double last = ((Number) end).doubleValue();
    double by = ((Number) step).doubleValue();
    for (double i = ((Number) start).doubleValue(); by > 0 ? i <= last : i >= last; i += by) {
      ((Procedure) body).apply1(number(i));
    }
    return null;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(message.toString(), errorType.toString());
  }

  public static Object getDisplayRepresentation(Object value) {
    return text(value);
  }

  /** Event arguments from the components here are already numbers, text or booleans. */
  public static Object sanitizeComponentData(Object data) {
    return data;
  }

  private static Object[] coerceAll(Object args, Object types, String operation) {
    Object[] values = ((LList) args).toArray();
    Object[] kinds = ((LList) types).toArray();
    Object[] coerced = new Object[values.length];
    for (int i = 0; i < values.length; i++) {
      coerced[i] = coerce(values[i], kinds[i].toString());
      if (coerced[i] == null) {
        StringJoiner shown = new StringJoiner(", ");
        for (Object value : values) {
          shown.add("[" + text(value) + "]");
        }
        throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: " + shown,
            "Bad arguments to " + operation);
      }
    }
    return coerced;
  }

  /** The value as the type (text, number, boolean or list), or null where it cannot be one. */
  private static Object coerce(Object value, String type) {
    switch (type) {
      case "text":
        return value == null ? null : text(value);
      case "number":
        if (value instanceof Number || value == null) {
          return value;
        }
        String digits = value.toString().trim();
        try {
          return Long.valueOf(digits);
        } catch (NumberFormatException notWhole) {
          try {
            return Double.valueOf(digits);
          } catch (NumberFormatException notNumber) {
            return null;
          }
        }
      case "boolean":
        return value instanceof Boolean ? value : null;
      case "list":
        return value instanceof LList ? value : null;
      // Any other type name passes the value unchanged in this stub, unlike App Inventor's
      // runtime, which also checks types such as component and InstantInTime.
      default:
        return value;
    }
  }

  /** Text of a value; a whole number has no decimal point. */
  private static String text(Object value) {
    if (value instanceof Double || value instanceof Float) {
      double number = ((Number) value).doubleValue();
      if (number == Math.rint(number) && !Double.isInfinite(number)) {
        return Long.toString((long) number);
      }
    }
    return String.valueOf(value);
  }

  private static Number number(double value) {
    return value == Math.rint(value) ? (Number) (long) value : (Number) value;
  }

  /** A value as a component method's parameter; a number reaches an int by its low 32 bits. */
  private static Object toParameter(Object value, Class<?> type) {
    if (type == int.class) {
      return (int) ((Number) value).longValue();
    } else if (type == float.class) {
      return ((Number) value).floatValue();
    } else if (type == String.class) {
      return text(value);
    }
    return value;
  }
}
