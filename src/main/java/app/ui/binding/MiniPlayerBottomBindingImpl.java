/*
 * Sets the bottom padding of a single shared-pool recycler view from a MiniPlayerState: the
 * expanded bottom bar height when the state is visible, and the regular height when it is hidden
 * or null. setMiniPlayerState marks bit 0x2 and requests a rebind. executeBindings takes and
 * clears the bits and applies the padding only when 0x2 or the full-rebind bit 0x4 is set. There
 * are no observable slots, so onFieldChange always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.localartist.ui.list.LocalArtistAlbumsListener;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class MiniPlayerBottomBindingImpl extends ViewPoolBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts mIncludes;
    @Nullable
    public static final SparseIntArray mSparseIncludes;
    static {
        mIncludes = null;
        mSparseIncludes = null;
    }

    public MiniPlayerBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single bound view, the recycler view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, mIncludes, mSparseIncludes));
    }
    public MiniPlayerBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is part of the only mask, 0x6.
                mDirtyFlags = 0x4L;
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
    public void setViewModel(@Nullable LocalArtistAlbumsListener ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    public void setMiniPlayerState(@Nullable MiniPlayerState MiniPlayerState) {
        this.miniPlayerState = MiniPlayerState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a state set during binding marks a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float recyclerViewPaddingBottom = 0;
        fm.awa.data.mini_player.dto.MiniPlayerState miniPlayerState = this.miniPlayerState;
        boolean miniPlayerStateIsVisible = false;
        long miniPlayerStateFlags = dirtyFlags & 0x6L;

        if (miniPlayerStateFlags != 0) {
            // A null state counts as hidden.
            if (miniPlayerState != null) {
                // read miniPlayerState.visible
                miniPlayerStateIsVisible = miniPlayerState.isVisible();
            }
            if (miniPlayerStateFlags != 0) {
                if (miniPlayerStateIsVisible) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read recyclerView.getResources().getDimension((miniPlayerState.visible) ? (R.dimen.bottom_app_bar_height_expanded) : (R.dimen.bottom_app_bar_height))
            recyclerViewPaddingBottom = this.recyclerView.getResources()
                    .getDimension(miniPlayerStateIsVisible ? fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded
                    : fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        }
        // Same mask as the block above, so the padding written is always the one just computed.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewPaddingBottom);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
