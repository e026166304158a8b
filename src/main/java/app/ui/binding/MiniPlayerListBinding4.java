/*
 * Declares a data-binding class for a list screen with a root FrameLayout, an IndexScroller, a
 * SharedViewPoolRecyclerView and an overlay FrameLayout. Three inputs drive it: a scrollable flag,
 * a DownloadedAlbumCallbacks value named presenter and a MiniPlayerState. Each is set through an
 * abstract setter that a concrete subclass implements and read back through a getter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.downloaded.albums.DownloadedAlbumCallbacks;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class MiniPlayerListBinding4 extends ViewDataBinding {
    public MiniPlayerListBinding4(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout root, IndexScroller scroller, SharedViewPoolRecyclerView recyclerView, FrameLayout overlayLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.scroller = scroller;
        this.recyclerView = recyclerView;
        this.overlayLayout = overlayLayout;
    }

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final IndexScroller scroller;

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    @NonNull
    public final FrameLayout overlayLayout;

    /**
     * scrollable starts false as a primitive; the two object inputs start null until their setters
     * assign them.
     */
    public abstract void setScrollable(boolean value);

    public abstract void setPresenter(DownloadedAlbumCallbacks value);

    public abstract void setMiniPlayerState(MiniPlayerState value);

    protected boolean scrollable;
    protected DownloadedAlbumCallbacks presenter;
    protected MiniPlayerState miniPlayerState;

    public boolean isScrollable() {
        return scrollable;
    }

    public DownloadedAlbumCallbacks getPresenter() {
        return presenter;
    }

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
