/*
 * Abstract binding base for a player detail footer with three TextViews and a MediaRouteButton
 * fixed at construction. A FooterListener and a FooterStateHolder are written through abstract
 * setters a subclass provides and returned unchanged by the getters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import fm.awa.liverpool.ui.player.detail.footer.PlayerDetailFooterView;

public abstract class PlayerDetailFooterBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final MediaRouteButton castButton;
    public final TextView extraText;
    protected PlayerDetailFooterView.FooterListener listener;
    protected PlayerDetailFooterView.FooterStateHolder viewModel;

    /**
     * The MediaRouteButton comes from the AndroidX media router library and is stored like the
     * text views; the three TextView parameters are matched by position, so their order must
     * follow the layout.
     */
    public PlayerDetailFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, MediaRouteButton castButton, TextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.castButton = castButton;
        this.extraText = extraText;
    }

    public abstract void setListener(PlayerDetailFooterView.FooterListener listener);

    public abstract void setViewModel(PlayerDetailFooterView.FooterStateHolder viewModel);

    public PlayerDetailFooterView.FooterListener getListener() {
        return listener;
    }

    public PlayerDetailFooterView.FooterStateHolder getViewModel() {
        return viewModel;
    }
}
