/*
 * Declares a data-binding class for an indexed list: a FrameLayout container holding an
 * IndexScroller and a SharedViewPoolRecyclerView. Its inputs are a
 * QuaraTiaAddFavoritePlaylistsListener named sortFilterOption and a scrollable flag, both set
 * through abstract setters of a concrete subclass, plus a public scrollPosition field that callers
 * read and write directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.room.queue.add.favorite.QuaraTiaAddFavoritePlaylistsListener;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class IndexedRecyclerBinding extends ViewDataBinding {
    public IndexedRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, IndexScroller scroller, SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        // The constructor parameter scroller is stored as indexScroller; the concrete subclass
        // passes the view under the parameter name.
        this.indexScroller = scroller;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final IndexScroller indexScroller;

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    public abstract void setSortFilterOption(QuaraTiaAddFavoritePlaylistsListener value);

    public abstract void setScrollable(boolean value);

    protected QuaraTiaAddFavoritePlaylistsListener sortFilterOption;
    /**
     * Public and writable with no setter, so any caller may change it directly; as an int field it
     * starts at 0.
     */
    public int scrollPosition;
    protected boolean scrollable;

    public boolean isScrollable() {
        return scrollable;
    }

    public QuaraTiaAddFavoritePlaylistsListener getSortFilterOption() {
        return sortFilterOption;
    }
}
