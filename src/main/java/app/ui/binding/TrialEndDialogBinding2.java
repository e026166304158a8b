/*
 * Binds a trial-end dialog view to a view model and a dismiss callback. The view model's
 * trialEndDialog is an ObservableField watched as local field 0. executeBindings registers that
 * field and reads its current value, and when the field changes, onFieldChange sets bit 0x1 so the
 * next pass pushes the new content. setListener and setViewModel store their values, set bits 0x2
 * and 0x4 and request a rebind. executeBindings then hands content and listener to the view only
 * when their bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.player.injection.playback.DismissCallback;
import app.player.injection.playback.TrialEndViewModel;
import fm.awa.data.json.dto.trial_message.TrialMessage;
import fm.awa.liverpool.ui.promotion.trial_end.PortTrialEndDialogView;

/**
 * Binding for R.layout.trial_end_dialog: the PortTrialEndDialogView is the root at index 0. Bits:
 * 0x1 viewModel.trialEndDialog, 0x2 listener, 0x4 viewModel, 0x8 full rebind.
 */
public class TrialEndDialogBinding2 extends TrialEndDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    public long mDirtyFlags = -1;

    public TrialEndDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public TrialEndDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observable field registered in
        // executeBindings.
        super(bindingComponent, root, 1, (PortTrialEndDialogView) bindings[0]);
        this.trialEndDialogView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks 0xd and 0xa, so the first pass sets both the content and
            // the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setListener(DismissCallback listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable routes to this setter.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TrialEndViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((DismissCallback) variable);
        } else if (147 == variableId) {
            setViewModel((TrialEndViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, the view model's trialEndDialog.
        if (localFieldId == 0) {
            return onChangeViewModelTrialEndDialog((ObservableField<TrialMessage.TrialEndDialog>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelTrialEndDialog(ObservableField<TrialMessage.TrialEndDialog> trialEndDialog, int fieldId) {
        // ObservableField.set reports field id 0, so a new value marks bit 0x1 and returns true,
        // which lets the base class schedule a rebind; other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DismissCallback listener = this.mListener;
        TrialEndViewModel viewModel = this.mViewModel;
        TrialMessage.TrialEndDialog viewModelTrialEndDialogGet = null;
        // Mask 0xd is field change (0x1), new view model (0x4) or full rebind (0x8). After only
        // setListener the flags are 0x2, and 0x2 & 0xd = 0, so the field is neither re-read nor
        // re-registered.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<TrialMessage.TrialEndDialog> viewModelTrialEndDialog = viewModel != null ? viewModel.getTrialEndDialog() : null;
            // Moves the observer to the current view model's field; a null view model passes null,
            // which drops any old registration so the old field no longer triggers rebinds.
            updateRegistration(0, viewModelTrialEndDialog);
            if (viewModelTrialEndDialog != null) {
                viewModelTrialEndDialogGet = viewModelTrialEndDialog.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null view model, or a null field, sends null to setContent.
            this.trialEndDialogView.setContent(viewModelTrialEndDialogGet);
        }
        // Mask 0xa is listener (0x2) or full rebind (0x8); a new view model alone leaves the
        // listener as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.trialEndDialogView.setListener(listener);
        }
    }
}
