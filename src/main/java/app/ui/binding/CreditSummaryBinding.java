/*
 * Declares the card binding's five view references and its two variables, listener and data. The
 * setters are abstract, so a concrete subclass stores the values and rebinds. The getters read
 * mListener and mData.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.feed.ui.SectionKinds;

/**
 * Base for R.layout.home_subscription_appeal_card_view: the card's container, icon, title,
 * primary label and secondary action, with the card's view model (data) and listener.
 */
public abstract class CreditSummaryBinding extends ViewDataBinding {
    public final TextView primaryLabel;
    public final ConstraintLayout actionContainer;
    public final ImageView actionIcon;
    public final TextView titleText;
    public final View secondaryAction;
    /**
     * These fields are public, so writing them directly bypasses the concrete setters; getListener
     * and getData return whatever is stored here.
     */
    public SectionKinds.Listener mListener;
    public SectionKinds.ViewModel mData;

    /**
     * Views are assigned in parameter order. primaryLabel and titleText are both TextView, so
     * passing them swapped would still compile but bind the wrong views.
     */
    public CreditSummaryBinding(Object bindingComponent, View root, int localFieldCount, TextView primaryLabel, ConstraintLayout actionContainer, ImageView actionIcon, TextView titleText, View secondaryAction) {
        super(bindingComponent, root, localFieldCount);
        this.primaryLabel = primaryLabel;
        this.actionContainer = actionContainer;
        this.actionIcon = actionIcon;
        this.titleText = titleText;
        this.secondaryAction = secondaryAction;
    }

    public abstract void setListener(SectionKinds.Listener listener);

    public abstract void setData(SectionKinds.ViewModel data);

    public SectionKinds.Listener getListener() {
        return mListener;
    }

    public SectionKinds.ViewModel getData() {
        return mData;
    }
}
