/*
 * Holds references to an icon, an overlay, a title and a subtitle text and a round action button,
 * plus a texts object bound into them. It offers no inflate helper. A concrete subclass implements
 * setViewModel, and getViewModel returns the protected field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.player.injection.ui.notification.BillingInvoluntaryCancelDialog;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.RoundButton;

public abstract class RoundButtonBinding3 extends ViewDataBinding {
    public final RoundButton actionButton;
    public final ImageView iconView;
    public final View overlayView;
    public final CustomFontTextView subtitleText;
    public final CustomFontTextView titleText;
    /**
     * Never assigned in this class, so it stays null until a subclass stores a value.
     */
    protected BillingInvoluntaryCancelDialog.Texts viewModel;

    public RoundButtonBinding3(Object dataBindingComponent, View root, int localFieldCount, ImageView iconView, View overlayView, CustomFontTextView titleText, RoundButton actionButton, CustomFontTextView subtitleText) {
        // The five view references are final and set once, in a different order from the field
        // declarations.
        super(dataBindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.overlayView = overlayView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(BillingInvoluntaryCancelDialog.Texts viewModel);

    public BillingInvoluntaryCancelDialog.Texts getViewModel() {
        return viewModel;
    }
}
