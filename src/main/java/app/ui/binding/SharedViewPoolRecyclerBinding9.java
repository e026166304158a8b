/*
 * Binds a layout whose root is a single SharedViewPoolRecyclerView with no variables or observed
 * fields. mDirtyFlags only records whether the first binding pass has run. executeBindings clears
 * it, and setVariable stores nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SharedViewPoolRecyclerBinding9 extends RoomRequestArtistDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no view is looked up by id; the recycler in slot 0 is found by its tag.
     */
    public static final SparseIntArray viewsWithIds = null;

    public long mDirtyFlags = -1L;

    public SharedViewPoolRecyclerBinding9(DataBindingComponent bindingComponent, View root) {
        // One slot, for the recycler that is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    public SharedViewPoolRecyclerBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since the layout binds no values.
        super(bindingComponent, root, 0
            , (fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView) bindings[0]
            );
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Before this the flag is -1. After it the flag is 0x1 until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole pass, and it lets
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
