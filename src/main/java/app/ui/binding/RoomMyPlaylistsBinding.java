/*
 * Binds a RoomRequestMyPlaylistViewModel, set through setPlaylists, to a playlists view and a
 * toolbar. The view model's sort-settings holder is observed in the single slot 0 with bit 0x1,
 * the view model owns 0x2 and a full refresh 0x4. executeBindings re-reads the holder when any of
 * these is set and passes it to the playlists view as view data, while listeners and toolbar data
 * are refreshed only when the view model or a full refresh is pending.
 */
package app.ui.binding;

import android.view.View;

import app.playlist.sort.IndexLabelView;
import app.playlist.sort.RoomRequestMyPlaylistViewModel;

public class RoomMyPlaylistsBinding extends app.ui.binding.RoomRequestMyPlaylistsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout container;

    public RoomMyPlaylistsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RoomMyPlaylistsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, used for the sort-settings holder.
        super(bindingComponent, root, 1
            , (fm.awa.liverpool.ui.room.request.my_playlist.PortRoomRequestMyPlaylistsView) bindings[2]
            , (fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.playlistsView.setTag(null);
        this.toolbarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPlaylists(RoomRequestMyPlaylistViewModel Playlists) {
        // Setting 0x2 makes the next pass re-read the holder and reattach both listeners.
        this.playlists = Playlists;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((IndexLabelView.PlaylistSortState) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 marks bit 0x1; other ids return false and schedule nothing.
     */
    public final boolean onChangeItemViewModel(IndexLabelView.PlaylistSortState ItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when playlists is null, so updateRegistration then clears slot 0 and the
        // playlists view receives null as view data.
        IndexLabelView.PlaylistSortState playlistsSortSettingsHolderGet = null;
        RoomRequestMyPlaylistViewModel playlists = this.playlists;


        if ((dirtyFlags & 0x7L) != 0) {



                    if (playlists != null) {
                        playlistsSortSettingsHolderGet = playlists.getSortSettingsHolder();
                    }
                    updateRegistration(0, playlistsSortSettingsHolderGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // The view model is the playlists view's listener and both listener and view
                    // data of the toolbar.
                    this.playlistsView.setListener(playlists);
                    this.toolbarView.setListener(playlists);
                    this.toolbarView.setViewData(playlists);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                    this.playlistsView.setViewData(playlistsSortSettingsHolderGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setPlaylists((RoomRequestMyPlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
