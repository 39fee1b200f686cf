/*
 * Helpers that tear down, pause and resume a WebView.
 */
package app.ads;

import android.view.ViewGroup;
import android.webkit.WebView;

public final class WebViewUtils {

    public static void destroyWebView(WebView webView) {
        // The parent must be a ViewGroup. A detached WebView has no parent.
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            // The view is detached from its parent before any teardown, and destroy is called
            // last.
            parent.removeView(webView);
        }
        webView.clearHistory();
        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.removeAllViews();
        webView.destroy();
    }

    public static void pauseWebView(WebView webView) {
        webView.onPause();
        // pauseTimers acts on every WebView in the process, not only this one, so resumeWebView is
        // needed to restart them.
        webView.pauseTimers();
    }

    public static void resumeWebView(WebView webView) {
        webView.onResume();
        webView.resumeTimers();
    }
}
