/*
 * Declares the three views and the presenter of a plan-selection button layout. The constructor
 * stores the views after passing localFieldCount to ViewDataBinding. A subclass implements
 * setPresenter, and getPresenter reads mPresenter directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.subscription.modal.SelectPlanButton;

public abstract class SelectPlanButtonBinding extends ViewDataBinding {

    // Properties
    public SelectPlanButton.SelectPlanButtonState mPresenter;

    // Views
    public final View planButtonView;
    public final TextView titleText;
    public final TextView descriptionText;

    public SelectPlanButtonBinding(final Object bindingComponent, final View root, final int localFieldCount, final View planButtonView, final TextView titleText, final TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.planButtonView = planButtonView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    // Getters
    public SelectPlanButton.SelectPlanButtonState getPresenter() { return mPresenter; }

    /**
     * getPresenter returns whatever this setter's implementation stored in mPresenter, and null
     * before that.
     */
    public abstract void setPresenter(final SelectPlanButton.SelectPlanButtonState Presenter);
}
