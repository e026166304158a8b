/*
 * Binds a layout whose only view is a shared-pool recycler view. It carries no variables or
 * observables, so it only tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SharedViewPoolBinding20 extends SharedViewPoolRecyclerBinding7 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Bit 0 requests a full rebind
    public long mDirtyFlags = -1;

    public SharedViewPoolBinding20(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }

    public SharedViewPoolBinding20(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        // No observable slots are reserved, and the single view comes from mapBindings slot 0.
        super(_bindingComponent, _root, 0
        , (fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView) _bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit, so hasPendingBindings reports true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id while storing nothing, so callers see every variable as
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }
}
