/*
 * Abstract binding base for a subscription modal. It keeps a background fill view, a cancellation
 * note, a price text, an action button and five nested part bindings as final fields. It also
 * holds a SimpleSubscriptionModalListener and a PortSimpleSubscriptionModalView.ModalState whose
 * setters a subclass implements. Both getters only return the stored fields, which stay null until
 * a subclass assigns them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.player.binder.x1.g.SimpleSubscriptionModalListener;
import fm.awa.liverpool.ui.subscription.modal_simple.PortSimpleSubscriptionModalView;

public abstract class SimpleSubscriptionModalBinding7 extends ViewDataBinding {

    public final View bottomBgFill;

    public final TextView noteCancellable;

    public final TextView priceText;

    public final Button actionButton;

    /**
     * Nested bindings for the included parts, each of its own binding type; they arrive through
     * the constructor and, being final, are never replaced.
     */
    public final SubscriptionModalBindingBase partTypeA;

    public final SubscriptionModalBinding partTypeB;

    public final SimpleSubscriptionModalBinding3 partTypeC;

    public final SimpleSubscriptionModalBinding5 partTypeD;

    public final SubscriptionModalBindingBase2 partTypeE;

    public SimpleSubscriptionModalListener mSubscriptionModel;

    public PortSimpleSubscriptionModalView.ModalState mModalState;

    /**
     * Only forwards the binding component, root and local field count to ViewDataBinding, then
     * assigns the view and part fields.
     */
    public SimpleSubscriptionModalBinding7(Object _bindingComponent, View _root, int _localFieldCount, View bottomBgFill, TextView noteCancellable, TextView priceText, Button actionButton, SubscriptionModalBindingBase partTypeA, SubscriptionModalBinding partTypeB, SimpleSubscriptionModalBinding3 partTypeC, SimpleSubscriptionModalBinding5 partTypeD, SubscriptionModalBindingBase2 partTypeE) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBgFill = bottomBgFill;
        this.noteCancellable = noteCancellable;
        this.priceText = priceText;
        this.actionButton = actionButton;
        this.partTypeA = partTypeA;
        this.partTypeB = partTypeB;
        this.partTypeC = partTypeC;
        this.partTypeD = partTypeD;
        this.partTypeE = partTypeE;
    }

    public abstract void setSubscriptionModel(SimpleSubscriptionModalListener subscriptionModel);

    public SimpleSubscriptionModalListener getSubscriptionModel() {
        return mSubscriptionModel;
    }

    public PortSimpleSubscriptionModalView.ModalState getModalState() {
        return mModalState;
    }

    public abstract void setModalState(PortSimpleSubscriptionModalView.ModalState modalState);

}
