// Stand-in for what App Inventor's visible components share: an Android view in its form's layout,
// with Visible, Height and Width.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class VisibleComponent<V extends View> implements Component {
  protected final V view;

  protected VisibleComponent(Form container, V view) {
    this.view = view;
    container.addComponentView(view);
  }

  public V getView() {
    return view;
  }

  public boolean Visible() {
    return view.getVisibility() == View.VISIBLE;
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void Height(int height) {
    view.getLayoutParams().height = length(height, view.getResources().getDisplayMetrics().heightPixels);
    view.requestLayout();
  }

  public void Width(int width) {
    view.getLayoutParams().width = length(width, view.getResources().getDisplayMetrics().widthPixels);
    view.requestLayout();
  }

  /**
   * -1 is automatic, -2 fills the parent, -1000 - p is p % of the screen; other values are pixels.
   */
  private static int length(int value, int screen) {
    if (value <= -1000) {
      return screen * (-1000 - value) / 100;
    }
    return value == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
            : value == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : value;
  }
}
