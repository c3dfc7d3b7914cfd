// Stand-in for App Inventor's YAIL runtime module (not served): the procedures that compiled
// screens call to reach their form's components, with values coerced to the types the blocks gave.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  // Set by the live-development companion; off when the app runs on its own.
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static final ModuleMethod string$Mncontains = new ModuleMethod(new runtime(), 1, "string-contains", 8194);

  /**
   * The module's definitions are the static members, so running it sets nothing up.
   */
  @Override
  public void run() {
  }

  /**
   * string-contains, the only procedure of this module.
   */
  @Override
  public Object apply2(ModuleMethod method, Object text, Object piece) {
    return ((String) text).contains((String) piece) ? Boolean.TRUE : Boolean.FALSE;
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
          throws Throwable {
    return invoke(component, property, new Object[] {value}, new Object[] {type});
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return invoke(component, property, new Object[0], new Object[0]);
  }

  public static Object callComponentMethod(Object component, Object method, LList args, LList types)
          throws Throwable {
    return invoke(component, method, args.toArray(), types.toArray());
  }

  public static Object callYailPrimitive(Object primitive, LList args, LList types, String name)
          throws Throwable {
    Object[] values = args.toArray();
    Object[] typeNames = types.toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], typeNames[i], Object.class);
    }
    return ((Procedure) primitive).applyN(values);
  }

  /**
   * Component data needs no conversion: the components here hand out plain text and numbers.
   */
  public static Object sanitizeComponentData(Object data) {
    return data;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    formEnvironment().put(name, value);
  }

  /**
   * Creates a component in its container on the live form, stores it in the form's field of its
   * name, binds it, runs its init thunk (unless that is #f) and initialises it.
   */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk)
          throws Throwable {
    Object component = Invoke.make.apply2(type, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment((Symbol) name, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    ((Form) $Stthis$Mnform$St).callInitialize(component);
    return Values.empty;
  }

  private static Environment formEnvironment() throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
  }

  /**
   * A component, or the one bound to that name in the current form. The form's own name, when
   * unbound, is the form itself.
   */
  private static Object lookupComponent(Object component) throws Throwable {
    if (!(component instanceof Symbol)) {
      return component;
    }
    Environment environment = formEnvironment();
    if (environment.isBound((Symbol) component)) {
      return environment.get((Symbol) component);
    } else if (component == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol")) {
      return $Stthis$Mnform$St;
    }
    throw new YailRuntimeError("No component named " + component, "Runtime Error");
  }

  /**
   * Calls the component's public method of that name that takes as many arguments, each coerced to
   * its type. A void method gives Values.empty, and a boolean the one Boolean.TRUE or Boolean.FALSE
   * (reflection may box it anew), so that callers can compare it by identity.
   */
  private static Object invoke(Object component, Object name, Object[] args, Object[] types) throws Throwable {
    Object target = lookupComponent(component);
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name.toString()) && method.getParameterCount() == args.length) {
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
          values[i] = coerce(args[i], types[i], method.getParameterTypes()[i]);
        }
        try {
          Object result = method.invoke(target, values);
          if (result instanceof Boolean) {
            return (Boolean) result ? Boolean.TRUE : Boolean.FALSE;
          }
          return method.getReturnType() == void.class ? Values.empty : result;
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new YailRuntimeError(target.getClass().getSimpleName() + " has no " + name, "Runtime Error");
  }

  /**
   * A number becomes the int or double that the target takes, text a String and a boolean a Boolean.
   */
  private static Object coerce(Object value, Object type, Class<?> target) {
    switch (type.toString()) {
      case "number":
        return target == int.class ? (Object) ((Number) value).intValue() : ((Number) value).doubleValue();
      case "text":
        return value.toString();
      case "boolean":
        return (Boolean) value;
      default:
        return value;
    }
  }
}
