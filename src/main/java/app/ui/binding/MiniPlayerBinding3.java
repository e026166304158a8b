/*
 * Sets the bottom padding of a shared-pool recycler view from a mini player state. The expanded
 * bottom bar height is used while the mini player is visible, and the normal height otherwise.
 * setMiniPlayerState marks bit 0x1, invalidateAll marks 0x2, and executeBindings reapplies the
 * padding when either bit is set. No observables are registered, so only a new state passed
 * through the setter changes the padding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBinding3 extends MiniPlayerListBinding {

    public MiniPlayerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public MiniPlayerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observable slots, which is why onFieldChange always returns false.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 0x2, inside the 0x3 mask executeBindings tests, so the first pass after
            // construction sets the padding.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState MiniPlayerState) {
        // Passing the same state object again still marks the bit and re-derives the padding.
        this.mMiniPlayerState = MiniPlayerState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MiniPlayerState miniPlayerState = this.mMiniPlayerState;
        float miniPlayerStateDimen = 0;
        boolean miniPlayerStateVisible = false;

            long miniPlayerStateDirtyFlags = dirtyFlags & 0x3L;
        if((miniPlayerStateDirtyFlags != 0)) {
            // A null state leaves visible false, so the padding falls back to the normal bottom
            // bar height.
            if (miniPlayerState != null) {
                    miniPlayerStateVisible = miniPlayerState.isVisible();
            }
            if((miniPlayerStateDirtyFlags) != 0) {
                if(miniPlayerStateVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // getDimension returns the size in pixels as a float, which setPaddingBottom takes
            // directly.
            miniPlayerStateDimen = this.recyclerView.getResources()
                    .getDimension(miniPlayerStateVisible ? R.dimen.bottom_app_bar_height_expanded
                    : R.dimen.bottom_app_bar_height);
        }
        // This uses the same 0x3 mask as the block above, so the padding is written only when it
        // was recomputed; otherwise miniPlayerStateDimen would still be 0 here.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, miniPlayerStateDimen);
        }
    }
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the mini player state id is accepted; every other id returns false.
        if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
