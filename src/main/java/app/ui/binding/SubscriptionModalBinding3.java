/*
 * Concrete binding for the subscription modal layout: a root FrameLayout holding a
 * PortSubscriptionModalView and a CustomFontModalToolbarView, driven by one
 * SubscriptionModalViewModel. executeBindings registers the view model's dialog info, plan type
 * and subscribed flag as local fields 0, 1 and 2, so their changes set dirty bits and schedule a
 * rebind. Each pass pushes the listeners and toolbar view data, the plan state and toolbar
 * visibility, or the plan info, according to the bits that are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import app.player.binder.x1.f.ModalMode;
import app.player.binder.x1.f.PortSubscriptionModalViewKt;
import app.player.binder.x1.f.SubscriptionModalViewModel;
import app.player.toolbar.customfont.CustomFontToolbarViewModel;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDeluxeDialogInfo;
import fm.awa.liverpool.ui.subscription.modal.PortSubscriptionModalView;
import fm.awa.liverpool.ui.toolbar.custom_font.CustomFontModalToolbarView;

public class SubscriptionModalBinding3 extends ItemBinding3 {

    /**
     * Both null: the three views are all tagged, so mapBindings fills slots 0 to 2 without an id
     * table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout rootFrame;
    public final PortSubscriptionModalView modalView;
    public final CustomFontModalToolbarView toolbarView;
    // One bit per observable or variable whose binding is pending.
    public long mDirtyFlags;

    public SubscriptionModalBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SubscriptionModalBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved for the observables registered in executeBindings; the
        // -1 below is replaced by invalidateAll once the views are set up.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;

        this.rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        this.modalView = (PortSubscriptionModalView) bindings[1];
        modalView.setTag(null);
        this.toolbarView = (CustomFontModalToolbarView) bindings[2];
        toolbarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the invalidate bit and is in every mask tested in executeBindings (31, 29, 26,
            // 24), so the next pass rebinds every view.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the dialog info field, 1 the
        // plan type field, 2 the subscribed flag.
        switch (localFieldId) {
            case 0:
                return onChangeDialogInfo((ObservableField<SelectPlanDeluxeDialogInfo>) object, fieldId);
            case 1:
                return onChangePlanType((ObservableField<ModalMode>) object, fieldId);
            case 2:
                return onChangeDeluxe((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeDialogInfo(ObservableField<SelectPlanDeluxeDialogInfo> observableValue, int fieldId) {
        // Only a change reported with field id 0 marks the bit; any other id returns false, so no
        // rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangePlanType(ObservableField<ModalMode> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeDeluxe(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 shares mask 29 with bit 1, so a subscribed-flag change also re-reads and
            // re-applies the dialog info.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    // Setters
    @Override
    public void setTrackState(SubscriptionModalViewModel trackState) {
        this.mTrackState = trackState;
        synchronized (this) {
            // Bit 8 is in every mask, so a new view model re-reads all three observables and moves
            // their registrations; 147 is the id setVariable maps to this setter.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    // Full data binding execution
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change during the pass sets fresh
        // bits instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean planInfoIsSubscribed = false;
        boolean planTypeIsFree = false;
        ModalMode planTypeValue = null;
        SubscriptionModalViewModel trackState = this.mTrackState;
        CustomFontToolbarViewModel metroViewModel = null;
        SelectPlanDeluxeDialogInfo planInfoValueObservableValue = null;
        ObservableBoolean planInfoIsSubscribedObservableBoolean = null;
        ObservableField<ModalMode> planTypeObservableValue = null;
        ObservableField<SelectPlanDeluxeDialogInfo> planInfoObservableValue = null;

        if ((dirtyFlags & 31) != 0) {

            // Mask 29 covers invalidate, view model, subscribed flag and dialog info; both
            // observables are read together because applyPlanInfo takes both values.
            if ((dirtyFlags & 29) != 0) {
                if(trackState != null) {
                    // read trackState.getSelectPlanDeluxeDialogInfoSubject()
                    planInfoObservableValue = trackState.getSelectPlanDeluxeDialogInfoSubject();
                    // read trackState.getIsSubscribedFlag()
                    planInfoIsSubscribedObservableBoolean = trackState.getIsSubscribedFlag();
                }
                // A null observable, as when trackState is null, removes the old registration from
                // that slot.
                updateRegistration(0, planInfoObservableValue);
                updateRegistration(2, planInfoIsSubscribedObservableBoolean);


                if (planInfoObservableValue != null) {
                    // read trackState.getSelectPlanDeluxeDialogInfoSubject().get()
                    planInfoValueObservableValue = planInfoObservableValue.get();
                }
                if (planInfoIsSubscribedObservableBoolean != null) {
                    // read trackState.getIsSubscribedFlag().get()
                    planInfoIsSubscribed = planInfoIsSubscribedObservableBoolean.get();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                if(trackState != null) {
                    // read trackState.getPlanTypeSubject()
                    planTypeObservableValue = trackState.getPlanTypeSubject();
                }
                updateRegistration(1, planTypeObservableValue);


                if (planTypeObservableValue != null) {
                    // read trackState.getPlanTypeSubject().get()
                    planTypeValue = planTypeObservableValue.get();
                }

                // Example: plan type FOR_FREE passes true to setVisible for the toolbar; any other
                // mode, or null, passes false.
                planTypeIsFree = planTypeValue == ModalMode.FOR_FREE;
            }
            // The toolbar view model is a plain getter result, not observed, so it is refreshed
            // only when the view model or invalidate bit is set.
            if ((dirtyFlags & 24) != 0) {
                if(trackState != null) {
                    // read trackState.getCustomFontModalToolbarViewModel()
                    metroViewModel = trackState.getCustomFontModalToolbarViewModel();
                }
            }
        }
        if ((dirtyFlags & 24) != 0) {

            this.modalView.setListener(trackState);
            this.toolbarView.setListener(trackState);
            this.toolbarView.setViewData(metroViewModel);
        }
        if ((dirtyFlags & 26) != 0) {

            this.modalView.setState(planTypeValue);
            ViewExtKt.setVisible(this.toolbarView, planTypeIsFree);
        }
        if ((dirtyFlags & 29) != 0) {

            PortSubscriptionModalViewKt.applyPlanInfo(this.modalView, planInfoValueObservableValue, planInfoIsSubscribed);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (147 == variableId) {
            setTrackState((SubscriptionModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
