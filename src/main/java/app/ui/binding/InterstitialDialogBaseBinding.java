/*
 * Abstract base for an interstitial dialog binding. It holds final references to the blur view and
 * the top and bottom image views. It also holds two protected variables, a dialog callback
 * presenter and a view state, each with an abstract setter and a plain getter. Both getters return
 * null until the matching field is assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.player.injection.service.DialogCallbacks;
import com.github.mmin18.widget.RealtimeBlurView;
import fm.awa.liverpool.ui.interstitial.PortInterstitialDialogView;

public abstract class InterstitialDialogBaseBinding extends ViewDataBinding {
    public final RealtimeBlurView blurView;
    public final ImageView imageViewBottom;
    public final ImageView imageViewTop;
    /**
     * Protected so that concrete bindings can assign it from setPresenter; getPresenter reads it
     * back unchanged.
     */
    protected DialogCallbacks presenter;
    protected PortInterstitialDialogView.ViewState viewModel;

    public abstract void setPresenter(DialogCallbacks dialogCallbacks);

    public abstract void setViewModel(PortInterstitialDialogView.ViewState viewState);

    public InterstitialDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RealtimeBlurView blurView, ImageView imageViewTop, ImageView imageViewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.imageViewTop = imageViewTop;
        this.imageViewBottom = imageViewBottom;
    }

    public PortInterstitialDialogView.ViewState getViewModel() {
        return this.viewModel;
    }

    public DialogCallbacks getPresenter() {
        return this.presenter;
    }
}
