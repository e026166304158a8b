/*
 * Abstract binding for an indexed track list, holding a container frame, an index scroller, a
 * recycler and a footer frame. It also carries a TrackListListener, an index-visibility flag and a
 * scroll position, each written through an abstract setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class IndexedListBinding2 extends ViewDataBinding {
    
    public final FrameLayout container;
    public final IndexScroller indexScroller;
    public final SharedViewPoolRecyclerView recyclerView;
    public final FrameLayout footer;

    protected app.edit_playlist.add_track.IndexedTrackList.TrackListListener viewData;
    /**
     * indexVisible starts as false and scrollPosition as 0 until the subclass setters run; in this
     * class only indexVisible and viewData have getters.
     */
    protected boolean indexVisible;
    protected int scrollPosition;

    public IndexedListBinding2(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final FrameLayout container, final IndexScroller indexScroller,
        final SharedViewPoolRecyclerView recyclerView, final FrameLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.indexScroller = indexScroller;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }

    public abstract void setViewData(app.edit_playlist.add_track.IndexedTrackList.TrackListListener viewData);

    public abstract void setIndexVisible(boolean indexVisible);

    public boolean getIndexVisible() {
        return indexVisible;
    }

    public abstract void setScrollPosition(int scrollPosition);

    public app.edit_playlist.add_track.IndexedTrackList.TrackListListener getViewData() {
        return viewData;
    }
}
