/*
 * Shows a dialog menu row's check icon and label from a DialogMenuCheckView.ViewData.
 * setDialogState stores the state and marks bit 4. The checked and title observables exposed by
 * that state are registered at local field ids 0 and 1, and onFieldChange marks bits 1 and 2 when
 * they report a change. invalidateAll sets bit 8 to force everything. executeBindings snapshots
 * and clears the flags under the lock, re-registers only the affected observables, reads their
 * current values, and pushes them to the icon visibility and the label text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.DialogMenuCheckView;

public class DialogMenuCheckBinding2 extends DialogMenuCheckBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 1 = checked changed, 2 = title changed, 4 = dialogState replaced, 8 = full
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public DialogMenuCheckBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DialogMenuCheckBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 is the number of observable slots (local field ids 0 and 1). Slot 0 is the root
        // ConstraintLayout, 1 the label, 2 the check icon.
        super(bindingComponent, root, 2 , (ImageView) bindings[2], (ConstraintLayout) bindings[0], (CustomFontTextView) bindings[1]);
        this.checkIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, which is enough because both refresh masks used in
            // executeBindings, 0xd and 0xe, include 8.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeChecked((ObservableBoolean)  object, fieldId);
            case 1 :
                return onChangeTitle((DistinctStringLiveData)  object, fieldId);
        }
        return false;
    }

    @Override
    public void setDialogState(final DialogMenuCheckView.ViewData dialogState) {
        this.dialogState = dialogState;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeChecked(ObservableBoolean Checked, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableBoolean reports on set, marks the
        // bit. Any other id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(DistinctStringLiveData Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared inside the lock. A change arriving during the pass
            // therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField title = null;
        ObservableBoolean checked = null;
        final DialogMenuCheckView.ViewData dialogState = this.dialogState;
        String titleGet = null;
        boolean checkedGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // The mask 0xd is 8|4|1, so the checked value is re-read on a full rebind, a new
            // dialogState, or a checked change. For example, setDialogState alone leaves flags =
            // 4; both 4&0xd and 4&0xe are nonzero, so the icon and the label are both refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (dialogState != null) {
                            checked = dialogState.getChecked();
                        }
                        // When dialogState is null this registers null at slot 0, dropping the
                        // observer on any previous checked field so an old state stops marking
                        // this binding dirty.
                        updateRegistration(0, checked);


                if (checked != null) {
                    // With no observable, checkedGet stays false and the icon is hidden.
                    checkedGet = checked.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (dialogState != null) {
                            title = dialogState.getTitle();
                        }
                        updateRegistration(1, title);


                if (title != null) {
                    // A missing dialogState or title field leaves titleGet null, and that null is
                    // what reaches the label.
                    titleGet = (String) title.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewExtKt.setVisible(this.checkIcon, checkedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewExtKt.setTextAndSize(this.labelText, titleGet, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 146 is accepted; any other id returns false and leaves dialogState unchanged.
        if (146 == variableId) {
            setDialogState((DialogMenuCheckView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
