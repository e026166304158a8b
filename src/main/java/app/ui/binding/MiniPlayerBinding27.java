/*
 * Sets the bottom padding of one recycler view from a MiniPlayerState: the expanded bottom app bar
 * height when the state reports visible, the normal height otherwise. setPlayerState records a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * object's lock and re-applies the padding. Bit 0x1 marks a new player state and 0x2 a full
 * refresh, so either one recomputes the padding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBinding27 extends MiniPlayerListBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public MiniPlayerBinding27(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public MiniPlayerBinding27(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SharedViewPoolRecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Requests the first pass, so the padding is applied even if no player state is ever set;
        // a null state gives the normal height.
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
            // Assigns rather than ORs, so any earlier bits are replaced; 0x2 alone still matches
            // the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPlayerState(MiniPlayerState playerState) {
        this.playerState = playerState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 83 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside one synchronized block means a setter that runs during
            // the rest of this method sets fresh bits and is picked up by the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // bottom app bar height, expanded while the mini player is visible
        float recyclerViewBottomAppBarHeight = 0f;
        // playerState
        MiniPlayerState playerState = this.playerState;
        // playerState.visible
        boolean playerStateVisible = false;

        // 0x3 covers both the player-state bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null state, playerStateVisible stays false, so the normal height is chosen.
            if (playerState != null) {
                // read playerState.visible
                playerStateVisible = playerState.isVisible();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (playerStateVisible) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // getDimension returns the resource size in pixels as a float, already scaled for the
            // screen density.
            recyclerViewBottomAppBarHeight = playerStateVisible ? recyclerView.getResources().getDimension(R.dimen.bottom_app_bar_height_expanded) : recyclerView.getResources().getDimension(R.dimen.bottom_app_bar_height);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, after setPlayerState with a visible state, the bits are 0x1, 0x1 & 0x3
            // is nonzero, and the padding becomes the expanded height.
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewBottomAppBarHeight);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (83 == variableId) {
            setPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
