// Stand-in for App Inventor's ProgressBar: Android's indeterminate progress bar. The animation style
// is kept; Android's bar has one animation.
package com.google.appinventor.components.runtime;

public class ProgressBar extends VisibleComponent<android.widget.ProgressBar> {
  private String animationStyle;

  public ProgressBar(Form container) {
    super(container, new android.widget.ProgressBar(container));
  }

  public void AnimationStyle(String style) {
    animationStyle = style;
  }
}
