/*
 * Exposes the single shared-view-pool recycler view of the room queue add artist albums layout. It
 * has no bound variables, and inflate creates both the layout and its binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class QuaraTiaAddArtistAlbumsBinding extends ViewDataBinding {
    public final SharedViewPoolRecyclerView recyclerView;

    public QuaraTiaAddArtistAlbumsBinding(Object dataBindingComponent, View root, int localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(dataBindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only lends layout
     * parameters.
     */
    public static QuaraTiaAddArtistAlbumsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout through inflateInternal, which builds the view tree and returns the
     * matching binding.
     */
    @Deprecated
    public static QuaraTiaAddArtistAlbumsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.room_queue_add_artist_albums_view, root, attachToRoot, dataBindingComponent);
    }
}
