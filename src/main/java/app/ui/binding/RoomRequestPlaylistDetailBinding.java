/*
 * Wraps the room request playlist detail layout, which exposes only a recycler view and has no
 * bound variables. The three-argument inflate fills in DataBindingUtil's default component and
 * calls the deprecated four-argument form. That form inflates room_request_playlist_detail_view
 * and casts the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class RoomRequestPlaylistDetailBinding extends ViewDataBinding {
    public final SharedViewPoolRecyclerView recyclerView;

    /**
     * The int is ViewDataBinding's local field count.
     */
    public RoomRequestPlaylistDetailBinding(Object obj, View view, int i2, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i2);
        this.recyclerView = sharedViewPoolRecyclerView;
    }

    public static RoomRequestPlaylistDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomRequestPlaylistDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RoomRequestPlaylistDetailBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.room_request_playlist_detail_view, root, attachToRoot, component);
    }
}
