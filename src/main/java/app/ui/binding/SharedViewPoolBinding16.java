/*
 * Binding for a layout whose only view, at index 0, is a SharedViewPoolRecyclerView. It has no
 * variables and no observed fields. Its dirty mask has one bit, 0x1, set by invalidateAll, and
 * executeBindings only clears that bit, so a rebind never changes any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class SharedViewPoolBinding16 extends SharedRecyclerBinding10 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public SharedViewPoolBinding16(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is collected, and the recycler view at index 0 is passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SharedViewPoolBinding16(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so updateRegistration is never used and onFieldChange has nothing
        // to route.
        super(bindingComponent, root, 0
            , (SharedViewPoolRecyclerView) bindings[0]);

        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The requested rebind reaches executeBindings, which just zeroes the mask, so
        // hasPendingBindings turns false again.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // With no slots registered, every localFieldId falls to the default and reports no
            // change.
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the mask under the lock is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
