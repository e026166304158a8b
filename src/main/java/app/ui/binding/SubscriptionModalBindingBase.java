/*
 * Abstract binding base for a simple subscription modal. The constructor takes eighteen views,
 * from the spacer and close button through the guidelines and texts to the button text, and keeps
 * each in a final field. It also holds a SimpleSubscriptionModalListener in viewModel and a
 * ModalState in modalPresenter, both public and without getters. setSubscriptionModel and
 * setModalState are left abstract for subclasses to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.player.binder.x1.g.SimpleSubscriptionModalListener;
import fm.awa.liverpool.ui.subscription.modal_simple.PortSimpleSubscriptionModalView;

public abstract class SubscriptionModalBindingBase extends ViewDataBinding {

    @NonNull
    public final Space spacer;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView trialText;
    @NonNull
    public final TextView featureText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final Flow featureFlow;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView buttonText;

    /**
     * Typed as the listener despite its name; setSubscriptionModel takes a parameter of this type,
     * also named viewModel.
     */
    public SimpleSubscriptionModalListener viewModel;

    /**
     * Holds the ModalState; the parameter of setModalState carries the same name.
     */
    public PortSimpleSubscriptionModalView.ModalState modalPresenter;

    /**
     * A subclass must pass the mapped views in exactly this order. Swapping two views of the same
     * type, such as two TextViews, would still compile but bind the wrong view to the field.
     */
    public SubscriptionModalBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Space spacer
        , ImageButton closeButton
        , TextView titleText
        , ImageView logoImage
        , TextView messageText
        , TextView priceText
        , ImageView badgeImage
        , TextView trialText
        , TextView featureText
        , TextView footerText
        , Flow featureFlow
        , TextView actionText
        , Guideline startGuideline
        , Guideline endGuideline
        , TextView subtitleText
        , TextView captionText
        , ImageView iconImage
        , TextView buttonText
    ) {
        // ViewDataBinding sizes its observable registrations from the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.spacer = spacer;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.messageText = messageText;
        this.priceText = priceText;
        this.badgeImage = badgeImage;
        this.trialText = trialText;
        this.featureText = featureText;
        this.footerText = footerText;
        this.featureFlow = featureFlow;
        this.actionText = actionText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.iconImage = iconImage;
        this.buttonText = buttonText;
    }

    public abstract void setSubscriptionModel(@Nullable SimpleSubscriptionModalListener viewModel);

    public abstract void setModalState(@Nullable PortSimpleSubscriptionModalView.ModalState modalPresenter);
}
