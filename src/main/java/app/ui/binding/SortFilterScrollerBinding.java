/*
 * Base binding for a list inside a FrameLayout, with an IndexScroller, a recycler view and a
 * separate empty-state container. It carries three variables, an ArtistSelectionEvents item, a
 * scroll position and a scrolling flag, whose setters are abstract. isScrolling and
 * getSortFilterItem return the public fields, while the position has no getter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.favorite.editplaylist.artist.FavoriteArtistSortView;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class SortFilterScrollerBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final IndexScroller indexScroller;
    public final SharedViewPoolRecyclerView recyclerView;
    public final FrameLayout emptyContainer;
    public FavoriteArtistSortView.ArtistSelectionEvents mSortFilterItem;

    /**
     * Defaults to 0, and mScrolling to false, until written.
     */
    public int mScrollPosition;

    public boolean mScrolling;

    public SortFilterScrollerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FrameLayout container, IndexScroller indexScroller, SharedViewPoolRecyclerView recyclerView,
                                     FrameLayout emptyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.indexScroller = indexScroller;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
    }

    public abstract void setSortFilterItem(FavoriteArtistSortView.ArtistSelectionEvents item);

    public abstract void setScrollPosition(int position);
    public abstract void setScrolling(boolean scrolling);
    /**
     * Reads the stored field, so it reflects only what was set there, not the recycler view's own
     * scroll state.
     */
    public boolean isScrolling() {
        return mScrolling;
    }

    public FavoriteArtistSortView.ArtistSelectionEvents getSortFilterItem() {
        return mSortFilterItem;
    }
}
