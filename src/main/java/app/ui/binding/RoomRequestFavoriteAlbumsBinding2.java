/*
 * Binds a room's favorite albums request view: a frame layout holding an index scroller and a
 * recycler view. Its bound variables are a count, a favorite flag and a FavoriteAlbumsListener.
 * The inflate methods build it from room_request_favorite_albums_view. Only favorite and
 * albumsModel can be read back here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.room.request.favoritealbum.sort.FavoriteAlbumsIndexListener.FavoriteAlbumsListener;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class RoomRequestFavoriteAlbumsBinding2 extends ViewDataBinding {
    public final FrameLayout layout;
    public final IndexScroller scroller;
    public final SharedViewPoolRecyclerView recyclerView;

    /**
     * Default to 0 and false until a subclass assigns them through setCount and setFavorite.
     */
    protected int count;
    protected boolean favorite;

    protected FavoriteAlbumsListener albumsModel;

    public RoomRequestFavoriteAlbumsBinding2(Object obj, View view, int i2, FrameLayout frameLayout, IndexScroller indexScroller, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i2);
        this.layout = frameLayout;
        this.scroller = indexScroller;
        this.recyclerView = sharedViewPoolRecyclerView;
    }

    /**
     * Delegates to the four-argument form with DataBindingUtil's default component.
     */
    public static RoomRequestFavoriteAlbumsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts what inflateInternal returns for the fixed layout, which throws ClassCastException if
     * that layout binds to a different class.
     */
    @Deprecated
    public static RoomRequestFavoriteAlbumsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RoomRequestFavoriteAlbumsBinding2) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.room_request_favorite_albums_view, root, attachToRoot, component);
    }

    public boolean isFavorite() {
        return this.favorite;
    }

    public abstract void setAlbumsModel(FavoriteAlbumsListener favoriteAlbumsListener);

    public abstract void setCount(int value);
    public abstract void setFavorite(boolean value);

    public FavoriteAlbumsListener getAlbumsModel() {
        return albumsModel;
    }
}
