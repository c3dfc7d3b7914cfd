// Stand-in for App Inventor's SpaceView: an empty view that takes up room.
package com.google.appinventor.components.runtime;

import android.view.View;

public class SpaceView extends VisibleComponent<View> {
  public SpaceView(Form container) {
    super(container, new View(container));
  }
}
