/*
 * Declares the data-binding class for the room_request_favorite_tracks_view layout: a root
 * FrameLayout holding an IndexScroller, a SharedViewPoolRecyclerView and a footer FrameLayout.
 * Three inputs drive it, an int index, a boolean loading flag and a FavoriteTracksListener named
 * presenter, each set through an abstract setter that a concrete subclass implements. Instances
 * come from inflate, after which the setters supply the inputs and the getters read the stored
 * fields back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import favorite.track.list.RoomRequestFavoriteTracksView;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class FavoriteTracksBinding extends ViewDataBinding {
    public FavoriteTracksBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout root, IndexScroller scroller, SharedViewPoolRecyclerView recyclerView, FrameLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.scroller = scroller;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final IndexScroller scroller;

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    @NonNull
    public final FrameLayout footer;

    /**
     * index is a primitive int, so before any assignment it reads as 0 rather than null.
     */
    public abstract void setIndex(int value);

    public abstract void setLoading(boolean value);

    public abstract void setPresenter(RoomRequestFavoriteTracksView.FavoriteTracksListener value);

    protected int index;
    protected boolean loading;
    protected RoomRequestFavoriteTracksView.FavoriteTracksListener presenter;

    /**
     * Returns the same field as getLoading below; both accessors exist for the one boolean, which
     * starts false.
     */
    public boolean isLoading() {
        return loading;
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FavoriteTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout resource id; with attachToRoot true the new view is added to root and
        // the binding still refers to the inflated layout.
        return ViewDataBinding.<FavoriteTracksBinding>inflateInternal(inflater, fm.awa.liverpool.R.layout.room_request_favorite_tracks_view, root, attachToRoot, component);
    }

    @NonNull
    public static FavoriteTracksBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload above with DataBindingUtil's default component, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public RoomRequestFavoriteTracksView.FavoriteTracksListener getPresenter() {
        return presenter;
    }

    public int getIndex() {
        return index;
    }

    public boolean getLoading() {
        return loading;
    }
}
