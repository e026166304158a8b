/*
 * Binds a list screen to three plain variables: a visibility flag, a DownloadedArtistListener and
 * a MiniPlayerState. The screen is made of a root footer FrameLayout, a shared-pool RecyclerView,
 * an inner FrameLayout and an IndexScroller. Each setter stores its value, sets one dirty bit and
 * asks for a rebind, and executeBindings applies only the parts whose bits are set. The mini
 * player state decides the bottom padding of the layout and of the recycler view, so the list
 * clears a taller bottom bar while the mini player shows. No observables are registered, so
 * onFieldChange has nothing to handle.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.download.downloaded.artist.DownloadedArtistListener;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class MiniPlayerBottomBarBinding2 extends IndexScrollerListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 visible, 2 listener, 4 mini player state, 8 full refresh.
     */
    public long mDirtyFlags = -1;

    public MiniPlayerBottomBarBinding2(DataBindingComponent component, View root) {
        // 4 views, filling slots 0 to 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in all three masks (0xc, 0xa and 9), so this one bit refreshes everything.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            // The bit is set before requestRebind so the pass sees it; only the scroller's
            // visibility is redone.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setListener(DownloadedArtistListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState MiniPlayerState) {
        this.mMiniPlayerState = MiniPlayerState;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean visible = this.mVisible;
        DownloadedArtistListener listener = this.mListener;
        MiniPlayerState miniPlayerState = this.mMiniPlayerState;
        boolean miniPlayerStateVisible = false;
        float value = 0.0f;
        float bottomBarHeight = 0.0f;
        // 0xc is state or full refresh. Example: setMiniPlayerState with a visible state gives
        // dirtyFlags 4; 4 & 0xc is non-zero, so both views get the expanded height, while the
        // listener and visibility masks miss.
        long j2 = 0xc & dirtyFlags;
        if (j2 != 0) {
            // A null state counts as not visible and selects the normal bar height.
            if (miniPlayerState != null) {
                miniPlayerStateVisible = miniPlayerState.isVisible();
            }
            if (j2 != 0) {
                if (miniPlayerStateVisible) {
                    dirtyFlags |= 0x20;
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 0x10;
                    dirtyFlags |= 64;
                }
            }
            // The dimensions are read through each view's own Resources, and both views use the
            // same dimen ids.
            Resources resources = this.recyclerView.getResources();
            if (miniPlayerStateVisible) {
                bottomBarHeight = resources.getDimension(R.dimen.bottom_app_bar_height_expanded);
            } else {
                bottomBarHeight = resources.getDimension(R.dimen.bottom_app_bar_height);
            }
            Resources resources2 = this.layout.getResources();
            if (miniPlayerStateVisible) {
                value = resources2.getDimension(R.dimen.bottom_app_bar_height_expanded);
            } else {
                value = resources2.getDimension(R.dimen.bottom_app_bar_height);
            }
        }
        if ((dirtyFlags & 0xc) != 0) {
            // The float pixel value becomes each view's bottom padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.layout, value);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, bottomBarHeight);
        }
        if ((dirtyFlags & 0xa) != 0) {
            this.indexScroller.setListener(listener);
        }
        if ((dirtyFlags & 9) != 0) {
            this.indexScroller.setVisibilitySmooth(visible);
        }
    }

    public MiniPlayerBottomBarBinding2(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // 0 observable slots; the objects map to the layout, the scroller, the recycler view and
        // the root footer.
        super(dataBindingComponent, root, 0, (FrameLayout) objects[2], (IndexScroller) objects[3], (SharedViewPoolRecyclerView) objects[1], (FrameLayout) objects[0]);
        this.layout.setTag(null);
        this.indexScroller.setTag(null);
        this.recyclerView.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once every view is wired.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            // Unboxing a null here throws NullPointerException, as any cast of null to boolean
            // does.
            setVisible((boolean) variable);
        }
        else if (70 == variableId) {
            setListener((DownloadedArtistListener) variable);
        }
        else if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            // Any other id returns false.
            variableSet = false;
        }
        return variableSet;
    }
}
