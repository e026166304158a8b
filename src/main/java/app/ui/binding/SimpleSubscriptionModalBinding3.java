/*
 * Abstract binding base for a subscription modal layout. It holds seventeen views, from the close
 * button and text views to two guidelines and a Flow helper, plus two bound variables. Concrete
 * subclasses implement the two setters and decide how the variables reach the views.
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

public abstract class SimpleSubscriptionModalBinding3 extends ViewDataBinding {

    @NonNull
    public final Space spacerView;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final TextView bodyView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView primaryButton;
    @NonNull
    public final Flow barrierFlow;
    @NonNull
    public final TextView captionView;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView noteView;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final TextView linkView;
  /**
   * Stored variable of type SimpleSubscriptionModalListener, null until assigned.
   */
  public SimpleSubscriptionModalListener mViewModel;

  /**
   * Stored variable of type PortSimpleSubscriptionModalView.ModalState, also null until assigned.
   */
  public PortSimpleSubscriptionModalView.ModalState mSubscriptionListener;

  public SimpleSubscriptionModalBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, Space spacerView, ImageButton closeButton, TextView titleView,
      ImageView iconView, TextView subtitleView, ImageView actionButton, TextView bodyView,
      TextView footerView, TextView primaryButton, Flow barrierFlow, TextView captionView,
      Guideline startGuideline, Guideline endGuideline, TextView priceView, TextView noteView,
      ImageView badgeIcon, TextView linkView) {
    // Many parameters share a type (nine TextViews, three ImageViews, two Guidelines), so a caller
    // that swaps two of them still compiles. The argument order must match the field order.
    super(_bindingComponent, _root, _localFieldCount);
    this.spacerView = spacerView;
    this.closeButton = closeButton;
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.actionButton = actionButton;
    this.bodyView = bodyView;
    this.footerView = footerView;
    this.primaryButton = primaryButton;
    this.barrierFlow = barrierFlow;
    this.captionView = captionView;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.priceView = priceView;
    this.noteView = noteView;
    this.badgeIcon = badgeIcon;
    this.linkView = linkView;
  }

  /**
   * Implemented by subclasses; takes the SimpleSubscriptionModalListener type held in mViewModel.
   */
  public abstract void setSubscriptionModel(@Nullable SimpleSubscriptionModalListener viewModel);

  /**
   * Takes the ModalState type held in mSubscriptionListener.
   */
  public abstract void setModalState(@Nullable PortSimpleSubscriptionModalView.ModalState subscriptionListener);
}
