/*
 * Declares the views and the two variables of a subscription appeal layout for a concrete binding
 * to fill in. The subclass implements the setters, and the getters return the protected fields as
 * last assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import f.a.g.p.restriction.tapToSeek.TapToSeekCallbacks;
import f.a.g.p.restriction.tapToSeek.TapToSeekViewState;
import fm.awa.liverpool.ui.subscription.SubscriptionAppealView;

public abstract class SubscriptionAppealBinding3 extends ViewDataBinding {

	public final SubscriptionAppealView appealView;

	protected TapToSeekCallbacks appeal;

	protected TapToSeekViewState appealAction;

	public final ImageView iconView;

	public final TextView messageView;

	public final TextView titleView;

	/**
	 * obj, view and i go to ViewDataBinding as binding component, root and observable slot count;
	 * the four views are stored as given.
	 */
	public SubscriptionAppealBinding3(Object obj, View view, int i, TextView titleView, SubscriptionAppealView appealView, ImageView iconView, TextView messageView) {
		super(obj, view, i);
		this.titleView = titleView;
		this.appealView = appealView;
		this.iconView = iconView;
		this.messageView = messageView;
	}

	/**
	 * Each concrete binding decides how a new callbacks object is stored and applied to the views.
	 */
	public abstract void setAppeal(TapToSeekCallbacks appealCallbacks);

	public abstract void setAppealAction(TapToSeekViewState appealAction);

    public TapToSeekCallbacks getAppeal() {
        return appeal;
    }

    public TapToSeekViewState getAppealAction() {
        return appealAction;
    }
}
