/*
 * Abstract binding base for a menu's subscription section, holding six TextViews, a
 * SubscriptionAppealView and a ConstraintLayout Barrier fixed at construction. Two variables,
 * SubscriptionViewData for content and a MenuSubscriptionSectionListener for callbacks, are
 * written through abstract setters a subclass implements. Getters read them back by returning the
 * protected fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.menu.content.MenuSubscriptionSectionView;
import fm.awa.liverpool.ui.subscription.SubscriptionAppealView;

public abstract class MenuSubscriptionSectionBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final SubscriptionAppealView appealView;
    public final Barrier barrier;
    public final TextView fifthText;
    public final TextView sixthText;
    protected MenuSubscriptionSectionView.SubscriptionViewData viewModel;
    protected MenuSubscriptionSectionView.MenuSubscriptionSectionListener listener;

    /**
     * The Barrier is a ConstraintLayout positioning helper rather than content, kept so code can
     * reach it like the other views; the six TextView parameters are matched by position, so their
     * order must follow the layout.
     */
    public MenuSubscriptionSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, SubscriptionAppealView appealView, Barrier barrier, TextView fifthText, TextView sixthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.appealView = appealView;
        this.barrier = barrier;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    public abstract void setViewModel(MenuSubscriptionSectionView.SubscriptionViewData viewModel);

    public MenuSubscriptionSectionView.SubscriptionViewData getViewModel() {
        return viewModel;
    }

    public abstract void setListener(MenuSubscriptionSectionView.MenuSubscriptionSectionListener listener);

    public MenuSubscriptionSectionView.MenuSubscriptionSectionListener getListener() {
        return listener;
    }
}
