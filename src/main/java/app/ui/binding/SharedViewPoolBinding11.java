/*
 * Binds a layout whose root is a shared-pool recycler view and nothing else: there are no
 * variables and no observed fields. Its binding pass only clears the pending flags. So after the
 * first executeBindings, hasPendingBindings reports false until invalidateAll is called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class SharedViewPoolBinding11 extends SharedRecyclerBinding8 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP = null;

    /**
     * The field starts at -1; invalidateAll then sets 0x1, the only bit this class uses.
     */
    public long dirtyFlags = -1;

    public SharedViewPoolBinding11(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_ID_MAP));
    }

    public SharedViewPoolBinding11(DataBindingComponent bindingComponent, View root, Object[] array) {
        super(bindingComponent, root, 0
                , (SharedViewPoolRecyclerView) array[0]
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no views to update, clearing the flags is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
