// Stand-in for the third-party ScreenOrientationFix extension, which is not served: Screen1 only
// creates it in its form and initialises it.
package com.DavidNingthoujam.ScreenOrientationFix;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

public class ScreenOrientationFix implements Component {
  public ScreenOrientationFix(Form container) {
  }
}
