/*
 * Routes each call of one of Screen1's ModuleMethods to a Screen1 member by selector number. Kawa
 * picks apply0, apply1, apply2 or apply4 by how many arguments the call has, and each switch maps
 * the selector to a static Screen1 method or to a method on $main. Members that return void are
 * answered with Values.empty, and Java booleans are boxed, so every case returns an Object. Any
 * selector that a switch does not match goes to ModuleBody's own method of the same arity.
 */
package io.zaldatec.nroul09.minigames;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The module body behind Screen1's ModuleMethods: each selector that Screen1's constructor builds
 * runs the Screen1 member it was built for.
 */
public class Screen1$frame extends ModuleBody {
  /**
   * The Screen1 whose instance members the non-static cases run. It must be set before any such
   * selector is applied, because those cases dereference it.
   */
  Screen1 $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 17: return Screen1.nullValue();
      // $define is void, so the call yields Values.empty instead of a result.
      case 18: $main.$define(); return Values.empty;
      case 19: return Screen1.applyScreenProperties();
      case 20: return $main.Screen1$Initialize();
      case 21: return $main.Screen1$BackPressed();
      case 22: return Screen1.initOpenAppLoad1Repl();
      case 23: return Screen1.initOpenAppLoad1();
      case 24: return Screen1.initOpenAppLoad2Repl();
      case 25: return Screen1.initOpenAppLoad2();
      case 26: return Screen1.initOpenAppLoad3Repl();
      case 27: return Screen1.initOpenAppLoad3();
      case 28: return Screen1.initGameLinkRepl();
      case 29: return Screen1.initGameLink();
      // Selectors 30 and 31 take one argument, so they are handled in apply1 and skipped here.
      case 32: return Screen1.initNoInternet1Repl();
      case 33: return Screen1.initNoInternet1();
      case 34: return Screen1.initNoInternet2Repl();
      case 35: return Screen1.initNoInternet2();
      case 36: return Screen1.initNoInternet3Repl();
      case 37: return Screen1.initNoInternet3();
      case 38: return Screen1.initNoInternet4Repl();
      case 39: return Screen1.initNoInternet4();
      case 40: return Screen1.initNoInternet5Repl();
      case 41: return Screen1.initNoInternet5();
      case 42: return $main.Network1$OnConnect();
      default: return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 1: return $main.getSimpleName(arg1);
      case 2: $main.androidLogForm(arg1); return Values.empty;
      // Selector 4 appears in both apply1 and apply2: one ModuleMethod takes one or two arguments
      // and calls the matching lookupInFormEnvironment overload. A non-Symbol first argument fails
      // the cast with ClassCastException.
      case 4: return $main.lookupInFormEnvironment((Symbol) arg1);
      // Boxed so that the Object result can be tested as a Scheme boolean.
      case 6: return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 11: $main.addToFormDoAfterCreation(arg1); return Values.empty;
      case 12: $main.sendError(arg1); return Values.empty;
      case 13: $main.processException(arg1); return Values.empty;
      case 30: return $main.GameLink$ProgressChanged(arg1);
      case 31: return $main.GameLink$PageLoaded(arg1);
      default: return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 3: $main.addToFormEnvironment((Symbol) arg1, arg2); return Values.empty;
      // The two-argument call of selector 4 passes arg2 on as the second argument of the lookup.
      case 4: return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 7: $main.addToGlobalVarEnvironment((Symbol) arg1, arg2); return Values.empty;
      case 8: $main.addToEvents(arg1, arg2); return Values.empty;
      case 10: $main.addToGlobalVars(arg1, arg2); return Values.empty;
      case 16: return $main.lookupHandler(arg1, arg2);
      default: return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
          throws Throwable {
    switch (method.selector) {
      case 9: $main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
      case 14:
        // The event arguments arrive as one Object[] in arg4 and are passed on without unpacking.
        return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4)
                ? Boolean.TRUE : Boolean.FALSE;
      case 15:
        // arg3 is compared by identity with Boolean.FALSE, so only that instance gives false.
        // Boolean.TRUE, null or any other value gives true.
        $main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
        return Values.empty;
      default: return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
