/*
 * Binds a prefecture input dialog view to a PrefectureInputViewModel and a
 * PrefectureInputCallbacks. Setting either variable, or a change in the model's prefecture
 * observable, marks a dirty bit and requests a rebind. executeBindings then passes the listener
 * and the current PrefectureInfo to the dialog view. The observable is looked up from the model
 * each time its value is rebound and registered in slot 0, so later changes to it come back
 * through onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.demographics.model.PrefectureInfo;
import app.prefecture.label.PrefectureInputCallbacks;
import app.prefecture.label.PrefectureInputViewModel;

public class PrefectureJpDialogBinding extends DemographicInputPrefectureJpDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public PrefectureJpDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped, and index 0 is the dialog view, which is also the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public PrefectureJpDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (fm.awa.liverpool.ui.demographic.prefecture_jp.PortDemographicInputPrefectureJpDialogView) bindings[0]
            );
        this.dialogView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with bit 0x8, which both masks in executeBindings (0xd
        // and 0xa) include, so the first pass sets both the listener and the value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setInputState(PrefectureInputViewModel InputState) {
        this.inputState = InputState;
        synchronized(this) {
            // Bit 0x4 is only in 0xd, so a new model re-reads and re-registers the prefecture
            // observable without resetting the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setInputHandler(PrefectureInputCallbacks InputHandler) {
        this.inputHandler = InputHandler;
        synchronized(this) {
            // Bit 0x2 is only in 0xa: flags of 0x2 rebind the listener, while 0x2 & 0xd == 0 skips
            // the prefecture value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrefectureState((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePrefectureState(ObservableField<PrefectureInfo> PrefectureState, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; other ids return false and leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing the flags under the lock keeps bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrefectureInputViewModel inputState = this.inputState;
        PrefectureInputCallbacks inputHandler = this.inputHandler;
        ObservableField<PrefectureInfo> aPrefectureState = null;
        PrefectureInfo androidXDatabindingViewDataBindingSafeUnboxPrefectureState = null;

        if ((dirtyFlags & 0xdL) != 0) {

                if (inputState != null) {
                    // read inputState::getPrefectureJpLiveData
                    aPrefectureState = inputState.getPrefectureJpLiveData();
                }
                // Registered even when null so slot 0 follows whichever model is current; a null
                // model or observable leaves the value null, and null is passed to
                // setPrefectureJpValue.
                updateRegistration(0, aPrefectureState);


                if (aPrefectureState != null) {
                    // read inputState::getPrefectureJpLiveData.get()
                    androidXDatabindingViewDataBindingSafeUnboxPrefectureState = aPrefectureState.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.dialogView.setListener(inputHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.dialogView.setPrefectureJpValue(androidXDatabindingViewDataBindingSafeUnboxPrefectureState);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prefectureState
        flag 1 (0x2L): inputHandler
        flag 2 (0x4L): inputState
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 147 or 70 returns false and sets nothing.
        if (147 == variableId) {
            setInputState((PrefectureInputViewModel) variable);
        }
        else if (70 == variableId) {
            setInputHandler((PrefectureInputCallbacks) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
