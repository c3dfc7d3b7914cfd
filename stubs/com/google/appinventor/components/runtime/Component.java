// Stand-in for App Inventor's Component (the component runtime is not served): what a form and its
// components are to the event dispatcher.
package com.google.appinventor.components.runtime;

public interface Component {
}
