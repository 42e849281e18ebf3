/* Stand-in for the X5 browser engine's WebChromeClient (not served): receives page load progress. */
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int progress) {
    }
}
