/*
 * Holds the views of a layout with a title, subtitle, spacer and GalraTroButtonView as final
 * fields fixed at construction, plus two variables: a GalraTroButtonView.Listener stored in
 * buttonState and a MiniPlayerState. The getters return the protected fields, and assigning them
 * is left to a subclass through the abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.music_recognition.GalraTroButtonView;

public abstract class GalraTroBinding5 extends ViewDataBinding {
    public final GalraTroButtonView recognitionButton;
    public final Space spacer;
    public final TextView subtitleView;
    public final TextView titleView;

    protected GalraTroButtonView.Listener buttonState;
    protected MiniPlayerState miniPlayerState;

    public abstract void setButtonState(GalraTroButtonView.Listener listener);

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    /**
     * Views arrive as titleView, recognitionButton, spacer, subtitleView, an order unlike the
     * field declarations, so a caller must follow this signature.
     */
    public GalraTroBinding5(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, GalraTroButtonView recognitionButton, Space spacer, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recognitionButton = recognitionButton;
        this.spacer = spacer;
        this.subtitleView = subtitleView;
    }

    public GalraTroButtonView.Listener getButtonState() {
        return buttonState;
    }

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
