/*
 * Binds a PortGetStandardDialogView to two variables. A GetStandardDialogListener is passed
 * straight to the view as its listener. A GetStandardDialogViewModel supplies a subscription
 * button caption and a restriction type, which are observed and forwarded. setDialogData stores
 * the listener in the dialogListener field, and setDialogListener stores the view model in
 * dialogViewModel, so the local dialogListener in executeBindings is the view model. The caption
 * sits in slot 0 and the type in slot 1, and their callbacks set 0x1 and 0x2. The two setters set
 * 0x4 and 0x8.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.restriction.getstandard.GetStandardDialogListener;
import app.restriction.getstandard.GetStandardDialogViewModel;
import fm.awa.data.plan_restriction.dto.GalreRelEvent;
import fm.awa.liverpool.ui.restriction.get_standard.PortGetStandardDialogView;

public class RestrictionDialogBinding extends GetStandardDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public RestrictionDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RestrictionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one for each updateRegistration call in executeBindings.
        super(bindingComponent, root, 2
            , (PortGetStandardDialogView) bindings[0]
            );
        this.dialogView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which every mask includes, so the first pass sets the listener, the
            // caption and the type.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the caption observable and slot 1 the restriction type ObservableField, as
        // registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeEnabled((DistinctStringLiveData) object, fieldId);
            case 1:
                return onChangeType((ObservableField<GalreRelEvent.Type>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setDialogData(@Nullable GetStandardDialogListener DialogData) {
        // executeBindings reads this field back as dialogData, and only 0x4 or invalidateAll makes
        // it call setListener.
        this.dialogListener = DialogData;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setDialogListener(@Nullable GetStandardDialogViewModel DialogListener) {
        // 0x8 is in both read masks, so a new view model re-reads and re-registers both the
        // caption and the type.
        this.dialogViewModel = DialogListener;
        synchronized (this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * Sets 0x1, the caption bit; only fieldId 0 marks it dirty.
     */
    public final boolean onChangeEnabled(DistinctStringLiveData dialogListenerSubscriptionButtonCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, the restriction type bit; only fieldId 0 marks it dirty.
     */
    public final boolean onChangeType(ObservableField<GalreRelEvent.Type> dialogListenerRestrictionTypeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetStandardDialogListener dialogData = this.dialogListener;
        GetStandardDialogViewModel dialogListener = this.dialogViewModel;
        String dialogListenerSubscriptionButtonCaptionGet = null;
        GalreRelEvent.Type dialogListenerRestrictionTypeLiveDataValue = null;
        ObservableField<GalreRelEvent.Type> dialogListenerRestrictionTypeLiveData = null;
        ObservableField dialogListenerSubscriptionButtonCaption = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is caption (0x1), view model (0x8) or invalidateAll (0x10). A new dialogData
            // alone (0x4) skips this read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (dialogListener != null) {
                        // read dialogListener.subscriptionButtonCaption
                        dialogListenerSubscriptionButtonCaption = dialogListener.getSubscriptionButtonCaption();
                    }
                    // Null is registered when there is no view model, which drops the old caption
                    // from slot 0.
                    updateRegistration(0, dialogListenerSubscriptionButtonCaption);


                // Without a view model or caption the view receives a null caption; otherwise
                // get() is cast to String.
                if (dialogListenerSubscriptionButtonCaption != null) {
                    // read dialogListener.subscriptionButtonCaption.get()
                    dialogListenerSubscriptionButtonCaptionGet = (String) dialogListenerSubscriptionButtonCaption.get();
                }
            }
            // 0x1a is type (0x2), view model (0x8) or invalidateAll (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (dialogListener != null) {
                        // read dialogListener.restrictionTypeLiveData
                        dialogListenerRestrictionTypeLiveData = dialogListener.getRestrictionTypeLiveData();
                    }
                    updateRegistration(1, dialogListenerRestrictionTypeLiveData);


                if (dialogListenerRestrictionTypeLiveData != null) {
                    // read dialogListener.restrictionTypeLiveData.get()
                    dialogListenerRestrictionTypeLiveDataValue = dialogListenerRestrictionTypeLiveData.get();
                }
            }
        }
        // 0x14 is dialogData (0x4) or invalidateAll (0x10). For example, setDialogListener alone
        // leaves 0x8, which misses this mask, so the view's listener is not reset.
        if ((dirtyFlags & 0x14L) != 0) {

            this.dialogView.setListener(dialogData);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.dialogView.setSubscriptionButtonCaption(dialogListenerSubscriptionButtonCaptionGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.dialogView.setType(dialogListenerRestrictionTypeLiveDataValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): dialogListener.subscriptionButtonCaption
        flag 1 (0x2L): dialogListener.restrictionTypeLiveData
        flag 2 (0x4L): dialogData
        flag 3 (0x8L): dialogListener
        flag 4 (0x10L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 70 maps to setDialogData and 147 to setDialogListener; any other id returns
        // false.
        if (70 == variableId) {
            setDialogData((GetStandardDialogListener) variable);
        }
        else if (147 == variableId) {
            setDialogListener((GetStandardDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
