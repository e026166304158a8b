/*
 * Binds a list screen with a FrameLayout root, an IndexScroller and a SharedViewPoolRecyclerView.
 * It holds a scroll flag, a scroll position and a QuaraTiaAddFavoriteAlbumsCallbacks reference.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.room.queue.add.favorite.album.QuaraTiaAddFavoriteAlbumsCallbacks;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class SortFilterBinding2 extends ViewDataBinding {


    public final FrameLayout rootLayout;


    public final IndexScroller indexScroller;


    public final SharedViewPoolRecyclerView recyclerView;


    protected boolean scrollEnabled;


    protected int scrollPosition;


    /**
     * Unlike the other bound values, this field is public and has no setter, so callers write it
     * directly.
     */
    public QuaraTiaAddFavoriteAlbumsCallbacks favoriteAlbumsCallbacks;


    public SortFilterBinding2(Object bindingComponent, View root, int localFieldCount, FrameLayout rootLayout, IndexScroller indexScroller, SharedViewPoolRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.indexScroller = indexScroller;
        this.recyclerView = recyclerView;
    }

    public boolean isScrollEnabled() {
        return this.scrollEnabled;
    }

    public abstract void setScrollEnabled(boolean scrollEnabled);

    /**
     * There is no getter for scrollPosition; only this abstract setter and the protected field
     * exist.
     */
    public abstract void setScrollPosition(int scrollPosition);
}
