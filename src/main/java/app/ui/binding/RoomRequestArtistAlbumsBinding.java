/*
 * Binds the room_request_artist_albums_view layout, whose only exposed view is a
 * SharedViewPoolRecyclerView. Both inflate methods end in ViewDataBinding.inflateInternal with
 * that layout resource; the shorter one gets there by supplying DataBindingUtil's default
 * component. No variables are declared, so the recycler view is driven directly through its field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class RoomRequestArtistAlbumsBinding extends ViewDataBinding {

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    public RoomRequestArtistAlbumsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Preferred entry point when no specific DataBindingComponent is needed. It forwards the
     * caller's root and attach flag unchanged.
     */
    @NonNull
    public static RoomRequestArtistAlbumsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, yet the three-argument inflate relies on it, so it must stay while that
     * overload does.
     */
    @NonNull
    @Deprecated
    public static RoomRequestArtistAlbumsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters. With attachToRoot false the inflated view is returned
        // without being added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.room_request_artist_albums_view, root, attachToRoot, component);
    }

}
