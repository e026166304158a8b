/*
 * Binding for a layout whose only view is a recycler view. It has no variables and no observables,
 * so there is nothing to bind. Its one dirty bit exists only so that hasPendingBindings reports
 * true until the first executeBindings, which just clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class PlaceholderBinding extends RecyclerViewBinding5  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    
    // 0x1: invalidate all
    public long mDirtyFlags = -1L;
    public PlaceholderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public PlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots; the recycler view at bindings[0] goes to the superclass field
        // recyclerView.
        super(bindingComponent, root, 0
            , (SharedViewPoolRecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit; once executeBindings clears it, nothing in this class sets it
                // again except another invalidateAll.
                mDirtyFlags = 0x1L;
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
        // No observables are registered, so no change is ever reported.
        return false;
    }

   
    @Override
    public void executeBindings() {
        // Only clears the flags; no view property is set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing the variable.
        boolean variableSet = true;
        return variableSet;
    }
}
