/*
 * Binds a favorite-playlists screen with a subtitle toolbar: one handler variable becomes the
 * toolbar's listener and view data and the playlists view's listener, and the sort-state object it
 * returns is observed and passed to the playlists view. Bit 0x1 tracks that sort state, 0x2 the
 * handler and 0x4 a full invalidation; executeBindings clears them under the lock and refreshes
 * only what the set bits cover.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.room.request.favorite.playlist.FavoritePlaylistsViewModel;
import app.room.request.favorite.playlist.IndexLabelPositionSetter;
import fm.awa.liverpool.ui.room.request.favorite.playlist.PortRoomRequestFavoritePlaylistsView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public class RoomFavoritePlaylistsBinding extends RoomRequestFavoritePlaylistsBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout container;

    public long mDirtyFlags = -1L;

    public RoomFavoritePlaylistsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RoomFavoritePlaylistsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable local field id, used for the sort state.
        super(bindingComponent, root, 1, (PortRoomRequestFavoritePlaylistsView) bindings[2]
            ,(SubTitleWithCloseToolbarView) bindings[1]
            );
        this.playlistsView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.toolbarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks of executeBindings, so the first pass runs every setter.
            mDirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavoritePlaylists((IndexLabelPositionSetter.FavoriteSortState) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFavoritePlaylists(IndexLabelPositionSetter.FavoriteSortState favoritePlaylists, int fieldId) {
        // Returning true for fieldId 0 makes the base class request a rebind that fetches the sort
        // state again.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPlaylistsHandler(FavoritePlaylistsViewModel playlistsHandler) {
        this.playlistsHandler = playlistsHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexLabelPositionSetter.FavoriteSortState favoritePlaylists = null;
        FavoritePlaylistsViewModel playlistsHandler = this.playlistsHandler;

        // Worked case: a sort-state change gives 0x1, which hits 0x7 but not 0x6, so only
        // setViewData on the playlists view reruns; a new handler, 0x2, hits both masks.
        if ((dirtyFlags & 0x7l) != 0) {
            if (playlistsHandler != null) {
                // The sort-state object itself is registered and handed to the view, not a value
                // read from it; with no handler both get null.
                favoritePlaylists = playlistsHandler.getSortSettingHolder();
            }
            updateRegistration(0, favoritePlaylists);
        }
        if ((dirtyFlags & 0x6l) != 0) {
            this.playlistsView.setListener(playlistsHandler);
            this.toolbarView.setListener(playlistsHandler);
            this.toolbarView.setViewData(playlistsHandler);
        }
        if ((dirtyFlags & 0x7l) != 0) {
            this.playlistsView.setViewData(favoritePlaylists);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 matches the id notified in setPlaylistsHandler; other ids return false.
        if (147 == variableId) {
            setPlaylistsHandler((FavoritePlaylistsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
