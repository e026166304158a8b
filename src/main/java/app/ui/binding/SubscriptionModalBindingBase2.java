/*
 * Abstract binding base for a simple subscription modal, holding seventeen final view references
 * and two public variables, modalItem and subscriptionItem. The constructor assigns each view
 * once, right after the ViewDataBinding super call. Subclasses supply setModalState and
 * setSubscriptionModel. Apart from writing the public fields directly, these setters are the only
 * way this type offers to set the two variables. There are no getters, so callers read modalItem
 * and subscriptionItem as plain fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.player.binder.x1.g.SimpleSubscriptionModalListener;
import fm.awa.liverpool.ui.subscription.modal_simple.PortSimpleSubscriptionModalView;

public abstract class SubscriptionModalBindingBase2 extends ViewDataBinding {

    /**
     * Public and non-final, so any code holding the binding can replace these values without going
     * through the setters.
     */
    public PortSimpleSubscriptionModalView.ModalState modalItem;
    public SimpleSubscriptionModalListener subscriptionItem;

    public final Space spacer;
    public final ImageButton closeButton;
    public final ImageView iconImage;
    public final TextView titleText;
    public final ImageView logoImage;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView periodText;
    public final Flow flow;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final TextView actionText;
    public final TextView footerText;
    public final ImageView badgeImage;
    public final TextView legalText;

    /**
     * Views are assigned in parameter order. Many parameters share a type such as TextView or
     * ImageView, so swapping two of them in a subclass call still compiles but fills the wrong
     * fields.
     */
    public SubscriptionModalBindingBase2(Object component, View root, int fine, Space spacer, ImageButton closeButton, ImageView iconImage, TextView titleText, ImageView logoImage, TextView subtitleText, TextView priceText, TextView periodText, Flow flow, TextView primaryText, TextView secondaryText, Guideline startGuideline, Guideline endGuideline, TextView actionText, TextView footerText, ImageView badgeImage, TextView legalText) {
        super(component, root, fine);
        this.spacer = spacer;
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.periodText = periodText;
        this.flow = flow;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.actionText = actionText;
        this.footerText = footerText;
        this.badgeImage = badgeImage;
        this.legalText = legalText;
    }

    public abstract void setModalState(PortSimpleSubscriptionModalView.ModalState c);

    public abstract void setSubscriptionModel(SimpleSubscriptionModalListener c);

}
