/*
 * Opens the app the way a real start does, by launching the activity named in the manifest's
 * launcher intent. Every other test gets its Screen1 through launch(). The start test then prints
 * the title, each created component in creation order with its type and visibility, and the page
 * GameLink loaded.
 */
package io.zaldatec.nroul09.minigames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;
import com.google.appinventor.components.runtime.VisibleComponent;
import kawa.lib.lists;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: Robolectric opens the activity that the manifest's launcher intent names, online
 * unless -Dnetwork=offline, and this prints what the screen holds. Not a test; README's start
 * command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Start {
  public static Screen1 launch(boolean online) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Clearing the active network before the activity is built makes Network1 read as disconnected
    // when it initialises.
    if (!online) {
      shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }
    // The class comes from the launcher intent instead of being named here. The cast below throws
    // ClassCastException if the launcher names another activity.
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName())
            .asSubclass(Activity.class);
    // setup() takes the activity through creation until it is visible, so $define and the
    // Initialize event have run by the time it returns.
    return (Screen1) Robolectric.buildActivity(screen, launcher).setup().get();
  }

  @Test
  public void start() throws Throwable {
    // Any value of "network" other than "offline", including an unset property, gives an online
    // start.
    Screen1 screen = launch(!"offline".equals(System.getProperty("network")));
    System.out.println("Title: " + screen.getTitle());
    // The list holds the most recently created component first, so reversing it gives creation
    // order. The third element of each entry is the component's name.
    for (Object entry : lists.reverse(screen.components$Mnto$Mncreate).toArray()) {
      String name = lists.caddr.apply1(entry).toString();
      // The name must match a public Screen1 field, or getField throws NoSuchFieldException.
      Object component = Screen1.class.getField(name).get(screen);
      String line = name + " (" + component.getClass().getSimpleName() + ")";
      if (component instanceof VisibleComponent) {
        VisibleComponent<?> visible = (VisibleComponent<?>) component;
        line += visible.Visible() ? " shown" : " hidden";
        if (visible.getView() instanceof TextView) {
          line += " holding \"" + ((TextView) visible.getView()).getText() + "\"";
        }
      } else {
        line += " non-visible";
      }
      System.out.println(line);
    }
    System.out.println("GameLink loaded: " + shadowOf(screen.GameLink.getView()).getLastLoadedUrl());
  }
}
