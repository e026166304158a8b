/*
 * Declares the simple subscription modal binding base, which holds the sixteen views of the layout
 * as final fields plus two bindable values. The constructor only stores the view references it is
 * given. Subclasses implement the two abstract setters and decide how the stored values reach the
 * views.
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

public abstract class SubscriptionModalBinding extends ViewDataBinding {

    /**
     * Has the SimpleSubscriptionModalListener type that setSubscriptionModel takes.
     */
    public SimpleSubscriptionModalListener mViewModel;

    /**
     * Has the ModalState type that setModalState takes.
     */
    public PortSimpleSubscriptionModalView.ModalState mModalListener;

    public final Space closeSpace;

    public final ImageButton closeButton;

    public final TextView titleView;

    public final ImageView iconView;

    public final TextView messageView;

    public final ImageView badgeIcon;

    public final TextView priceView;

    public final TextView periodView;

    public final Flow actionFlow;

    public final TextView actionLabel;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final TextView footerLabel;

    public final TextView footerNote;

    public final ImageView footerIcon;

    public final TextView footerTitle;

    /**
     * Stores each view reference unchanged; it clears no tags and schedules no rebind, which is
     * left to subclasses.
     */
    public SubscriptionModalBinding(Object _bindingComponent, View _root, int _localFieldCount, Space closeSpace, ImageButton closeButton, TextView titleView, ImageView iconView, TextView messageView, ImageView badgeIcon, TextView priceView, TextView periodView, Flow actionFlow, TextView actionLabel, Guideline startGuideline, Guideline endGuideline, TextView footerLabel, TextView footerNote, ImageView footerIcon, TextView footerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeSpace = closeSpace;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.iconView = iconView;
        this.messageView = messageView;
        this.badgeIcon = badgeIcon;
        this.priceView = priceView;
        this.periodView = periodView;
        this.actionFlow = actionFlow;
        this.actionLabel = actionLabel;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.footerLabel = footerLabel;
        this.footerNote = footerNote;
        this.footerIcon = footerIcon;
        this.footerTitle = footerTitle;
    }

    /**
     * The parameter type matches mViewModel, whose value a subclass is expected to bind.
     */
    public abstract void setSubscriptionModel(SimpleSubscriptionModalListener viewModel);

    /**
     * The parameter type matches mModalListener, not mViewModel.
     */
    public abstract void setModalState(PortSimpleSubscriptionModalView.ModalState listener);

}
