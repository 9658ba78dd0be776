// Stand-in for AndroidX WebKit's boundary interface (outside code): only the members that app/adapter/CallbackAdapter uses.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
