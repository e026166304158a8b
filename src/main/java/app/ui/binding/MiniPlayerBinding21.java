/*
 * Pads the bottom of a container and a recycler view by the bottom app bar height, using the
 * expanded height while a MiniPlayerState reports itself visible. It also passes a
 * LocalAlbumsListener to an index scroller. No observables are registered, so rebinds come only
 * from setListener, setMiniPlayerState and invalidateAll, each of which sets a dirty bit and
 * requests a rebind. executeBindings then applies padding when the state or rebind-all bit is set,
 * and the listener when its own bit or rebind-all is set.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localalbums.LocalAlbumsListener;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class MiniPlayerBinding21 extends MiniPlayerBinding18 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    // Dirty bits: 0x2 listener, 0x4 mini player state, 0x8 rebind all;
    // 0x10-0x80 record which dimension branch was taken
    public long mDirtyFlags = -1L;

    public MiniPlayerBinding21(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MiniPlayerBinding21(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root,0
                ,(FrameLayout) bindings[2]
                ,(IndexScroller) bindings[3]
                ,(SharedViewPoolRecyclerView) bindings[1]
                ,(FrameLayout) bindings[0]
                );
        this.container.setTag(null);
        this.indexScroller.setTag(null);
        this.recyclerView.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8, which is in both the padding mask 0xc and the listener mask 0xa.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setPlaying(boolean Playing) {
        this.mPlaying = Playing;
    }

    @Override
    public void setListener(LocalAlbumsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState MiniPlayerState) {
        this.mMiniPlayerState = MiniPlayerState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock keeps a setter call made during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalAlbumsListener listener = mListener;
        boolean miniPlayerStateVisible = false;
        float containerResourcesFloatBottomAppBarHeightExpandedRecyclerViewResourcesFloatBottomAppBarHeightExpandedContainerResourcesFloatBottomAppBarHeight = 0;
        float recyclerViewResourcesFloatBottomAppBarHeightExpandedRecyclerViewResourcesFloatBottomAppBarHeight = 0;
        MiniPlayerState miniPlayerState = mMiniPlayerState;

        if ((dirtyFlags & 0xcL) != 0) {
                // A null state counts as not visible, so the normal height is used.
                if (miniPlayerState != null) {
                    miniPlayerStateVisible = miniPlayerState.isVisible();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(miniPlayerStateVisible) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // Each dimension is read in pixels from that view's own resources. Example: a
                // visible state picks bottom_app_bar_height_expanded for both views, while a
                // hidden or null state picks bottom_app_bar_height.
                Resources recyclerViewRes = recyclerView.getResources();

                recyclerViewResourcesFloatBottomAppBarHeightExpandedRecyclerViewResourcesFloatBottomAppBarHeight = miniPlayerStateVisible
                    ? recyclerViewRes.getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded)
                    : recyclerViewRes.getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height);

                Resources containerRes = container.getResources();

                containerResourcesFloatBottomAppBarHeightExpandedRecyclerViewResourcesFloatBottomAppBarHeightExpandedContainerResourcesFloatBottomAppBarHeight = miniPlayerStateVisible
                    ? containerRes.getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded)
                    : containerRes.getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        }
        // Padding is reapplied only when the state bit 0x4 or rebind-all 0x8 is set; a
        // listener-only change skips it.
        if((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, containerResourcesFloatBottomAppBarHeightExpandedRecyclerViewResourcesFloatBottomAppBarHeightExpandedContainerResourcesFloatBottomAppBarHeight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewResourcesFloatBottomAppBarHeightExpandedRecyclerViewResourcesFloatBottomAppBarHeight);
        }
        // 0xa is the listener bit 0x2 plus rebind-all; a null listener is passed on as null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.indexScroller.setListener(listener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 70 sets the listener and 83 the mini player state; any other id returns false.
        if (70 == variableId) {
            setListener((LocalAlbumsListener) variable);
        }
        else if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
