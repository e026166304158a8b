/*
 * Adjusts the bottom padding of the mini player's recycler view from a MiniPlayerState.
 * setMiniPlayerState stores the state, sets bit 0x1 and requests a rebind. executeBindings() then
 * takes the bits, checks whether the state is visible, looks up one of two bottom-bar height
 * dimensions and applies it as bottom padding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

/**
 * Binds a MiniPlayerState onto the single recycler view. The bits are 0x1 for miniPlayerState and
 * 0x2 for the full pass set by invalidateAll().
 */
public class MiniPlayerBinding45 extends SharedViewPoolMiniBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public MiniPlayerBinding45(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a one-slot array, and its slot 0 is cast to the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public MiniPlayerBinding45(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields (count 0), so onFieldChange has nothing to handle. Only
        // setMiniPlayerState or invalidateAll() cause work.
        super(bindingComponent, root, 0
            , (SharedViewPoolRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starting with the full-pass bit 0x2 means the padding is set once even if no state is
        // ever given.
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered here, so every call reports no change.
        return false;
    }


    @Override
    public void setMiniPlayerState(fm.awa.data.mini_player.dto.MiniPlayerState MiniPlayerState) {
        // The state is stored before its bit is set, so the next pass reads this state.
        this.miniPlayerState = MiniPlayerState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 83 is the id that setVariable maps to setMiniPlayerState.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float recyclerViewDimensionParseAsDimenResId_perVisible = 0;
        boolean recyclerViewPerVisible = false;
        SharedViewPoolRecyclerView recyclerView = null;
        android.content.res.Resources recyclerViewResources = null;
        fm.awa.data.mini_player.dto.MiniPlayerState miniPlayerState = this.miniPlayerState;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null state leaves recyclerViewPerVisible false, so the collapsed height is
                // used.
                if (miniPlayerState != null) {
                    // read miniPlayerState.isVisible()
                    recyclerViewPerVisible = miniPlayerState.isVisible();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(recyclerViewPerVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                recyclerView = this.recyclerView;
                recyclerViewResources = recyclerView.getResources();
                // getDimension returns the resource value in pixels as a float. For example, a
                // visible state picks bottom_app_bar_height_expanded, and anything else picks
                // bottom_app_bar_height.
                recyclerViewDimensionParseAsDimenResId_perVisible = recyclerViewResources.getDimension(recyclerViewPerVisible ? fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded : fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both bits fall under the same 0x3 mask, so a state change and a full pass both
            // recompute and reapply the padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewDimensionParseAsDimenResId_perVisible);
        }
    }

    // one bit per variable that changed since the last executeBindings()
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the state unchanged.
        if (83 == variableId) {
            setMiniPlayerState((fm.awa.data.mini_player.dto.MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
