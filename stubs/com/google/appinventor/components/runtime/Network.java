// Stand-in for App Inventor's Network component: the device's connectivity.
package com.google.appinventor.components.runtime;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Network implements Component {
  private final ConnectivityManager connectivity;

  public Network(Form container) {
    connectivity = container.getSystemService(ConnectivityManager.class);
  }

  public boolean IsConnected() {
    NetworkInfo info = connectivity.getActiveNetworkInfo();
    return info != null && info.isConnected();
  }
}
