/*
 * Wraps a single SharedViewPoolRecyclerView for the room request album detail layout. The static
 * inflate methods build an instance from room_request_album_detail_view through
 * ViewDataBinding.inflateInternal, and no variables are bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class RoomRequestAlbumDetailBinding2 extends ViewDataBinding {

    public final SharedViewPoolRecyclerView recyclerView;

    public RoomRequestAlbumDetailBinding2(Object obj, View view, int i, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i);
        this.recyclerView = sharedViewPoolRecyclerView;
    }

    public static RoomRequestAlbumDetailBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Forwards to the four-argument overload, with androidx.databinding.DataBindingUtil.getDefaultComponent() as the last argument.
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as its last argument. The boolean controls whether the new view
     * is attached to viewGroup.
     */
    @Deprecated
    public static RoomRequestAlbumDetailBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast fails with ClassCastException if the layout's binding is not a
        // RoomRequestAlbumDetailBinding2.
        return (RoomRequestAlbumDetailBinding2) ViewDataBinding.inflateInternal(layoutInflater, fm.awa.liverpool.R.layout.room_request_album_detail_view, viewGroup, z, obj);
    }
}
