/*
 * Tests the runtime rules a launched Screen1 follows: which handlers EventDispatcher reaches, what
 * an error thrown by a handler becomes, a live-development run(), sendError's logging and
 * symbolAppend. Each test starts from Screen1Start.launch(true). bind() attaches a handler the way
 * the app binds its own, and Recorder keeps each call's arguments so they can be compared as
 * arrays.
 */
package io.zaldatec.nroul09.minigames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.Procedure;
import gnu.mapping.ProcedureN;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The rules that the app rests on: event dispatch, runtime errors, live development and symbolAppend.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1RulesTest {
  /**
   * A handler that records the arguments of each call.
   */
  static class Recorder extends ProcedureN {
    /**
     * One entry per call, in call order, holding the argument array exactly as applyN received it.
     */
    final List<Object[]> calls = new ArrayList<>();

    Recorder() {
      super("recorder");
    }

    @Override
    public Object applyN(Object[] args) {
      calls.add(args);
      return null;
    }
  }

  /**
   * Binds a handler of the test's own to an event of a component name, as run() binds the app's.
   */
  static void bind(Screen1 screen, String componentName, String eventName, Procedure handler) {
    // The symbol name is component + "$" + event, for example "GameLink$Failing". The form looks
    // the handler up under that name, and the dispatcher offers the event only for pairs
    // registered on the next line.
    screen.addToFormEnvironment(misc.string$To$Symbol(componentName + "$" + eventName), handler);
    EventDispatcher.registerEventForDelegation(screen, componentName, eventName);
  }

  /**
   * Rethrows its single argument, so the argument given to the Failing event decides which error
   * the form has to handle.
   */
  static final Procedure THROWER = new Procedure("thrower") {
    @Override
    public Object apply1(Object error) throws Throwable {
      throw (Throwable) error;
    }
  };

  @Test
  public void eventsReachOnlyTheBoundInstanceAndRegisteredNames() throws Throwable {
    Screen1 screen = Screen1Start.launch(true);
    WebViewer other = new WebViewer(screen);
    // A WebViewer the screen never bound gets false from dispatch, and the loading view stays
    // shown, so the app's PageLoaded handler did not run for it.
    assertFalse(EventDispatcher.dispatchEvent(other, "PageLoaded", Screen1Test.HOME_URL));
    assertTrue(screen.open_app_load_1.Visible());

    Recorder ghost = new Recorder();
    bind(screen, "Ghost", "PageLoaded", ghost);
    // Ghost is registered, but no component is bound to that name yet. The dispatch below runs
    // again after the name is bound to other, and the handler must stay uncalled both times.
    EventDispatcher.dispatchEvent(other, "PageLoaded", Screen1Test.HOME_URL);
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), other);
    EventDispatcher.dispatchEvent(other, "PageLoaded", Screen1Test.HOME_URL);
    assertTrue(ghost.calls.isEmpty());
  }

  @Test
  public void genericHandlerGetsComponentFlagAndArguments() throws Throwable {
    Screen1 screen = Screen1Start.launch(true);
    Recorder any = new Recorder();
    // The generic handler is bound under "any$" + component type + "$" + event and receives that
    // event from every WebViewer.
    screen.addToFormEnvironment(misc.string$To$Symbol("any$WebViewer$PageLoaded"), any);
    EventDispatcher.dispatchEvent(screen.GameLink, "PageLoaded", "u1");
    WebViewer other = new WebViewer(screen);
    EventDispatcher.dispatchEvent(other, "PageLoaded", "u2");
    // The flag is the dispatcher's notAlreadyHandled, that is !handled. GameLink's own PageLoaded
    // handler took "u1", so the flag is FALSE. No handler exists for other, so "u2" arrives with
    // TRUE.
    assertArrayEquals(new Object[] {screen.GameLink, Boolean.FALSE, "u1"}, any.calls.get(0));
    assertArrayEquals(new Object[] {other, Boolean.TRUE, "u2"}, any.calls.get(1));
  }

  /**
   * The reset ensures that the returned dialog, or null, comes from this dispatch alone. The error
   * is passed as the Failing event's argument, which THROWER throws.
   */
  static AlertDialog alertAfter(Screen1 screen, Throwable error) {
    ShadowAlertDialog.reset();
    EventDispatcher.dispatchEvent(screen.GameLink, "Failing", error);
    return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
  }

  @Test
  public void failingHandlersShowTheRuntimeErrorAlert() throws Throwable {
    Screen1 screen = Screen1Start.launch(true);
    bind(screen, "GameLink", "Failing", THROWER);
    // A YailRuntimeError gives the alert its second constructor argument as title and its first as
    // message.
    AlertDialog alert = alertAfter(screen, new YailRuntimeError("bad index", "Bad Index"));
    assertEquals("Bad Index", shadowOf(alert).getTitle().toString());
    assertEquals("bad index", shadowOf(alert).getMessage().toString());
    // Any other exception gets the generic "Runtime Error" title and an End Application button.
    alert = alertAfter(screen, new IllegalStateException("broken"));
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    // StopBlocksExecution ends the handler without showing any alert.
    assertNull(alertAfter(screen, new StopBlocksExecution()));
    // The button press is queued on the main looper, so the looper must idle before the screen is
    // seen finishing.
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void permissionFailuresBecomePermissionDeniedExceptOnPermissionNeeded() throws Throwable {
    Screen1 screen = Screen1Start.launch(true);
    bind(screen, "GameLink", "Failing", THROWER);
    bind(screen, "Screen1", "PermissionNeeded", THROWER);
    Recorder denied = new Recorder();
    bind(screen, "Screen1", "PermissionDenied", denied);
    // A PermissionException thrown by a handler shows no alert. Instead it fires PermissionDenied
    // with the component, the event name and the permission.
    assertNull(alertAfter(screen, new PermissionException("android.permission.CAMERA")));
    assertArrayEquals(new Object[] {screen.GameLink, "Failing", "android.permission.CAMERA"}, denied.calls.get(0));

    // When the PermissionNeeded handler itself fails, the form shows the generic alert and does
    // not fire PermissionDenied again, so the count stays at 1.
    EventDispatcher.dispatchEvent(screen, "PermissionNeeded", new PermissionException("android.permission.CAMERA"));
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    assertEquals(1, denied.calls.size());
  }

  @Test
  public void liveDevelopmentRunBuildsAndBindsAtOnce() throws Throwable {
    Screen1 screen = Screen1Start.launch(true);
    WebViewer before = screen.GameLink;
    screen.setTitle("Other");
    // Turning on the runtime's repl flag and setting this-form makes run() take the
    // live-development path. The flag is cleared in finally so that later tests in the same JVM
    // see it off.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    runtime.$Stthis$Mnform$St = screen;
    try {
      screen.run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    // The title was changed to "Other" just before run(), so "Home" shows that run() applied the
    // screen properties again.
    assertEquals("Home", screen.getTitle().toString());
    // run() builds a new GameLink and rebinds the name in the form environment to it.
    assertNotSame(before, screen.GameLink);
    assertSame(screen.GameLink, screen.lookupInFormEnvironment(misc.string$To$Symbol("GameLink")));
    assertEquals(Screen1Test.HOME_URL, shadowOf(screen.GameLink.getView()).getLastLoadedUrl());
    ViewGroup layout = (ViewGroup) screen.GameLink.getView().getParent();
    // Launch left nine views in the layout, and run() adds its nine rebuilt ones to the same
    // layout: 9 + 9 = 18.
    assertEquals(18, layout.getChildCount());
    ConnectivityManager connectivity = screen.getSystemService(ConnectivityManager.class);
    // The Network1 from launch and the one built by run() each register a callback.
    assertEquals(2, shadowOf(connectivity).getNetworkCallbacks().size());
    assertSame(screen.GameLink$PageLoaded, screen.lookupHandler("GameLink", "PageLoaded"));
    // The event is handled at once, with no new launch, and the handler hides the loading view.
    assertTrue(EventDispatcher.dispatchEvent(screen.GameLink, "PageLoaded", Screen1Test.HOME_URL));
    assertFalse(screen.open_app_load_1.Visible());
  }

  @Test
  public void sendErrorHandsOnTheTextAndNullAsNull() throws Throwable {
    Screen1 screen = Screen1Start.launch(true);
    // A CharSequence is logged under "RetValManager" as its text, and null is logged as a null
    // message.
    screen.sendError(new StringBuilder("boom"));
    screen.sendError(null);
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("RetValManager");
    assertEquals("boom", logs.get(0).msg);
    assertNull(logs.get(1).msg);
  }

  @Test
  public void symbolAppendJoinsSymbolsAndRefusesOthers() throws Throwable {
    SimpleSymbol a = misc.string$To$Symbol("a");
    // The joined name is interned, so the result is the same symbol object as "ab" looked up
    // directly.
    assertSame(misc.string$To$Symbol("ab"), Screen1.symbolAppend(new Object[] {a, misc.string$To$Symbol("b")}));
    // A string element where a symbol is expected raises WrongType.
    assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] {a, "b"}));
  }
}
