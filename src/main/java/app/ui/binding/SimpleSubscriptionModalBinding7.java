package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.player.binder.x1.g.SimpleSubscriptionModalListener;
import fm.awa.liverpool.ui.subscription.modal_simple.PortSimpleSubscriptionModalView;

/**
 * Abstract binding for the simple subscription modal. It only holds the view references and the
 * two variables, and concrete subclasses implement the setters.
 */
public abstract class SimpleSubscriptionModalBinding7 extends ViewDataBinding {

    public final View root;

    public final TextView titleText;

    public final TextView messageText;

    public final Button confirmButton;

    public final SubscriptionModalBindingBase cancelButton;

    public final SubscriptionModalBinding closeButton;

    public final SimpleSubscriptionModalBinding3 iconView;

    public final SimpleSubscriptionModalBinding5 infoView;

    public final SubscriptionModalBindingBase2 footerView;

    public SimpleSubscriptionModalListener mSubscriptionModel;

    public PortSimpleSubscriptionModalView.ModalState mModalState;

    /**
     * Every view reference is final and fixed here. _localFieldCount goes to ViewDataBinding,
     * which sizes its observable registration slots by it.
     */
    public SimpleSubscriptionModalBinding7(Object _bindingComponent, View _root, int _localFieldCount, View root, TextView titleText, TextView messageText, Button confirmButton, SubscriptionModalBindingBase cancelButton, SubscriptionModalBinding closeButton, SimpleSubscriptionModalBinding3 iconView, SimpleSubscriptionModalBinding5 infoView, SubscriptionModalBindingBase2 footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.infoView = infoView;
        this.footerView = footerView;
    }

    public abstract void setSubscriptionModel(SimpleSubscriptionModalListener subscriptionModel);

    /**
     * Returns whatever mModalState holds, which is null until something assigns it.
     */
    public PortSimpleSubscriptionModalView.ModalState getModalState() {
        return mModalState;
    }

    public abstract void setModalState(PortSimpleSubscriptionModalView.ModalState modalState);

}
