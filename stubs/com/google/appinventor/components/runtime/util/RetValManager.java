// Stand-in for App Inventor's RetValManager: it reports errors to the live-development companion,
// which is not here, so the error text is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", error);
  }
}
