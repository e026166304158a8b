/*
 * Binds a layout whose only view is a SharedViewPoolRecyclerView, which is also the root. It
 * declares no variables and observes nothing, so a binding pass only clears the dirty mask.
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings resets the mask to 0,
 * after which hasPendingBindings reports false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class SharedViewPoolBinding7 extends SharedListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;


    public long mDirtyFlags = -1L;

    public SharedViewPoolBinding7(DataBindingComponent bindingComponent, View root) {
        // One view is mapped, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SharedViewPoolBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (SharedViewPoolRecyclerView) bindings[0]);
        this.recyclerView.setTag(null);  // SharedViewPoolRecyclerView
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
            // 0x1 only makes hasPendingBindings report true until the next pass; no view reads it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on any data, so clearing the mask under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
