// Stand-in for AndroidX WebKit's WebViewProviderFactory (outside code): only the members that app/adapter/CallbackAdapter uses.
package provider;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface Provider {
    String[] getFeatures();

    WebViewProviderBoundaryInterface createWebView(WebView webView);

    StaticsBoundaryInterface getStatics();
}
