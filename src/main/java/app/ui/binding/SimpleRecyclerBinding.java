/*
 * Holds a single shared-pool recycler view with no variables and no observed fields, so binding
 * does nothing beyond clearing its dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class SimpleRecyclerBinding extends SharedRecyclerBinding13 {

    @Nullable
    public static final IncludedLayouts bindingIncludes = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    public long dirtyFlags;

    public SimpleRecyclerBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 1, bindingIncludes, viewIds));
    }

    public SimpleRecyclerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // Zero observable slots are declared; the recycler view arrives as the one mapped view in
        // objs[0].
        super(dataBindingComponent, view, 0, (SharedViewPoolRecyclerView) objs[0]);
        this.dirtyFlags = -1;
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 exists only so hasPendingBindings reports true until
            // executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Nothing is registered, so no field change can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written; clearing the flags is the whole effect, and afterwards
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id returns true, and the value is neither stored nor applied.
        boolean variableSet = true;
        return variableSet;
    }
}
