/*
 * Binds a layout whose single view, a SharedViewPoolRecyclerView, is passed to the
 * RoomRequestAlbumDetailBinding2 constructor as bindings[0], with no observables. One dirty bit is
 * kept: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching the view. hasPendingBindings turns false after the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class ViewPoolRecyclerBinding2 extends RoomRequestAlbumDetailBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ViewPoolRecyclerBinding2(final DataBindingComponent bindingComponent, final View root) {
        // An array of size 1 holds just the root recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ViewPoolRecyclerBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 means there are no observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (SharedViewPoolRecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
