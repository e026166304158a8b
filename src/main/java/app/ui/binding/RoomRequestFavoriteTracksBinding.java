/*
 * Binds the room_request_favorite_tracks_fragment layout, exposing its
 * PortRoomRequestFavoriteTracksView and SubTitleWithCloseToolbarView plus a
 * RoomRequestFavoriteTracksViewModel variable. Callers build it with inflate. The abstract setter
 * leaves moving the model into the views to a subclass, and getViewModel returns null until one
 * sets the field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import favorite.track.list.RoomRequestFavoriteTracksViewModel;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.room.request.favorite.track.PortRoomRequestFavoriteTracksView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public abstract class RoomRequestFavoriteTracksBinding extends ViewDataBinding {

    public final PortRoomRequestFavoriteTracksView tracksView;

    public final SubTitleWithCloseToolbarView toolbarView;

    protected RoomRequestFavoriteTracksViewModel viewModel;

    public RoomRequestFavoriteTracksBinding(Object obj, View view, int i11, PortRoomRequestFavoriteTracksView portRoomRequestFavoriteTracksView, SubTitleWithCloseToolbarView subTitleWithCloseToolbarView) {
        super(obj, view, i11);
        this.tracksView = portRoomRequestFavoriteTracksView;
        this.toolbarView = subTitleWithCloseToolbarView;
    }

    /**
     * Uses DataBindingUtil's default component. z11 true attaches the root to viewGroup, which
     * must then be non-null.
     */
    public static RoomRequestFavoriteTracksBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z11) {
        return inflate(layoutInflater, viewGroup, z11, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through data binding and casts the result. A layout whose generated binding is not
     * this type throws ClassCastException.
     */
    @Deprecated
    public static RoomRequestFavoriteTracksBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z11, Object obj) {
        return (RoomRequestFavoriteTracksBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.room_request_favorite_tracks_fragment, viewGroup, z11, obj);
    }

    public abstract void setViewModel(RoomRequestFavoriteTracksViewModel roomRequestFavoriteTracksViewModel);

    public RoomRequestFavoriteTracksViewModel getViewModel() {
        return viewModel;
    }
}
