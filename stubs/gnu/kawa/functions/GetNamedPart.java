// Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart: (object:name) as a procedure.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart {
  /** Given an object and a method name, gives a procedure that calls that method on the object. */
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Object target = args[0];
      String name = args[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(Object[] callArgs) throws Throwable {
          return Invoke.callMethod(target, name, callArgs, (value, type) -> value);
        }
      };
    }
  };
}
