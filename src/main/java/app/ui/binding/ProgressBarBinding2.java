/*
 * Binds a layout whose only view is a shared-pool RecyclerView and which has no variables or
 * observables, so a bind pass only clears the dirty flag. invalidateAll sets the single bit 1, and
 * hasPendingBindings stays true until executeBindings resets it. onFieldChange has no slots to
 * serve.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class ProgressBarBinding2 extends SharedRecyclerBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1;

    public ProgressBarBinding2(DataBindingComponent component, View root) {
        // 1 view, in slot 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds));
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ProgressBarBinding2(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // 0 observable slots; objects[0] becomes the parent's recycler view.
        super(dataBindingComponent, root, 0, (SharedViewPoolRecyclerView) objects[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
