/*
 * Binds a MyPlaylistViewModel to a single PortMyPlaylistsView at the root. The view model itself
 * becomes the view's listener. Four sources from it are observed and forwarded to the view's
 * setters: sort state, index visibility, mini player state and media playing state. setViewData
 * and the observer callbacks set dirty bits and request a rebind; executeBindings takes the bits,
 * re-reads and re-registers only the changed sources, then calls the matching view setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 sort state, 0x2 index visibility, 0x4 mini player state, 0x8 media playing
 * state, 0x10 viewData and 0x20 full refresh.
 */
public class MyPlaylistsBinding extends PortMyPlaylistsViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // pending bindings
    public long mDirtyFlags = -1L;


    public MyPlaylistsBinding(DataBindingComponent bindingComponent, View root) {
        // There is one binding slot, because the root itself is the PortMyPlaylistsView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public MyPlaylistsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observer slots, one for each case in onFieldChange.
        super(bindingComponent, root, 4
            , (fm.awa.liverpool.ui.my_playlists.PortMyPlaylistsView) bindings[0]
            );
        this.playlistsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings, so this refreshes every setter and
                // registration.
                mDirtyFlags = 0x20L;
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
    public void setViewData(app.myplaylist.list.MyPlaylistViewModel ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // Bit 0x10 re-reads all four sources and resets the listener; 147 is the id that
            // setVariable routes here.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 observes the sort-state object itself, not a field read from it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewData((app.myplaylist.list.MyPlaylistSortState) object, fieldId);
            case 1 :
                return onChangeIndexPadding((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMiniPlayerState((androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState>) object, fieldId);
            case 3 :
                return onChangePlayingState((androidx.databinding.ObservableField<fm.awa.data.media_queue.dto.MediaPlayingState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePlayingState(androidx.databinding.ObservableField<fm.awa.data.media_queue.dto.MediaPlayingState> PlayingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIndexPadding(androidx.databinding.ObservableInt IndexPadding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMiniPlayerState(androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState> MiniPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change on the sort state sets 0x1, and the next pass hands the same object to
     * playlistsView.setViewData again.
     */
    public final boolean onChangeViewData(app.myplaylist.list.MyPlaylistSortState ViewData, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so changes during this pass schedule a
        // new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewDataGetIndexVisibility = null;
        app.myplaylist.list.MyPlaylistSortState viewDataEverSynced = null;
        fm.awa.data.media_queue.dto.MediaPlayingState playingStateGet = null;
        androidx.databinding.ObservableField<fm.awa.data.media_queue.dto.MediaPlayingState> playingState = null;
        fm.awa.data.mini_player.dto.MiniPlayerState miniPlayerStateGet = null;
        int indexPaddingGet = 0;
        androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState> miniPlayerState = null;
        app.myplaylist.list.MyPlaylistViewModel viewData = mViewData;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewData != null) {
                    // read viewData.getSortState()
                    viewDataEverSynced = viewData.getSortState();
                }
                // The sort state is registered and passed to the view as it is, without a get().
                updateRegistration(0, viewDataEverSynced);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewData != null) {
                    // read viewData.getIndexVisibility()
                    viewDataGetIndexVisibility = viewData.getIndexVisibility();
                }
                updateRegistration(1, viewDataGetIndexVisibility);


                // The int from getIndexVisibility becomes the index's bottom padding; it stays 0
                // when viewData or the observable is null.
                if (viewDataGetIndexVisibility != null) {
                    // read viewData.getIndexVisibility().get()
                    indexPaddingGet = viewDataGetIndexVisibility.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewData != null) {
                    // read viewData.getMiniPlayerState()
                    miniPlayerState = viewData.getMiniPlayerState();
                }
                updateRegistration(2, miniPlayerState);

                if (miniPlayerState != null) {
                    // read viewData.getMiniPlayerState().get()
                    miniPlayerStateGet = miniPlayerState.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewData != null) {
                    // read viewData.getMediaPlayingState()
                    playingState = viewData.getMediaPlayingState();
                }
                updateRegistration(3, playingState);

                if (playingState != null) {
                    // read viewData.getMediaPlayingState().get()
                    playingStateGet = playingState.get();
                }
            }
        }
        // Receives null when viewData or its playing-state field is null.
        if ((dirtyFlags & 0x38L) != 0) {

            this.playlistsView.setCurrentMediaPlayingState(playingStateGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.playlistsView.setIndexPaddingBottom(indexPaddingGet);
        }
        // With mask 0x30 the listener is reset only when viewData is replaced or on a full
        // refresh, never on a field change.
        if ((dirtyFlags & 0x30L) != 0) {

            this.playlistsView.setListener(viewData);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.playlistsView.setMiniPlayerState(miniPlayerStateGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.playlistsView.setViewData(viewDataEverSynced);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 147 returns false and leaves state unchanged.
        if (147 == variableId) {
            setViewData((app.myplaylist.list.MyPlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
