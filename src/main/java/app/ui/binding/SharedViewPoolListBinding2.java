/*
 * Binds a layout whose root and only view is a SharedViewPoolRecyclerView and exposes it to
 * SharedRecyclerPanelBinding. There are no variables or observable fields, so a binding pass only
 * resets mDirtyFlags after the constructor has cleared the view's tag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class SharedViewPoolListBinding2 extends SharedRecyclerPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Null because the recycler view is found by its binding tag, the 1 slot passed to
        // mapBindings.
        sViewsWithIds = null;
    }

    public long mDirtyFlags;

    public SharedViewPoolListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SharedViewPoolListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SharedViewPoolRecyclerView) bindings[0]
        );
        // -1 lasts only until invalidateAll sets the single 0x1 bit.
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered (0 is passed to the superclass), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Once the flags are cleared, hasPendingBindings returns false; nothing else is
            // updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set, though no value is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
