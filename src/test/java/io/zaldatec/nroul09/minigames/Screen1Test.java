/*
 * Checks what a user sees from the app, through a Screen1 launched from the manifest. The tests
 * cover the built screen and window, the game or the no-internet panel depending on connectivity,
 * a reload on reconnect, hiding the loading views once a page finishes, opening a store link
 * outside the app, and the back key. Network, WebView and looper behaviour are driven through
 * Robolectric shadows.
 */
package io.zaldatec.nroul09.minigames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import com.DavidNingthoujam.ScreenOrientationFix.ScreenOrientationFix;
import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Network;
import com.google.appinventor.components.runtime.VisibleComponent;
import kawa.lib.lists;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * What the app does, each through Screen1 as Robolectric launches it from the manifest's launcher intent.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * The page GameLink must load at start. Screen1RulesTest also fires PageLoaded with it.
   */
  static final String HOME_URL =
          "https://8674.play.gamezop.com/game/UYiznUAya/Blazing-Blades?int-nav=1&sessionStartPage=home-page&src=comet";

  /**
   * Online, the game is shown and every no-internet view hidden; offline, the other way round.
   */
  static void assertGameShown(Screen1 screen, boolean shown) {
    assertEquals(shown, screen.GameLink.Visible());
    // Each of the five no-internet views must be in the opposite state to GameLink.
    for (VisibleComponent<?> view : new VisibleComponent<?>[] {screen.No_internet1, screen.No_internet2,
        screen.No_internet3, screen.No_internet4, screen.No_internet5}) {
      assertEquals(!shown, view.Visible());
    }
  }

  @Test
  public void startBuildsTheScreen() throws Throwable {
    Screen1 screen = Screen1Start.launch(true);
    // The list is stored newest first, so reversing it and taking each entry's third element gives
    // component names in creation order.
    Object[] names = lists.reverse(screen.components$Mnto$Mncreate).toArray();
    for (int i = 0; i < names.length; i++) {
      names[i] = lists.caddr.apply1(names[i]).toString();
    }
    assertArrayEquals(new Object[] {"open_app_load_1", "open_app_load_2", "open_app_load_3", "GameLink",
        "No_internet1", "No_internet2", "No_internet3", "No_internet4", "No_internet5", "Network1",
        "Activity_Starter1", "ScreenOrientationFix1"}, names);
    VisibleComponent<?>[] visible = {screen.open_app_load_1, screen.open_app_load_2, screen.open_app_load_3,
        screen.GameLink, screen.No_internet1, screen.No_internet2, screen.No_internet3, screen.No_internet4,
        screen.No_internet5};
    // The first child of the content view is the form's vertical layout. Non-visible components
    // add no view, so 12 components give 9 children, in creation order.
    ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(visible.length, layout.getChildCount());
    for (int i = 0; i < visible.length; i++) {
      assertEquals(visible[i].getView(), layout.getChildAt(i));
    }
    assertTrue(screen.Network1 instanceof Network);
    assertTrue(screen.Activity_Starter1 instanceof ActivityStarter);
    assertTrue(screen.ScreenOrientationFix1 instanceof ScreenOrientationFix);

    assertEquals("Home", screen.getTitle().toString());
    assertFalse(screen.getActionBar().isShowing());
    int flags = screen.getWindow().getAttributes().flags;
    assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    assertTrue((screen.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
    // The colours are compared as the signed ARGB ints the screen properties set.
    assertEquals(-25888558, ((ColorDrawable) layout.getBackground()).getColor());
    // The status bar colour is the one passed to PrimaryColorDark.
    assertEquals(-26413098, screen.getWindow().getStatusBarColor());

    WebView web = screen.GameLink.getView();
    assertEquals(HOME_URL, shadowOf(web).getLastLoadedUrl());
    assertTrue(web.getSettings().getJavaScriptEnabled());
    assertFalse(web.getSettings().getBuiltInZoomControls());
    assertFalse(web.getSettings().getDisplayZoomControls());
    assertFalse(web.getSettings().getUseWideViewPort());
    assertFalse(web.isVerticalScrollBarEnabled());
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, web.getLayoutParams().height);

    int screenHeight = screen.getResources().getDisplayMetrics().heightPixels;
    // Heights are percentages of the display height, using integer division. With 1920 px:
    // 1920*45/100 = 864 and 1920*8/100 = 153, truncated from 153.6.
    assertEquals(screenHeight * 45 / 100, screen.open_app_load_1.getView().getLayoutParams().height);
    assertEquals(screenHeight * 8 / 100, screen.open_app_load_2.getView().getLayoutParams().height);
    assertEquals(screenHeight * 45 / 100, screen.open_app_load_3.getView().getLayoutParams().height);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.open_app_load_1.getView().getLayoutParams().width);
  }

  @Test
  public void onlineStartShowsTheGame() throws Exception {
    Screen1 screen = Screen1Start.launch(true);
    assertGameShown(screen, true);
  }

  @Test
  public void offlineStartShowsTheNoInternetPanel() throws Exception {
    Screen1 screen = Screen1Start.launch(false);
    assertGameShown(screen, false);
    assertEquals("ERR_INTERNET_DISCONNECTED", screen.No_internet4.getView().getText().toString());
    // Masking keeps only the horizontal gravity bits, so any vertical gravity on the view does not
    // affect the check.
    assertEquals(Gravity.CENTER_HORIZONTAL, screen.No_internet4.getView().getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
  }

  @Test
  public void reconnectReloadsAndShowsTheGame() throws Exception {
    Screen1 screen = Screen1Start.launch(false);
    ConnectivityManager connectivity = screen.getSystemService(ConnectivityManager.class);
    // The network is made active before any callback fires, so anything that asks IsConnected
    // while handling OnConnect sees a connection.
    shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    // Network1 recorded "not connected" at Initialize, so onAvailable fires OnConnect.
    for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
      callback.onAvailable(ShadowNetwork.newInstance(1));
    }
    // Exactly one reload: the page is reloaded, not loaded again from scratch.
    assertEquals(1, shadowOf(screen.GameLink.getView()).getReloadInvocations());
    assertGameShown(screen, true);

    // A screen that is gone stops listening: only the first screen's listener is left.
    Robolectric.buildActivity(Screen1.class).setup().destroy();
    // Network.Initialize registers the unregistering of its callback with registerForOnDestroy,
    // and destroy() runs that action.
    assertEquals(1, shadowOf(connectivity).getNetworkCallbacks().size());
  }

  @Test
  public void finishedPageHidesTheLoadingViews() throws Exception {
    Screen1 screen = Screen1Start.launch(true);
    WebView web = screen.GameLink.getView();
    // The shadow fires page-load client callbacks on the next loadUrl, and the loading views are
    // hidden only after the main looper runs its queued work.
    shadowOf(web).performSuccessfulPageLoadClientCallbacks();
    web.loadUrl(HOME_URL);
    assertTrue(screen.open_app_load_1.Visible());
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(screen.open_app_load_1.Visible());
    assertFalse(screen.open_app_load_2.Visible());
    assertFalse(screen.open_app_load_3.Visible());
  }

  @Test
  public void playStoreLinkOpensOutsideTheApp() throws Exception {
    Screen1 screen = Screen1Start.launch(true);
    WebView web = screen.GameLink.getView();
    shadowOf(web).setCanGoBack(true);
    // Progress on the game's own page neither steps back nor starts an activity, even though back
    // navigation is possible.
    shadowOf(web).getWebChromeClient().onProgressChanged(web, 50);
    assertEquals(0, shadowOf(web).getGoBackInvocations());
    assertNull(shadowOf(screen).getNextStartedActivity());

    String store = "https://play.google.com/store/apps/details?id=io.zaldatec.nroul09.minigames";
    // The same progress event on the store address steps the WebView back once and starts an
    // ACTION_VIEW intent carrying that address.
    web.loadUrl(store);
    shadowOf(web).getWebChromeClient().onProgressChanged(web, 50);
    assertEquals(1, shadowOf(web).getGoBackInvocations());
    Intent started = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals(store, started.getDataString());
  }

  /**
   * Both key down and key up are sent, because the activity treats back as pressed on the up
   * event, which reaches Form.onBackPressed.
   */
  static void pressBack(Screen1 screen) {
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }

  @Test
  public void backKeyStepsBackInTheGame() throws Exception {
    Screen1 screen = Screen1Start.launch(true);
    WebView web = screen.GameLink.getView();
    // With no history, the BackPressed handler still takes the key, so the screen does not close.
    pressBack(screen);
    assertEquals(HOME_URL, web.getUrl());
    assertFalse(screen.isFinishing());

    // After two history entries, back returns GameLink to the first entry and the screen stays
    // open.
    shadowOf(web).pushEntryToHistory(HOME_URL);
    shadowOf(web).pushEntryToHistory(HOME_URL + "&page=2");
    pressBack(screen);
    assertEquals(HOME_URL, web.getUrl());
    assertFalse(screen.isFinishing());
  }
}
