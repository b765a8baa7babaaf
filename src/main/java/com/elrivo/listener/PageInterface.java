/*
 * Callback told when a WebView page has loaded, along with a type string.
 */
package com.elrivo.listener;

import android.webkit.WebView;

public interface PageInterface {
    public void onPageLoaded(WebView webView, String type);
}
