// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke: making objects and calling methods by name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.function.BiFunction;

public class Invoke {
  /** (make class-name arg ...): a new instance of the named class, by the public constructor that takes the arguments. */
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
      // The first accepting constructor in getConstructors order is used here, whereas Kawa's make
      // picks the most specific applicable one.
      for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
        if (accepts(constructor.getParameterTypes(), constructorArgs)) {
          try {
            return constructor.newInstance(constructorArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new IllegalArgumentException("no constructor of " + args[0] + " takes " + Arrays.toString(constructorArgs));
    }
  };

  private static boolean accepts(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return false;
    }
    for (int i = 0; i < types.length; i++) {
      // A primitive parameter never accepts a boxed argument in this stub, since isInstance is
      // false for primitive classes, whereas Kawa's make converts such arguments.
      if (args[i] == null ? types[i].isPrimitive() : !types[i].isInstance(args[i])) {
        return false;
      }
    }
    return true;
  }

  /**
   * Calls target's public method of that name that takes as many arguments as given, each argument
   * first passed through convert with its parameter's type. The method's own exception is thrown
   * as it is.
   */
  public static Object callMethod(Object target, String name, Object[] args, BiFunction<Object, Class<?>, Object> convert)
      throws Throwable {
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) {
        Class<?>[] types = method.getParameterTypes();
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
          converted[i] = convert.apply(args[i], types[i]);
        }
        try {
          return method.invoke(target, converted);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new IllegalArgumentException("no method " + name + " with " + args.length + " arguments in " + target.getClass().getName());
  }
}
