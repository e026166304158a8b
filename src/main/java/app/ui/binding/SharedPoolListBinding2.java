/*
 * Gives a root shared-pool RecyclerView a binding with nothing to bind. The constructor receives
 * the one mapped view, drops its tag, links the binding to the root and calls invalidateAll to set
 * bit 0x1. executeBindings only zeroes the flags, which is the point at which hasPendingBindings
 * turns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class SharedPoolListBinding2 extends RoomRequestArtistAlbumsBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public SharedPoolListBinding2(DataBindingComponent aDataBindingComponent, View aView) {
        this(aDataBindingComponent, aView, mapBindings(aDataBindingComponent, aView, 1, sIncludes, sViewsWithIds));
    }

    public SharedPoolListBinding2(DataBindingComponent aDataBindingComponent, View aView, Object[] aObjs) {
        // Index 0 of aObjs is the only entry and becomes recyclerView in the parent.
        super(aDataBindingComponent, aView, 0, (SharedViewPoolRecyclerView) aObjs[0]);
        recyclerView.setTag(null);
        setRootTag(aView);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int aInt, Object aObject, int aInt2) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id even though no variable is kept.
        return variableSet;
    }
}
