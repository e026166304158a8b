/*
 * Binds a subscription modal: a price text, an action button and five included part layouts whose
 * visibility follows flags in the modal state. Observable callbacks from the state's fields and
 * from the included parts only set bits in mDirtyFlags under the instance lock. executeBindings
 * takes and clears those bits and updates only the affected views. It then pushes the state and
 * the listener into every part and runs each part's own pending bindings. invalidateAll,
 * setLifecycleOwner and hasPendingBindings all reach into the five parts, so the parts never lag
 * behind this layout. A click on the action button is routed through onItemClick to the listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.player.binder.x1.g.SimpleSubscriptionModalListener;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.subscription.modal_simple.PortSimpleSubscriptionModalView;

public class SimpleSubscriptionModalBinding8 extends SimpleSubscriptionModalBinding7 implements PositionClickListener.ClickCallback {
    /**
     * Sized for the ten view slots collected by mapBindings, so include data can be attached to
     * the root at index 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor, so the button's listener only needs setting on a full
     * invalidation.
     */
    public final View.OnClickListener mCallback;
    // Bit set of the bindings that still have to be executed
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        IncludedLayouts includedLayouts = sIncludes;
        int i = R.layout.simple_subscription_modal_part_type_a;
        int i2 = R.layout.simple_subscription_modal_part_type_b;
        int i3 = R.layout.simple_subscription_modal_part_type_c;
        int i4 = R.layout.simple_subscription_modal_part_type_d;
        // Places the five included part layouts at slots 3 to 7, inside the root at slot 0; names,
        // slots and resources are matched by position in the three arrays.
        includedLayouts.setIncludes(0, new String[]{"simple_subscription_modal_part_type_a", "simple_subscription_modal_part_type_b", "simple_subscription_modal_part_type_c", "simple_subscription_modal_part_type_d", "simple_subscription_modal_part_type_e"}, new int[]{3, 4, 5, 6, 7}, new int[]{i, i2, i3, i4, R.layout.simple_subscription_modal_part_type_e});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bottomBgFill, 8);
        // Slots 8 and 9 are found by id; slot 1 (button) and 2 (price) are tagged views, so their
        // slot indices are not listed here.
        sViewsWithIds.put(R.id.noteCancellable, 9);
    }

    public SimpleSubscriptionModalBinding8(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public SimpleSubscriptionModalBinding8(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 13 passed up is the number of observable registration slots (0 to 12) that
        // onFieldChange switches over.
        super(dataBindingComponent, view, 13, (View) bindings[8], (TextView) bindings[9], (TextView) bindings[2], (Button) bindings[1], (SubscriptionModalBindingBase) bindings[3], (SubscriptionModalBinding) bindings[4], (SimpleSubscriptionModalBinding3) bindings[5], (SimpleSubscriptionModalBinding5) bindings[6], (SubscriptionModalBindingBase2) bindings[7]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.priceText.setTag(null);
        this.actionButton.setTag(null);
        // Links each part as a contained binding of this one.
        setContainedBinding(this.partTypeA);
        setContainedBinding(this.partTypeB);
        setContainedBinding(this.partTypeC);
        setContainedBinding(this.partTypeD);
        setContainedBinding(this.partTypeE);
        setRootTag(view);
        // The 1 is the position handed back to onItemClick, which ignores it.
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public final boolean onChangeActionHandler(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit layout: 1 typeA, 2 hasPrice, 4 typeC, 8 typeB, 64 typeE, 128 typeD, 1024 button
            // label, 4096 price; 16, 32, 256, 512, 2048 part changes; 8192 modal state, 16384
            // listener, 32768 full invalidation.
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    public final boolean onChangePartTypeA(SubscriptionModalBindingBase binding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    public final boolean onChangePartTypeB(SubscriptionModalBinding binding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangePartTypeC(SimpleSubscriptionModalBinding3 binding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    public final boolean onChangePartTypeD(SimpleSubscriptionModalBinding5 binding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangePartTypeE(SubscriptionModalBindingBase2 binding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    public final boolean onChangeSubscriptionViewModel(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns early inside the lock; the parts are asked outside it, so their own locks
            // are never taken while this one is held.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if any part has some, even when this layout's own flags are clear.
        if (this.partTypeA.hasPendingBindings()) {
            return true;
        }
        if (this.partTypeB.hasPendingBindings()) {
            return true;
        }
        if (this.partTypeC.hasPendingBindings()) {
            return true;
        }
        if (this.partTypeD.hasPendingBindings()) {
            return true;
        }
        if (this.partTypeE.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only bit 32768, which every mask in executeBindings includes, then
            // invalidates each part before a single rebind request.
            this.mDirtyFlags = 32768;
        }
        this.partTypeA.invalidateAll();
        this.partTypeB.invalidateAll();
        this.partTypeC.invalidateAll();
        this.partTypeD.invalidateAll();
        this.partTypeE.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Copies and clears the flags in one locked step, so a change that arrives mid-pass
            // sets a new bit and schedules another pass.
            this.mDirtyFlags = 0;
        }
        PortSimpleSubscriptionModalView.ModalState modalState = this.mModalState;
        SimpleSubscriptionModalListener simpleSubscriptionModalListener = this.mSubscriptionModel;
        boolean partTypeAVisible;
        boolean partTypeBVisible;
        boolean partTypeEVisible;
        String priceTextValue;
        String actionButtonText;
        boolean partTypeDVisible;
        boolean priceVisible;
        boolean partTypeCVisible;
        // 46287 is the union of every state-related bit, so a pass triggered only by a new
        // listener (16384) skips all reads.
        if ((46287 & j) != 0) {
            // 40961 is full invalidation plus new modal state plus bit 1, the typeA flag; the
            // other checks follow the same pattern with their own bit.
            if ((j & 40961) != 0) {
                ObservableBoolean partTypeAVisibleField = modalState != null ? modalState.getTypeA() : null;
                // Re-registering on each read moves the observer when the modal state now returns
                // a different field, or drops it on null.
                updateRegistration(0, partTypeAVisibleField);
                // A null state or null field reads as false, which hides the matching view below.
                partTypeAVisible = partTypeAVisibleField != null ? partTypeAVisibleField.get() : false;
            } else {
                partTypeAVisible = false;
            }
            if ((j & 40962) != 0) {
                ObservableBoolean priceVisibleField = modalState != null ? modalState.getHasPrice() : null;
                updateRegistration(1, priceVisibleField);
                priceVisible = priceVisibleField != null ? priceVisibleField.get() : false;
            } else {
                priceVisible = false;
            }
            if ((j & 40964) != 0) {
                ObservableBoolean partTypeCVisibleField = modalState != null ? modalState.getTypeC() : null;
                updateRegistration(2, partTypeCVisibleField);
                partTypeCVisible = partTypeCVisibleField != null ? partTypeCVisibleField.get() : false;
            } else {
                partTypeCVisible = false;
            }
            if ((j & 40968) != 0) {
                ObservableBoolean partTypeBVisibleField = modalState != null ? modalState.getTypeB() : null;
                updateRegistration(3, partTypeBVisibleField);
                partTypeBVisible = partTypeBVisibleField != null ? partTypeBVisibleField.get() : false;
            } else {
                partTypeBVisible = false;
            }
            if ((j & 41024) != 0) {
                ObservableBoolean partTypeEVisibleField = modalState != null ? modalState.getTypeE() : null;
                updateRegistration(6, partTypeEVisibleField);
                partTypeEVisible = partTypeEVisibleField != null ? partTypeEVisibleField.get() : false;
            } else {
                partTypeEVisible = false;
            }
            if ((j & 41088) != 0) {
                ObservableBoolean partTypeDVisibleField = modalState != null ? modalState.getTypeD() : null;
                updateRegistration(7, partTypeDVisibleField);
                partTypeDVisible = partTypeDVisibleField != null ? partTypeDVisibleField.get() : false;
            } else {
                partTypeDVisible = false;
            }
            if ((j & 41984) != 0) {
                ObservableField actionButtonTextField = modalState != null ? modalState.getButtonLabel() : null;
                updateRegistration(10, actionButtonTextField);
                // The label is read through the raw ObservableField type and cast to String.
                actionButtonText = actionButtonTextField != null ? (String) actionButtonTextField.get() : null;
            } else {
                actionButtonText = null;
            }
            if ((j & 45056) != 0) {
                ObservableField priceTextField = modalState != null ? modalState.getPrice() : null;
                updateRegistration(12, priceTextField);
                priceTextValue = priceTextField != null ? (String) priceTextField.get() : null;
            } else {
                priceTextValue = null;
            }
        } else {
            // Reached only when j shares no bit with 46287; in that case the view-write checks
            // below that use these locals are all false as well.
            partTypeAVisible = false;
            partTypeCVisible = false;
            priceTextValue = null;
            partTypeDVisible = false;
            partTypeEVisible = false;
            actionButtonText = null;
            priceVisible = false;
            partTypeBVisible = false;
        }
        if ((j & 40962) != 0) {
            ViewExtKt.setVisible(this.priceText, priceVisible);
        }
        if ((j & 45056) != 0) {
            // Text size argument is null here and for the button text.
            TextViewExtKt.setTextAndSize(this.priceText, priceTextValue, null);
        }
        if ((j & 32768) != 0) {
            // Bit 32768 is only ever set by invalidateAll, so the click listener is set once on
            // the first pass and again after each full invalidation.
            ViewExtKt.setOnClick(this.actionButton, this.mCallback, null, null);
        }
        if ((j & 41984) != 0) {
            TextViewExtKt.setTextAndSize(this.actionButton, actionButtonText, null);
        }
        // Worked example: after setSubscriptionModel, j is 16384; 46287 & 16384 is 0, 49152 &
        // 16384 is nonzero and 40960 & 16384 is 0, so only the parts receive the new listener.
        if ((j & 49152) != 0) {
            this.partTypeA.setSubscriptionModel(simpleSubscriptionModalListener);
            this.partTypeB.setSubscriptionModel(simpleSubscriptionModalListener);
            this.partTypeC.setSubscriptionModel(simpleSubscriptionModalListener);
            this.partTypeD.setSubscriptionModel(simpleSubscriptionModalListener);
            this.partTypeE.setSubscriptionModel(simpleSubscriptionModalListener);
        }
        if ((j & 40960) != 0) {
            // Every part receives the same state object, whether or not it is visible.
            this.partTypeA.setModalState(modalState);
            this.partTypeB.setModalState(modalState);
            this.partTypeC.setModalState(modalState);
            this.partTypeD.setModalState(modalState);
            this.partTypeE.setModalState(modalState);
        }
        if ((j & 40961) != 0) {
            // Visibility is applied to each part's root view, while its content is bound by the
            // part itself.
            ViewExtKt.setVisible(this.partTypeA.getRoot(), partTypeAVisible);
        }
        if ((j & 40968) != 0) {
            ViewExtKt.setVisible(this.partTypeB.getRoot(), partTypeBVisible);
        }
        if ((j & 40964) != 0) {
            ViewExtKt.setVisible(this.partTypeC.getRoot(), partTypeCVisible);
        }
        if ((j & 41088) != 0) {
            ViewExtKt.setVisible(this.partTypeD.getRoot(), partTypeDVisible);
        }
        if ((j & 41024) != 0) {
            ViewExtKt.setVisible(this.partTypeE.getRoot(), partTypeEVisible);
        }
        // Runs unconditionally so that values just pushed into the parts take effect in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.partTypeA);
        ViewDataBinding.executeBindingsOn(this.partTypeB);
        ViewDataBinding.executeBindingsOn(this.partTypeC);
        ViewDataBinding.executeBindingsOn(this.partTypeD);
        ViewDataBinding.executeBindingsOn(this.partTypeE);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Index to bit: 0→1, 1→2, 2→4, 3→8, 4→16, 5→32, 6→64, 7→128, 8→256, 9→512, 10→1024,
        // 11→2048, 12→4096; the handler names do not match these roles, so go by the bit.
        switch (i) {
            case 0:
                return onChangeIsLoading((ObservableBoolean) obj, i2);
            case 1:
                return onChangeIsVisible((ObservableBoolean) obj, i2);
            case 2:
                return onChangeIsSelected((ObservableBoolean) obj, i2);
            case 3:
                return onChangeIsEnabled((ObservableBoolean) obj, i2);
            case 4:
                return onChangePartTypeB((SubscriptionModalBinding) obj, i2);
            case 5:
                return onChangePartTypeD((SimpleSubscriptionModalBinding5) obj, i2);
            case 6:
                return onChangeIsActive((ObservableBoolean) obj, i2);
            case 7:
                return onChangeIsChecked((ObservableBoolean) obj, i2);
            case 8:
                return onChangePartTypeA((SubscriptionModalBindingBase) obj, i2);
            case 9:
                return onChangePartTypeC((SimpleSubscriptionModalBinding3) obj, i2);
            case 10:
                return onChangeActionHandler((DistinctStringLiveData) obj, i2);
            case 11:
                return onChangePartTypeE((SubscriptionModalBindingBase2) obj, i2);
            case 12:
                return onChangeSubscriptionViewModel((DistinctStringLiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each part so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.partTypeA.setLifecycleOwner(lifecycleOwner);
        this.partTypeB.setLifecycleOwner(lifecycleOwner);
        this.partTypeC.setLifecycleOwner(lifecycleOwner);
        this.partTypeD.setLifecycleOwner(lifecycleOwner);
        this.partTypeE.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Reads the listener at click time, so a listener set later is used, and a click before
        // one is set does nothing.
        SimpleSubscriptionModalListener simpleSubscriptionModalListener = this.mSubscriptionModel;
        if (simpleSubscriptionModalListener != null) {
            simpleSubscriptionModalListener.onPurchaseClicked();
        }
    }

    @Override
    public void setModalState(PortSimpleSubscriptionModalView.ModalState modalState) {
        this.mModalState = modalState;
        synchronized (this) {
            // Bit 8192 lies in every state mask, so a new state re-reads all eight observables and
            // is pushed into every part.
            this.mDirtyFlags |= 8192;
        }
        // Announces under the same id that setVariable maps to setModalState.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setSubscriptionModel(SimpleSubscriptionModalListener simpleSubscriptionModalListener) {
        this.mSubscriptionModel = simpleSubscriptionModalListener;
        synchronized (this) {
            // Bit 16384 only reaches the listener block, since no state mask includes it.
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Bit 64 is the one executeBindings reads for the typeE flag.
     */
    public final boolean onChangeIsActive(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Rebinding for a nonzero field id is skipped, as in the other handlers; only id 0
            // returns true.
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeIsChecked(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 128 is the one executeBindings reads for the typeD flag.
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeIsEnabled(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 is the one executeBindings reads for the typeB flag.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeIsLoading(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is the one executeBindings reads for the typeA flag.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeIsSelected(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 is the one executeBindings reads for the typeC flag.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeIsVisible(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is the one executeBindings reads for the price visibility flag.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setModalState((PortSimpleSubscriptionModalView.ModalState) variable);
        }
        else if (70 == variableId) {
            setSubscriptionModel((SimpleSubscriptionModalListener) variable);
        }
        else {
            // Any id other than the two handled ones is reported as not belonging to this layout.
            variableSet = false;
        }
        return variableSet;
    }
}
