/*
 * Holds the views of a sorted list screen (a container, an index scroller, a recycler view and an
 * empty-state container) plus four variables. Their setters are abstract. isVisible and
 * getViewData return the stored fields, which stay at false and null until something assigns them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.favorite.user.FavoriteUsersView;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class SortFilterBinding extends ViewDataBinding {

    /**
     * Stores the callbacks variable, a scroll offset, a scroll state and a visibility flag for the
     * setters to fill.
     */
    protected FavoriteUsersView.FavoriteUsersViewCallbacks viewData;
    protected int scrollOffset;
    protected int scrollState;
    protected boolean visible;
    public final FrameLayout container;
    public final IndexScroller indexScroller;
    public final SharedViewPoolRecyclerView recyclerView;
    public final FrameLayout emptyContainer;

    public SortFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, IndexScroller indexScroller, SharedViewPoolRecyclerView recyclerView, FrameLayout emptyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.indexScroller = indexScroller;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
    }

    public abstract void setViewData(FavoriteUsersView.FavoriteUsersViewCallbacks viewData);

    public abstract void setScrollOffset(int scrollOffset);

    public abstract void setVisible(boolean visible);

    /**
     * Returns the stored flag.
     */
    public boolean isVisible() {
        return visible;
    }

    public abstract void setScrollState(int scrollState);

    /**
     * Returns the stored callbacks, which may be null.
     */
    public FavoriteUsersView.FavoriteUsersViewCallbacks getViewData() {
        return viewData;
    }
}
