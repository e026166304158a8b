/*
 * Binds a layout whose root view is a shared-pool recycler view and that has no variables or
 * expressions. A binding pass only clears the single dirty bit. The constructor maps the one view,
 * clears its tag and schedules the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class SharedViewPoolBinding15 extends SharedPoolRecyclerBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; invalidateAll then narrows it to bit 1, the only bit this binding
     * uses.
     */
    public long mDirtyFlags = -1L;

    public SharedViewPoolBinding15(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable slots are registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to push into the view, and clearing the bit makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    public SharedViewPoolBinding15(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view itself, passed up as the recycler view with 0 observable
        // slots.
        super(bindingComponent, root, 0, (SharedViewPoolRecyclerView) bindings[0]);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }
}
