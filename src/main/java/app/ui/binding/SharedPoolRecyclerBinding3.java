/*
 * Binds a layout with a single shared-pool recycler view and no variables or observables. The
 * flags only record that the initial pass is pending, and executeBindings clears them without
 * touching the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class SharedPoolRecyclerBinding3 extends RecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray sparseIncludes = null;

    public long dirtyFlags = -1L;

    public SharedPoolRecyclerBinding3(DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, sparseIncludes));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public SharedPoolRecyclerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 listener slots; the recycler view is bindings[0].
        super(bindingComponent, root, 0
            , (SharedViewPoolRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }
}
