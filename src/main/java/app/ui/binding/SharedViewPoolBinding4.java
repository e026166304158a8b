/*
 * Binds a layout whose only view is a SharedViewPoolRecyclerView, which goes to the base class
 * from slot 0. It declares no variables and no observables, so the dirty flags exist only to
 * report a pending first pass. invalidateAll sets 0x2, and executeBindings clears it without
 * touching the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class SharedViewPoolBinding4 extends SharedRecyclerViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1;

    public SharedViewPoolBinding4(DataBindingComponent component, View root) {
        // One tagged view and no id map, so the slot array has a single entry.
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    public SharedViewPoolBinding4(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0
            , (SharedViewPoolRecyclerView) objects[0]
            );
        // Resets the tag that mapBindings used to find the recycler view.
        this.recyclerView.setTag(null);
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
            mDirtyFlags = 0x2L;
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
