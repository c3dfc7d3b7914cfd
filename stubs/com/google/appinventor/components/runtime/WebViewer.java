// Stand-in for App Inventor's WebViewer: a WebView with JavaScript on that keeps its navigation in
// the app.
package com.google.appinventor.components.runtime;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends VisibleComponent<WebView> {
  private boolean ignoreSslErrors;

  public WebViewer(Form container) {
    super(container, new WebView(container));
    view.getSettings().setJavaScriptEnabled(true);
    view.setWebViewClient(new WebViewClient() {
      @Override
      public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        if (ignoreSslErrors) {
          handler.proceed();
        } else {
          handler.cancel();
        }
      }
    });
  }

  public void HomeUrl(String url) {
    view.loadUrl(url);
  }

  /**
   * Lays pages out as on a desktop screen: a wide viewport, zoomed out to fit.
   */
  public void DesktopMode(boolean desktop) {
    view.getSettings().setUseWideViewPort(desktop);
    view.getSettings().setLoadWithOverviewMode(desktop);
  }

  public void IgnoreSslErrors(boolean ignore) {
    ignoreSslErrors = ignore;
  }

  public void Scrollbar(boolean shown) {
    view.setVerticalScrollBarEnabled(shown);
    view.setHorizontalScrollBarEnabled(shown);
  }

  public void ZoomDisplay(boolean shown) {
    view.getSettings().setDisplayZoomControls(shown);
  }

  public void ZoomEnabled(boolean enabled) {
    view.getSettings().setBuiltInZoomControls(enabled);
  }
}
