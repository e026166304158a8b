/*
 * Binding for a layout holding a shared-pool recycler view under a ConstraintLayout root, with no
 * bound variables. Construction captures the views, and each rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class ViewPoolRecyclerBinding3 extends SharedRecyclerBinding12 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The recycler view is found by id into slot 1 of the 2-slot array and handed to the
        // superclass; slot 0 is the root.
        viewIdMap.put(R.id.recyclerView, 1);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ViewPoolRecyclerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    public ViewPoolRecyclerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SharedViewPoolRecyclerView) bindings[1]);
        // invalidateAll narrows this to 1, the single flag used here. hasPendingBindings stays
        // true until executeBindings clears it.
        dirtyFlags = -1;

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only zeroes the flag, under the same lock that
        // invalidateAll takes.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id; the value is neither stored nor applied.
        boolean variableSet = true;
        return variableSet;
    }
}
