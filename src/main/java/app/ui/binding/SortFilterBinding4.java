/*
 * Abstract binding for a sort and filter list screen built from two frame layouts, an index
 * scroller and a shared-pool recycler view. It has three variables: a loading flag, a scroll
 * position and a FavoriteArtistsSelectionListener. A concrete subclass implements the setters,
 * while isLoading and getIndexState return the stored fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import room.queue.add.favorite.artist.FavoriteArtistsSelectionListener;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class SortFilterBinding4 extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final IndexScroller indexScroller;

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    @NonNull
    public final FrameLayout overlayLayout;

    /**
     * false until a value is stored; isLoading returns it.
     */
    public boolean mLoading;

    /**
     * Has no getter, so it is read from the field directly; it holds 0 until a value is stored.
     */
    public int mScrollPosition;

    public FavoriteArtistsSelectionListener mIndexState;

    public SortFilterBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout rootLayout, IndexScroller indexScroller, SharedViewPoolRecyclerView recyclerView,
        FrameLayout overlayLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.indexScroller = indexScroller;
        this.recyclerView = recyclerView;
        this.overlayLayout = overlayLayout;
    }

    public abstract void setLoading(boolean loading);

    public boolean isLoading() {
        return mLoading;
    }

    public abstract void setScrollPosition(int scrollPosition);

    public abstract void setIndexState(@Nullable FavoriteArtistsSelectionListener indexState);

    public FavoriteArtistsSelectionListener getIndexState() {
        return mIndexState;
    }
}
