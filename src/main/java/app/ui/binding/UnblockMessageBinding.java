/*
 * Binds a linear layout holding a message line view and an unblock line view, with no variables
 * and no observables, so a rebind only clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.data_binder.NavigatableMessageLineView;
import fm.awa.liverpool.ui.common.view.MessageLineView;

public class UnblockMessageBinding extends UserProfileMessageBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both child views are found by resource id into slots 1 and 2 of the three-slot array;
        // slot 0 is the root.
        sViewsWithIds.put(fm.awa.liverpool.R.id.messageView, 1);
        sViewsWithIds.put(fm.awa.liverpool.R.id.unblockView, 2);
    }

    public UnblockMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public UnblockMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots, since nothing is observed.
        super(bindingComponent, root, 0, (MessageLineView) bindings[1], (NavigatableMessageLineView) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag; it just marks the binding as pending until executeBindings
            // clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable is ever registered, so there is nothing to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; clearing the flags is what makes hasPendingBindings report false
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
