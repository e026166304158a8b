/*
 * Sets the bottom padding of a recycler view from a MiniPlayerState. When the state reports
 * visible, the expanded bottom app bar height is used; otherwise the normal height is used.
 * setMiniPlayerState raises bit 0x1 and invalidateAll() raises bit 0x2, and executeBindings()
 * recomputes the padding whenever either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBinding32 extends MiniPlayerRecyclerBinding6 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsIdMap = null;

    /**
     * All bits stay set until invalidateAll() in the constructor replaces them with 0x2.
     */
    public long mDirtyFlags = -1;


    
    public MiniPlayerBinding32(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsIdMap));
    }
    
    public MiniPlayerBinding32(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields; the only mapped view, at index 0, is the recycler view.
        super(bindingComponent, root, 0
            , (SharedViewPoolRecyclerView) bindings[0]
            );
        playlistLongTapDialogRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks only the initial-bind bit. Mask 3 in executeBindings() still matches it, so the height is
            // applied before any state is set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so state changes arrive only through setMiniPlayerState.
        return false;
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState state) {
        // Stored before the bit is raised so the next executeBindings() reads the new state.
        mMiniPlayerState = state;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared in one locked step, so a state set during this pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        float bottomAppBarHeight = 0.0F;
        MiniPlayerState miniPlayerState = this.mMiniPlayerState;
        boolean miniPlayerStateIsVisible = false;
        long miniPlayerStateDirty = dirtyFlags & 3L;

        if (miniPlayerStateDirty != 0) {
            if (miniPlayerState != null) {
                // A null state counts as not visible, so the normal bar height is used.
                miniPlayerStateIsVisible = miniPlayerState.isVisible();
            }


            if (miniPlayerStateDirty != 0) {
                if(miniPlayerStateIsVisible) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // the bottom app bar is taller while the mini player is shown
            bottomAppBarHeight = playlistLongTapDialogRecyclerView.getResources().getDimension(miniPlayerStateIsVisible ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height);
        }
        // Uses the same mask as the branch above, so padding is written only when
        // bottomAppBarHeight was computed. A pass with neither bit set leaves the padding alone
        // instead of writing 0.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.playlistLongTapDialogRecyclerView, bottomAppBarHeight);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 83 is accepted; any other id returns false.
        if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
