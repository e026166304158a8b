/*
 * Holds a title, a progress bar and a web view from the inflated setting web view layout, plus a
 * mini player state variable that subclasses bind. Both static inflate methods go through
 * ViewDataBinding.inflateInternal with that layout resource. The shorter form supplies the default
 * binding component from DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;

public abstract class SettingWebViewBinding extends ViewDataBinding {

    protected MiniPlayerState miniPlayerState;

    public final TextView titleView;
    public final ProgressBar progressBar;
    public final WebView webView;

    public SettingWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, ProgressBar progressBar, WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public static SettingWebViewBinding inflate(LayoutInflater inflater,
                                                ViewGroup container, boolean attachToParent) {
        // Passes the process-wide default component, so callers need not supply one.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingWebViewBinding inflate(LayoutInflater inflater,
                                                ViewGroup container, boolean attachToParent, Object component) {
        return ViewDataBinding.<SettingWebViewBinding>inflateInternal(inflater, fm.awa.liverpool.R.layout.setting_web_view, container, attachToParent, component);
    }

    /**
     * getMiniPlayerState only reads the protected field, so an implementation must assign it for
     * the getter to return the new value.
     */
    public abstract void setMiniPlayerState(MiniPlayerState MiniPlayerState);

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
