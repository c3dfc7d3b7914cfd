// Stand-in for App Inventor's WebViewer: a WebView with JavaScript on that keeps its navigation in
// the app, and fires PageLoaded when a page finishes and ProgressChanged on each progress update.
package com.google.appinventor.components.runtime;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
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

      @Override
      public void onPageFinished(WebView webView, String url) {
        EventDispatcher.dispatchEvent(WebViewer.this, "PageLoaded", url);
      }
    });
    view.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView webView, int progress) {
        EventDispatcher.dispatchEvent(WebViewer.this, "ProgressChanged", progress);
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

  /**
   * The page shown, or "" before any.
   */
  public String CurrentUrl() {
    return view.getUrl() == null ? "" : view.getUrl();
  }

  public boolean CanGoBack() {
    return view.canGoBack();
  }

  public void GoBack() {
    view.goBack();
  }

  public void Reload() {
    view.reload();
  }
}
