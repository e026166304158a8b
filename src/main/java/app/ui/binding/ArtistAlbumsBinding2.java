/*
 * Declares a data-binding class for the room_request_artist_albums_fragment layout, exposing its
 * SubTitleWithCloseToolbarView and one RoomRequestArtistAlbumsPresenter input. Callers get an
 * instance from inflate, which ViewDataBinding resolves to a concrete subclass, then pass the
 * presenter to setPresenter; getPresenter reads back the protected field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import room.request.artist.albums.RoomRequestArtistAlbumsPresenter;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public abstract class ArtistAlbumsBinding2 extends ViewDataBinding {
    /**
     * The toolbar arrives already found in the inflated hierarchy; the base constructor takes the
     * root view and the number of observable fields the concrete binding tracks.
     */
    public ArtistAlbumsBinding2(Object _bindingComponent, View _root, int _localFieldCount, SubTitleWithCloseToolbarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public final SubTitleWithCloseToolbarView toolbar;

    /**
     * Abstract, so the concrete subclass decides how the presenter reaches the views.
     */
    public abstract void setPresenter(RoomRequestArtistAlbumsPresenter value);

    protected RoomRequestArtistAlbumsPresenter presenter;

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ArtistAlbumsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout resource id; with attachToRoot false the parent only supplies layout
        // parameters and the caller adds the root view.
        return ViewDataBinding.<ArtistAlbumsBinding2>inflateInternal(inflater, fm.awa.liverpool.R.layout.room_request_artist_albums_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ArtistAlbumsBinding2 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default binding component held by DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public RoomRequestArtistAlbumsPresenter getPresenter() {
        return presenter;
    }
}
