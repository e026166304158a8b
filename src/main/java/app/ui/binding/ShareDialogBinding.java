/*
 * Passes a ShareDialogCallbacks listener to the single dialog view of its layout. The view is
 * handed to the parent constructor, which owns the dialogView field used here. No observable is
 * registered, so the listener reaches the view only after setListener or invalidateAll and the
 * rebind they request.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.share.dialog.ShareDialogCallbacks;

public class ShareDialogBinding extends AbstractShareDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ShareDialogBinding(DataBindingComponent bindingComponent, View root) {
        // One bound view is mapped from the inflated root, at index 0 of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (fm.awa.liverpool.ui.share.PortShareDialogView) bindings[0]
            );
        this.dialogView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, as executeBindings acts on either bit of mask 0x3.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareDialogCallbacks listener = this.listener;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener is passed on to the view as null.
            this.dialogView.setListener(listener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setListener(ShareDialogCallbacks listener) {
        this.listener = listener;
        synchronized(this) {
                // Bit 0x1 marks the listener change; the id given to notifyPropertyChanged matches
                // the one setVariable accepts.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((ShareDialogCallbacks) variable);
        }
        else {
            // Any other id returns false and leaves the listener unchanged.
            variableSet = false;
        }
        return variableSet;
    }
}
