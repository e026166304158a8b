/*
 * Abstract binding base for a subscription modal layout. It holds twelve views and two variables;
 * the views cover title, icon, promotion, subtitle and footer texts, monthly and yearly plan
 * buttons, a RecyclerView and a progress overlay. Subclasses supply the views through the
 * constructor and implement the two setters. The getters only return the mState and
 * mSubscriptionModalView fields, which this base class never assigns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.player.binder.x1.f.SubscriptionModalView;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.subscription.modal.PortSubscriptionModalView;
import fm.awa.liverpool.ui.subscription.modal.SelectPlanButton;

public abstract class PortSubscriptionModalBinding extends ViewDataBinding {
    public final TextView footerText;
    public final FrameLayout progressContainer;
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final SelectPlanButton yearlyButton;
    public final SelectPlanButton monthlyButton;
    public final TextView subtitleText;
    public final CustomFontTextView titleView;
    public final ConstraintLayout buttonsLayout;
    public final TextView promotionText;
    public final SharedViewPoolRecyclerView recyclerView;
    public final ConstraintLayout contentLayout;
    public SubscriptionModalView mSubscriptionModalView;
    public PortSubscriptionModalView.SubscriptionModalState mState;

    /**
     * Parameter order, not field order, decides which argument lands in each field. The monthly
     * and yearly buttons share one type and are separated only by recyclerView, so swapping them
     * would still compile.
     */
    public PortSubscriptionModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CustomFontTextView titleView, ImageView iconView, TextView promotionText, TextView subtitleText,
                                        ConstraintLayout buttonsLayout, TextView footerText, FrameLayout progressContainer, ConstraintLayout contentLayout,
                                        ProgressBar progressBar, SelectPlanButton monthlyButton, SharedViewPoolRecyclerView recyclerView, SelectPlanButton yearlyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.promotionText = promotionText;
        this.subtitleText = subtitleText;
        this.buttonsLayout = buttonsLayout;
        this.footerText = footerText;
        this.progressContainer = progressContainer;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.monthlyButton = monthlyButton;
        this.recyclerView = recyclerView;
        this.yearlyButton = yearlyButton;
    }

    public abstract void setSubscriptionModalView(SubscriptionModalView subscriptionModalView);

    public abstract void setState(PortSubscriptionModalView.SubscriptionModalState state);

    /**
     * Returns null until a setter implementation stores a state.
     */
    public PortSubscriptionModalView.SubscriptionModalState getState() {
        return this.mState;
    }

    public SubscriptionModalView getSubscriptionModalView() {
        return mSubscriptionModalView;
    }
}
