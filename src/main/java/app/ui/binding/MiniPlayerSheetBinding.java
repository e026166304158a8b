/*
 * Binds a coordinator-layout screen made of a container, a shared-pool list and an index scroller.
 * Three setters store their value, mark their own dirty bit (0x1 scroll enabled, 0x2 sort state
 * listener, 0x4 mini player state), notify the property and request a rebind. invalidateAll sets
 * 0x8. executeBindings then pads the container and list for the mini player, hands the listener to
 * the index scroller and shows or hides it, each step guarded by the bits that affect it.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import app.downloaded.track.DownloadedTrackListener;
import androidx.databinding.adapters.ViewBindingAdapter;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class MiniPlayerSheetBinding extends MiniPlayerListBinding6 {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so every bit is dirty until the constructor's invalidateAll sets just 0x8.
     */
    public long mDirtyFlags = -1L;

    public MiniPlayerSheetBinding(DataBindingComponent aDataBindingComponent, View aView) {
        // mapBindings gathers 4 views. The constructor passes aObjs[0], [2], [3] and [1] to the
        // parent in that order, then clears the four fields' tags.
        this(aDataBindingComponent, aView, mapBindings(aDataBindingComponent, aView, 4, sIncludes, sViewsWithIds));
    }

    public MiniPlayerSheetBinding(DataBindingComponent aDataBindingComponent, View aView, Object[] aObjs) {
        super(aDataBindingComponent, aView, 0, (CoordinatorLayout) aObjs[0], (FrameLayout) aObjs[2], (IndexScroller) aObjs[3], (SharedViewPoolRecyclerView) aObjs[1]);
        rootLayout.setTag(null);
        container.setTag(null);
        indexScroller.setTag(null);
        listView.setTag(null);
        setRootTag(aView);
        invalidateAll();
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
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setScrollEnabled(boolean flag) {
        mScrollEnabled = flag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setSortState(DownloadedTrackListener state) {
        mSortState = state;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState state) {
        mMiniPlayerState = state;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are read after the flags are cleared, so a setter called mid-pass marks a new bit
        // for the next pass.
        boolean requiredState = mScrollEnabled;
        DownloadedTrackListener listener = mSortState;
        MiniPlayerState state = mMiniPlayerState;
        boolean aBoolean = false;
        float aFloat2 = 0.0F;
        // 0xc is the mini player bit 0x4 plus the invalidation bit 0x8.
        long miniPlayerDirty = dirtyFlags & 0xcL;
        float height;
        if (miniPlayerDirty != 0L) {
            if (state != null) {
                // A null state leaves aBoolean false, giving the non-expanded height.
                aBoolean = state.isVisible();
            }
            if (miniPlayerDirty != 0L) {
                long jLongValue;
                long flagBits;
                if (aBoolean) {
                    jLongValue = dirtyFlags | 0x20L;
                    flagBits = 128L;
                } else {
                    jLongValue = dirtyFlags | 0x10L;
                    flagBits = 64L;
                }
                dirtyFlags = jLongValue | flagBits;
            }
            Resources aResources = listView.getResources();
            // container and listView get the same dimension, each read through its own view's
            // Resources. Example: a visible state gives both bottom_app_bar_height_expanded in
            // pixels.
            height = aBoolean ? aResources.getDimension(R.dimen.bottom_app_bar_height_expanded) : aResources.getDimension(R.dimen.bottom_app_bar_height);
            aFloat2 = aBoolean ?
                    container.getResources().getDimension(R.dimen.bottom_app_bar_height_expanded) :
                    container.getResources().getDimension(R.dimen.bottom_app_bar_height);
        } else {
            // With no mini player change the height stays 0. The padding step below is skipped
            // then, since it checks the same 0xc mask.
            height = 0.0F;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            ViewBindingAdapter.setPaddingBottom(container, aFloat2);
            ViewBindingAdapter.setPaddingBottom(listView, height);
        }
        // 0xa is the sort-state bit 0x2 plus 0x8, so the listener is set when it changes or on a
        // full invalidation.
        if ((dirtyFlags & 0xaL) != 0L) {
            indexScroller.setListener(listener);
        }
        // 0x9 pairs the scroll-enabled bit with 0x8. setVisibilitySmooth receives the stored flag
        // as is.
        if ((dirtyFlags & 0x9L) != 0L) {
            indexScroller.setVisibilitySmooth(requiredState);
        }
    }

    @Override
    public boolean onFieldChange(int aInt, Object aObject, int aInt2) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            // The cast unboxes, so id 62 needs a non-null Boolean.
            setScrollEnabled((boolean) variable);
        }
        else if (70 == variableId) {
            setSortState((DownloadedTrackListener) variable);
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
