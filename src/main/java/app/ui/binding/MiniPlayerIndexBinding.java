/*
 * Binds three variables onto a container, a recycler view and an index scroller. The player state
 * sets the bottom padding of both the container and the recycler view to the expanded or normal
 * bottom app bar height. The scroll item becomes the scroller's listener, and the visible flag
 * shows or hides the scroller smoothly. Each setter ORs in its own bit: 0x1 visible, 0x2 scroll
 * item, 0x4 player state. invalidateAll uses 0x8. executeBindings tests a separate mask per view,
 * so only views that depend on a changed bit are touched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.downloaded.playlist.list.DownloadedPlaylistCallbacks;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class MiniPlayerIndexBinding extends MiniPlayerScrollBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits set until invalidateAll in the constructor replaces them with 0x8.
     */
    public long mDirtyFlags = -1L;

    public MiniPlayerIndexBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MiniPlayerIndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (IndexScroller) bindings[3]
                , (SharedViewPoolRecyclerView) bindings[1]
                , (FrameLayout) bindings[0]
        );
        this.container.setTag(null);
        this.footerContainer.setTag(null);
        this.indexScroller.setTag(null);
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
            // 0x8 lies inside each of the masks 0xc, 0xa and 0x9, so a full refresh reapplies
            // padding, listener and visibility alike.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setScrollItem(DownloadedPlaylistCallbacks scrollItem) {
        this.scrollItem = scrollItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setPlayerState(MiniPlayerState playerState) {
        this.playerState = playerState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by a setter after this point survive for the next pass, because the
            // snapshot and the reset happen under the same lock.
            mDirtyFlags = 0;
        }

        // bottom app bar heights, expanded while the mini player is visible
        float containerBottomAppBarHeight = 0f;
        float recyclerViewBottomAppBarHeight = 0f;
        // playerState
        MiniPlayerState playerState = this.playerState;
        // playerState.visible
        boolean playerStateVisible = false;

        // 0xc is the player-state bit 0x4 plus the full-refresh bit 0x8; the visible and
        // scroll-item bits alone skip this block.
        if ((dirtyFlags & 0xcL) != 0) {

            // A null state leaves playerStateVisible false, so both views get the normal height.
            if (playerState != null) {
                // read playerState.visible
                playerStateVisible = playerState.isVisible();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (playerStateVisible) {
                    dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
            }

            // The two heights read the same dimension resources through different views, so they
            // come out equal.
            recyclerViewBottomAppBarHeight = playerStateVisible ? recyclerView.getResources().getDimension(R.dimen.bottom_app_bar_height_expanded) : recyclerView.getResources().getDimension(R.dimen.bottom_app_bar_height);
            containerBottomAppBarHeight = playerStateVisible ? container.getResources().getDimension(R.dimen.bottom_app_bar_height_expanded) : container.getResources().getDimension(R.dimen.bottom_app_bar_height);
        }
        boolean visible = this.visible;
        DownloadedPlaylistCallbacks scrollItem = this.scrollItem;
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.container, containerBottomAppBarHeight);
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewBottomAppBarHeight);
        }
        // For example, after setScrollItem alone the bits are 0x2: 0x2 & 0xa is nonzero but 0x2 &
        // 0xc and 0x2 & 0x9 are zero, so only the listener is reset.
        if ((dirtyFlags & 0xaL) != 0) {
            this.indexScroller.setListener(scrollItem);
        }
        // 0x9 is the visible bit 0x1 plus the full refresh. The first pass therefore applies
        // visible at its default false.
        if ((dirtyFlags & 0x9L) != 0) {
            this.indexScroller.setVisibilitySmooth(visible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            // The cast unboxes a Boolean, so a null value throws NullPointerException and a value
            // of another type throws ClassCastException.
            setVisible((boolean) variable);
        }
        else if (70 == variableId) {
            setScrollItem((DownloadedPlaylistCallbacks) variable);
        }
        else if (83 == variableId) {
            setPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
