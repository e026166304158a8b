/*
 * Holds the same kind of views as the artist scroller binding (a FrameLayout container, an
 * IndexScroller, a recycler view and an empty container), but for a FavoriteTracksListeners item
 * and with an extra section count variable. All four setters are abstract. Only the scrolling flag
 * and the item have getters, and both read the public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.favorites.tracks.IndexLabelView;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class SortFilterSectionBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final IndexScroller indexScroller;
    public final SharedViewPoolRecyclerView recyclerView;
    public final FrameLayout emptyContainer;
    public IndexLabelView.FavoriteTracksListeners mSortFilterSectionItem;

    public int mScrollPosition;

    public boolean mScrolling;

    /**
     * An int that defaults to 0. There is no getter, so readers use the field directly.
     */
    public int mSectionCount;

    public SortFilterSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout container, IndexScroller indexScroller, SharedViewPoolRecyclerView recyclerView,
                                    FrameLayout emptyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.indexScroller = indexScroller;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
    }

    public abstract void setSortFilterSectionItem(IndexLabelView.FavoriteTracksListeners item);

    public abstract void setScrollPosition(int position);

    public abstract void setScrolling(boolean scrolling);
    /**
     * Returns the stored flag, which is false until written, not the recycler view's live scroll
     * state.
     */
    public boolean isScrolling() {
        return mScrolling;
    }

    public abstract void setSectionCount(int sectionCount);

    public IndexLabelView.FavoriteTracksListeners getSortFilterSectionItem() {
        return mSortFilterSectionItem;
    }
}
