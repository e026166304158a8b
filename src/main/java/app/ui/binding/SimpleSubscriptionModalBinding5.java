/*
 * Abstract data-binding base for a simple subscription modal: the constructor stores seventeen
 * views of the layout in final fields. Two public fields, listener of type ModalState and
 * viewModel of type SimpleSubscriptionModalListener, match the types taken by the two abstract
 * setters. Nothing here reads the views or those fields.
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

public abstract class SimpleSubscriptionModalBinding5 extends ViewDataBinding {
    public final ImageView badgeImage;
    public final TextView ctaText;
    public final Guideline endGuideline;
    public final Flow flowLayout;
    public final TextView footerText;
    public final TextView footnoteText;
    public final ImageButton closeButton;
    public final ImageView headerImage;
    public final ImageView iconImage;
    public final TextView legalText;
    /**
     * Typed as ModalState, the same type setModalState takes.
     */
    public PortSimpleSubscriptionModalView.ModalState listener;
    public final TextView primaryText;
    public final TextView priceText;
    public final TextView secondaryText;
    public final Space spacer;
    public final Guideline startGuideline;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Typed as SimpleSubscriptionModalListener, the same type setSubscriptionModel takes.
     */
    public SimpleSubscriptionModalListener viewModel;

    /**
     * Parameters are matched to fields by position, not by name: the third argument, an ImageView,
     * becomes iconImage and the fifth becomes headerImage, so reordering arguments of the same
     * type silently swaps which view each field holds.
     */
    public SimpleSubscriptionModalBinding5(Object obj, View view, int i2, Space space, ImageButton imageButton, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2, TextView textView3, TextView textView4, Flow flow, TextView textView5, TextView textView6, Guideline guideline, Guideline guideline2, TextView textView7, TextView textView8, ImageView imageView3, TextView textView9) {
        super(obj, view, i2);
        this.spacer = space;
        this.closeButton = imageButton;
        this.iconImage = imageView;
        this.titleText = textView;
        this.headerImage = imageView2;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.ctaText = textView4;
        this.flowLayout = flow;
        this.primaryText = textView5;
        this.secondaryText = textView6;
        this.startGuideline = guideline;
        this.endGuideline = guideline2;
        this.footerText = textView7;
        this.legalText = textView8;
        this.badgeImage = imageView3;
        this.footnoteText = textView9;
    }

    public abstract void setModalState(PortSimpleSubscriptionModalView.ModalState modalState);

    public abstract void setSubscriptionModel(SimpleSubscriptionModalListener simpleSubscriptionModalListener);
}
