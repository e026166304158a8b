/*
 * Holds the views of a dialog layout (a background, two spaces, a title, two guidelines, an appeal
 * view and a description) plus two variables. Their setters are abstract, so binding them happens
 * in a subclass, while the getters return the stored fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.restriction.getstandard.GetStandardDialogListener;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.restriction.get_standard.PortGetStandardDialogView;
import fm.awa.liverpool.ui.subscription.SubscriptionAppealView;

public abstract class GetStandardDialogBinding2 extends ViewDataBinding {

    /**
     * listener is typed as PortGetStandardDialogView.DialogModel and viewData as
     * GetStandardDialogListener; setListener, setViewData and both getters keep these same
     * pairings.
     */
    protected PortGetStandardDialogView.DialogModel listener;
    protected GetStandardDialogListener viewData;
    public final View backgroundView;
    public final Space spacer;
    public final CustomFontTextView titleView;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final SubscriptionAppealView appealView;
    public final TextView descriptionView;
    public final Space bottomSpace;

    /**
     * Stores each view reference exactly as passed; callers must supply them in this parameter
     * order.
     */
    public GetStandardDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, Space spacer, CustomFontTextView titleView, Guideline startGuideline, Guideline endGuideline, SubscriptionAppealView appealView, TextView descriptionView, Space bottomSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.spacer = spacer;
        this.titleView = titleView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.appealView = appealView;
        this.descriptionView = descriptionView;
        this.bottomSpace = bottomSpace;
    }

    public abstract void setViewData(GetStandardDialogListener viewData);

    public abstract void setListener(PortGetStandardDialogView.DialogModel listener);

    public PortGetStandardDialogView.DialogModel getListener() {
        return listener;
    }

    public GetStandardDialogListener getViewData() {
        return viewData;
    }
}
