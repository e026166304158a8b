/*
 * Binds a layout whose only view is a shared-pool recycler view, with no variables or observables.
 * invalidateAll and executeBindings only set and clear the single 0x1 flag, so a binding pass
 * changes no view state. setVariable accepts every id by returning true without storing anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class SharedViewPoolBinding13 extends SharedRecyclerBinding9 {

        public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

        public static final SparseIntArray viewsWithIds = null;

        public long dirtyFlags = -1;

    public SharedViewPoolBinding13(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot is enough because the recycler view at slot 0 is the whole layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public SharedViewPoolBinding13(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(SharedViewPoolRecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                // The single flag only makes hasPendingBindings true until the next pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override

    public boolean onFieldChange(  int localFieldId, Object object,   int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Clearing the mask under the lock is the whole pass, and afterwards hasPendingBindings
        // returns false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
// dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

        @Override
        public boolean setVariable(int variableId, Object variable)  {
                boolean variableSet = true;
                return variableSet;
        }
}
