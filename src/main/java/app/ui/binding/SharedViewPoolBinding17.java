/*
 * Binds a layout whose only mapped view, slot 0, is a SharedViewPoolRecyclerView; with no
 * observables and no variables, executeBindings only clears the dirty mask and setVariable ignores
 * its arguments and returns true for any id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class SharedViewPoolBinding17 extends RecyclerViewPoolBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The super call registers zero observable slots, so nothing here needs rebinding and the
        // result is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public SharedViewPoolBinding17(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includedLayouts, sViewsWithIds));
    }

    public SharedViewPoolBinding17(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable slots; after the tag is cleared, invalidateAll sets bit 0, so
        // hasPendingBindings stays true until the first executeBindings clears the mask.
        super(bindingComponent, view, 0, (SharedViewPoolRecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
