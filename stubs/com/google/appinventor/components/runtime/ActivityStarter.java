// Stand-in for App Inventor's ActivityStarter: starts another activity from its form.
package com.google.appinventor.components.runtime;

public class ActivityStarter implements Component {
  private final Form form;

  public ActivityStarter(Form container) {
    form = container;
  }
}
