/*
 * Concrete binding whose only view is a shared-pool RecyclerView and whose one variable is a
 * MiniPlayerState, used to set the list's bottom padding from the state's visibility.
 * setMiniPlayerState stores the state, sets bit 0x1 in mDirtyFlags2 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under the lock, then
 * applies the padding whenever either bit was set. The fields mMiniPlayerState and recyclerView
 * come from the superclass MiniPlayerRecyclerBinding8.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBottomBinding2 extends MiniPlayerRecyclerBinding8 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With a null id map, the one-slot array built by mapBindings holds only the root, which
        // the constructor casts to SharedViewPoolRecyclerView.
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 so that a pending rebind is reported before the first executeBindings runs.
     */
    public long mDirtyFlags2 = -1L;

    public MiniPlayerBottomBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public MiniPlayerBottomBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SharedViewPoolRecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit. The 0x3 mask in executeBindings includes it, so a
            // full invalidate reapplies the padding even when the state has not changed.
            mDirtyFlags2 = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState State) {
        this.mMiniPlayerState = State;
        synchronized(this) {
            mDirtyFlags2 |= 0x1L;
        }
        // 83 is the same id that setVariable matches, so observers of that property hear about the
        // change before the rebind runs.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during the
            // bind sets fresh bits, which trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        boolean stateIsVisible = false;
        MiniPlayerState state = mMiniPlayerState;
        float recyclerViewResourcesGetDimensionStateIsVisibleBottomAppBarHeightExpandedRecyclerViewResourcesGetDimensionBottomAppBarHeight = 0f;

        if (((dirtyFlags & 0x3L) != 0)) {

                // A null state counts as not visible, so the plain bottom_app_bar_height dimension
                // is chosen.
                stateIsVisible = state != null ? state.isVisible() : false;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (stateIsVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // The bottom inset grows when the mini player is visible
                recyclerViewResourcesGetDimensionStateIsVisibleBottomAppBarHeightExpandedRecyclerViewResourcesGetDimensionBottomAppBarHeight = stateIsVisible ? recyclerView.getResources().getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded) : recyclerView.getResources().getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // getDimension already returns pixels as a float, which setPaddingBottom turns into a
            // whole-pixel padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewResourcesGetDimensionStateIsVisibleBottomAppBarHeightExpandedRecyclerViewResourcesGetDimensionBottomAppBarHeight);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
