/*
 * Holds a list screen made of a SharedViewPoolRecyclerView and an IndexScroller, each in its own
 * FrameLayout. It also carries four variables: scroller visibility, section count, section index
 * and a FavoritePlaylistsViewCallbacks. Every setter is abstract, so a subclass decides how the
 * values reach the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.favorite.playlist.list.FavoritePlaylistsView.FavoritePlaylistsViewCallbacks;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class IndexScrollerBinding14 extends ViewDataBinding {

    public final FrameLayout contentLayout;

    public final FrameLayout indexLayout;

    public final IndexScroller indexScroller;

    public final SharedViewPoolRecyclerView listView;

    protected boolean scrollerVisible;

    protected int sectionCount;

    protected int sectionIndex;

    protected FavoritePlaylistsViewCallbacks viewModel;

    /**
     * Both FrameLayouts share a type, so order matters: the first becomes indexLayout and the last
     * contentLayout.
     */
    public IndexScrollerBinding14(Object obj, View view, int i11, FrameLayout frameLayout, IndexScroller indexScroller2, SharedViewPoolRecyclerView sharedViewPoolRecyclerView, FrameLayout frameLayout2) {
        super(obj, view, i11);
        this.indexLayout = frameLayout;
        this.indexScroller = indexScroller2;
        this.listView = sharedViewPoolRecyclerView;
        this.contentLayout = frameLayout2;
    }

    /**
     * Reads the protected field, which is false until a subclass sets it. sectionCount and
     * sectionIndex start at 0 and have no getter here.
     */
    public boolean getScrollerVisible() {
        return this.scrollerVisible;
    }

    public abstract void setScrollerVisible(boolean z11);

    public abstract void setSectionCount(int i11);

    public abstract void setSectionIndex(int i11);

    public abstract void setViewModel(FavoritePlaylistsViewCallbacks favoritePlaylistsViewCallbacks);

    public FavoritePlaylistsViewCallbacks getViewModel() {
        return viewModel;
    }
}
