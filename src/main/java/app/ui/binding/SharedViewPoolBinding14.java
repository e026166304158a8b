/*
 * Binds a layout whose only view is a shared-pool recycler view at the root, with no variables or
 * observables. invalidateAll marks bit 0x1 so the binding reports pending work until
 * executeBindings runs. That pass only clears the flags and leaves the recycler view untouched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

public class SharedViewPoolBinding14 extends RoomRequestSearchEntryBinding2 {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;


    public SharedViewPoolBinding14(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SharedViewPoolBinding14(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is the single mapped view, and zero observable slots are declared, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView) bindings[0]
            );
        // The tag is only needed to locate the view, so it is cleared once the field holds it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Clearing the flags is the whole bind; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
