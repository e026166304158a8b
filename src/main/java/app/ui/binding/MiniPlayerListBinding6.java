/*
 * Binds a list screen made of a CoordinatorLayout root, a FrameLayout container, an IndexScroller
 * and a SharedViewPoolRecyclerView. It also carries three variables: a MiniPlayerState, a sort
 * state typed DownloadedTrackListener, and a scroll-enabled flag. The setters are abstract, and
 * the getters return the m-prefixed fields as stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.downloaded.track.DownloadedTrackListener;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class MiniPlayerListBinding6 extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final IndexScroller indexScroller;
    @NonNull
    public final SharedViewPoolRecyclerView listView;
    public MiniPlayerState mMiniPlayerState;
    public DownloadedTrackListener mSortState;
    /**
     * A primitive, so isScrollEnabled reports false until a subclass sets it.
     */
    public boolean mScrollEnabled;

    public MiniPlayerListBinding6(Object _bindingComponent, View _root, int _localFieldCount,
                                     CoordinatorLayout rootLayout, FrameLayout container, IndexScroller indexScroller,
                                     SharedViewPoolRecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.container = container;
        this.indexScroller = indexScroller;
        this.listView = listView;
    }

    public abstract void setMiniPlayerState(@Nullable MiniPlayerState miniPlayerState);

    public abstract void setSortState(@Nullable DownloadedTrackListener sortState);

    public boolean isScrollEnabled() {
        return mScrollEnabled;
    }

    /**
     * How a new flag value reaches the recycler view or the scroller is decided by the concrete
     * binding.
     */
    public abstract void setScrollEnabled(boolean scrollEnabled);

    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }

    public DownloadedTrackListener getSortState() {
        return mSortState;
    }
}
