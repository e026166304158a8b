/*
 * Concrete binding whose only view is a PortResetEmailDialogView at the root. It connects a
 * ResetEmailDialogCallback and a ResetEmailViewModel to that view. Dirty bits are 1 for a change
 * in the observed form, 2 for setState, 4 for setPresenter and 8 for invalidateAll.
 * executeBindings takes and clears the bits under the lock. On bits 1, 4 or 8 it re-reads the form
 * from the presenter and re-registers it as observed field 0, then passes it to the dialog view;
 * on bits 2 or 8 it passes the callback as the dialog's listener. A form change comes back through
 * onFieldChange, sets bit 1 and causes another pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.setting.resetemail.ResetEmailDialogCallback;
import app.ui.setting.resetemail.ResetEmailFormState;
import app.ui.setting.resetemail.ResetEmailViewModel;
import fm.awa.liverpool.ui.setting.reset_email.PortResetEmailDialogView;

public class ResetEmailDialogBinding2 extends ResetEmailDialogBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because no view is looked up by id; the single view is the tagged root.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags;

    public ResetEmailDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 1 is the mapped array length, holding only the root dialog view in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 8. Since 8 & 10 and 8 & 13 are both non-zero, the
            // next pass updates the listener and the form together.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the form registered in executeBindings; any other id is not
                // observed here and reports no change.
                return onChangeViewData((ResetEmailFormState) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setState(ResetEmailDialogCallback resetEmailDialogState) {
        this.resetEmailState = resetEmailDialogState;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // The property id notified here is the same one setVariable maps to setState.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setPresenter(ResetEmailViewModel resetEmailPresenter) {
        this.resetEmailPresenter = resetEmailPresenter;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeViewData(ResetEmailFormState resetEmailFormState, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the form dirty; other field ids return false and leave the
            // flags unchanged.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays null when the presenter is null, so the dialog then receives null view data and
        // the registration below observes nothing.
        ResetEmailFormState resetEmailFormState = null;
        ResetEmailDialogCallback resetEmailDialogCallback = this.resetEmailState;
        ResetEmailViewModel resetEmailViewModel = this.resetEmailPresenter;
        // 10 is bits 2 and 8. Example: after only setPresenter, flags is 4 and 4 & 10 = 0, so the
        // listener is left as it was.
        long listenerDirty = flags & 10;
        // 13 is bits 1, 4 and 8. Example: after only setPresenter, flags is 4 and 4 & 13 = 4, so
        // the form is fetched again from the new presenter.
        long formDirty = flags & 13;
        if (formDirty != 0) {
            if (resetEmailViewModel != null) {
                resetEmailFormState = resetEmailViewModel.getForm();
            }
            // Re-registering whenever the form may have changed moves observation to the current
            // form object, so changes to a form the presenter no longer returns stop causing
            // rebinds.
            updateRegistration(0, resetEmailFormState);
        }

        if (listenerDirty != 0) {
            this.dialogView.setListener(resetEmailDialogCallback);
        }
        if (formDirty != 0) {
            this.dialogView.setViewData(resetEmailFormState);
        }
    }

    public ResetEmailDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because exactly one observable, the form, is registered at local
        // field 0.
        super(bindingComponent, root, 1, (PortResetEmailDialogView) bindings[0]);
        // -1 marks every bit, but invalidateAll below overwrites it with 8.
        this.dirtyFlags = -1;
        this.dialogView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell this binding lacks that variable; a
        // value of the wrong type for 70 or 147 fails at the cast.
        if (70 == variableId) {
            setState((ResetEmailDialogCallback) variable);
        }
        else if (147 == variableId) {
            setPresenter((ResetEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
