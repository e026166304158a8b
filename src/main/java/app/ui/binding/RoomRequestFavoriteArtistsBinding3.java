/*
 * Abstract binding for the room-request favourite-artists layout. It has the same four views as
 * the indexed track list binding (container, index scroller, recycler and footer) but carries an
 * ArtistSelectionCallback as viewData. Subclasses implement the three setters. The static inflate
 * methods build an instance from room_request_favorite_artists_view, and the short form supplies
 * the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class RoomRequestFavoriteArtistsBinding3 extends ViewDataBinding {
    
    public final FrameLayout container;
    public final IndexScroller indexScroller;
    public final SharedViewPoolRecyclerView recyclerView;
    public final FrameLayout footer;

    protected app.room.request.favorite.IndexLabelHost.ArtistSelectionCallback viewData;
    /**
     * indexVisible and scrollPosition keep the Java defaults, false and 0, until set;
     * scrollPosition has no getter here, so only the subclass reads it.
     */
    protected boolean indexVisible;
    protected int scrollPosition;

    public RoomRequestFavoriteArtistsBinding3(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final FrameLayout container, final IndexScroller indexScroller,
        final SharedViewPoolRecyclerView recyclerView, final FrameLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.indexScroller = indexScroller;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }

    public abstract void setViewData(app.room.request.favorite.IndexLabelHost.ArtistSelectionCallback viewData);

    public abstract void setIndexVisible(boolean indexVisible);

    public boolean getIndexVisible() {
        return indexVisible;
    }

    public abstract void setScrollPosition(int scrollPosition);

    /**
     * Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component. When attachToRoot is true, the inflated view is
     * added to root.
     */
    public static RoomRequestFavoriteArtistsBinding3 inflate(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomRequestFavoriteArtistsBinding3 inflate(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot,
        final Object _bindingComponent) {
        // The cast relies on inflateInternal returning the binding registered for this layout id.
        // The component argument decides which component instance the bound views receive, and the
        // non-deprecated overload passes the default one.
        return (RoomRequestFavoriteArtistsBinding3) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.room_request_favorite_artists_view, root, attachToRoot, _bindingComponent);
    }

    public app.room.request.favorite.IndexLabelHost.ArtistSelectionCallback getViewData() {
        return viewData;
    }
}
