/*
 * Wraps a layout holding a single SharedViewPoolRecyclerView with no variables and no observables.
 * The dirty flags therefore only track whether a pass is still owed: invalidateAll sets bit 1 and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class SharedViewPoolBinding25 extends RecyclerViewBinding4  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    
    // Bits of pending changes; -1 marks everything dirty until the first pass.
    public long dirtyFlags = -1;

    public SharedViewPoolBinding25(final DataBindingComponent component, final View view) {
        // 1 is the array size; the recycler view sits in slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, includes, viewsWithIds));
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
            // The only bit this class ever uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No slot is ever registered, since the superclass gets 0 slots.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push; clearing the flags makes hasPendingBindings return false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    public SharedViewPoolBinding25(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots; the recycler view goes to the superclass, which exposes it as
        // recyclerView.
        super(bindingComponent, root, 0
        , (SharedViewPoolRecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
