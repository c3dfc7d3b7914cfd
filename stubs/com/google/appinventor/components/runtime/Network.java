// Stand-in for App Inventor's Network component: the device's connectivity, and OnConnect when it
// comes back.
package com.google.appinventor.components.runtime;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class Network implements Component {
  private final Form form;
  private final ConnectivityManager connectivity;
  private boolean connected;

  public Network(Form container) {
    form = container;
    connectivity = container.getSystemService(ConnectivityManager.class);
  }

  public boolean IsConnected() {
    NetworkInfo info = connectivity.getActiveNetworkInfo();
    return info != null && info.isConnected();
  }

  /**
   * Listens for the default network, on the main thread: OnConnect fires when one becomes available
   * after none was. The listener is released when the form is destroyed.
   */
  public void Initialize() {
    connected = IsConnected();
    ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
      @Override
      public void onAvailable(android.net.Network network) {
        if (!connected) {
          connected = true;
          EventDispatcher.dispatchEvent(Network.this, "OnConnect");
        }
      }

      @Override
      public void onLost(android.net.Network network) {
        connected = false;
      }
    };
    connectivity.registerDefaultNetworkCallback(callback, new Handler(Looper.getMainLooper()));
    form.registerForOnDestroy(() -> connectivity.unregisterNetworkCallback(callback));
  }
}
