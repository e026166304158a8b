/*
 * Holds the views of a card with a title, a round action button and two labels, bound to one
 * BillingAfterCancelDialog.DialogTexts value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.player.injection.ui.controls.BillingAfterCancelDialog;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.RoundButton;

public abstract class ButtonCardBinding extends ViewDataBinding {
    public final TextView titleView;
    public final RoundButton actionButton;
    public final CustomFontTextView firstLabel;
    public final CustomFontTextView secondLabel;
    // variables
    public BillingAfterCancelDialog.DialogTexts mButtonItem;

    /**
     * Stores the four child views passed by a subclass after the base constructor has taken the
     * binding component, root and observed-field count.
     */
    public ButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , RoundButton actionButton
        , CustomFontTextView firstLabel
        , CustomFontTextView secondLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
    /**
     * Left to a subclass; getButtonItem only returns mButtonItem.
     */
    public abstract void setButtonItem(BillingAfterCancelDialog.DialogTexts buttonItem);

    public BillingAfterCancelDialog.DialogTexts getButtonItem() {
        return mButtonItem;
    }
}
