/*
 * Binds a layout whose root is a SharedViewPoolRecyclerView and which declares no variables or
 * observed fields, so a binding pass only clears the flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SharedViewPoolBinding12 extends SharedViewPoolRecyclerBinding4  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // pending bindings
    public long mDirtyFlags = -1L;


    public SharedViewPoolBinding12(DataBindingComponent bindingComponent, View root) {
        // The single binding slot is the root recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SharedViewPoolBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observer slots, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0
            , (fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the one full pass, which has no views to update.
                mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }
}
