/*
 * Binds a layout whose only view is a SharedViewPoolRecyclerView. It maps that view, registers no
 * observables and stores no variables, so its single dirty bit only tracks whether the first bind
 * has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class RecyclerViewBinding extends SharedViewPoolListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public RecyclerViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, index 0, which holds the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public RecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no registration ever reports through onFieldChange.
        super(bindingComponent, root, 0
            , (SharedViewPoolRecyclerView) bindings[0]
        );
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. Once executeBindings clears it, hasPendingBindings returns
            // false.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound here, only the pending state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing the value.
        return variableSet;
    }
}
