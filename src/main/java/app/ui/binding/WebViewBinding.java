/*
 * Abstract data-binding base that only exposes the layout's WebView, set once at construction,
 * with no bound variables.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public final WebView webView;

    public WebViewBinding(Object component, View root, int localFieldCount, WebView webView2) {
        super(component, root, localFieldCount);
        this.webView = webView2;
    }
}
