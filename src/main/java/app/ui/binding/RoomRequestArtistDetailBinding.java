/*
 * Abstract binding base for the room request artist detail layout. Its one named view is a
 * shared-pool RecyclerView, and it binds no variables. The three-argument inflate fills in
 * DataBindingUtil's default component, and the four-argument one inflates
 * R.layout.room_request_artist_detail_view through inflateInternal, returning the concrete
 * generated subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class RoomRequestArtistDetailBinding extends ViewDataBinding {
    public final SharedViewPoolRecyclerView recyclerView;

    public RoomRequestArtistDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static RoomRequestArtistDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomRequestArtistDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The inflated view is attached to root only when attachToRoot is true, and the binding is
        // returned either way.
        return ViewDataBinding.inflateInternal(inflater, R.layout.room_request_artist_detail_view, root, attachToRoot, component);
    }
}
