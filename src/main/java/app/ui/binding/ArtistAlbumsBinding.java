/*
 * Keeps an artist's album screen in step with an ArtistAlbumsViewModel. Six observable fields of
 * the view model feed a PortArtistAlbumsView, and a toolbar view model taken from the same item
 * feeds the inherited toolbar. A field change lands in onFieldChange(), which sets one dirty bit
 * and returns true so the base class schedules a rebind; setItem() and invalidateAll() set wider
 * bits. executeBindings() then takes and clears the bits under the lock, reads only the fields
 * whose masks match, re-registers them for change callbacks and pushes the values to the views.
 * All these paths share the dirty-flag word and guard it by synchronizing on the binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.artist.albums.ArtistAlbumsViewModel;
import app.discovery.model.ArtistCoverEntity;
import app.events.DistinctStringLiveData;
import app.player.toolbar.subtitle.SubTitleToolbarViewModel;
import fm.awa.data.artist.dto.FilteredArtistAlbums;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.artist.album.PortArtistAlbumsView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleToolbarView;

import java.util.List;

/**
 * Binds an ArtistAlbumsViewModel to albumsView and the toolbar. Each STATE_ id n owns dirty bit 1
 * << n (0x1 to 0x20). Bit 0x40 marks a new item and 0x80 a full rebind. Only invalidateAll() sets 0x80.
 */
public class ArtistAlbumsBinding extends SubTitleToolbarBinding4  {

    /**
     * There are no included layouts and no id table, so every entry in the mapped array comes from
     * the layout's tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final PortArtistAlbumsView albumsView;

    // StateFields
    private static final int STATE_ARTIST_ALBUMS_LIST = 0;
    private static final int STATE_MEDIA_PLAYING_STATE = 1;
    private static final int STATE_DOWNLOADED_ALBUM_IDS = 2;
    private static final int STATE_MINI_PLAYER_STATE = 3;
    private static final int STATE_FILTERED_ALBUMS = 4;
    private static final int STATE_FILTER_QUERY = 5;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this with 0x80 alone.
     */
    public long mDirtyFlags = -1L;

    public ArtistAlbumsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings() fills a three-slot array, read by the casts in the next constructor: slot
        // 0 is the root FrameLayout, 1 the album view and 2 the toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ArtistAlbumsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the six STATE_ ids 0 to 5 that onFieldChange() dispatches. Slot 2 holds the toolbar.
        super(bindingComponent, root, 6
            , (SubTitleToolbarView) bindings[2]
            );
        this.container = (FrameLayout) bindings[0];
        // Once each view is held in a field its binding tag is cleared, and setRootTag() then
        // marks the root so the binding can be found from it.
        this.container.setTag(null);
        this.albumsView = (PortArtistAlbumsView) bindings[1];
        this.albumsView.setTag(null);
        this.toolbar.setTag(null);

        setRootTag(root);
        // Leaves only 0x80 set and schedules the first pass, so every view gets a value once even
        // before setItem(); with no item they all receive null.
        invalidateAll();
    }

    /**
     * True while any change is still waiting for executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers hold, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so pending bits collapse into 0x80. Every update block
            // in executeBindings() tests 0x80.
            mDirtyFlags = 0x80L;
        }
        // This only schedules a pass; no view is touched until executeBindings() runs.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration() in executeBindings(). Slots 0 to
        // 5 map one-to-one to the STATE_ ids, and an unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case STATE_ARTIST_ALBUMS_LIST :
                return onChangeArtistAlbumsList((androidx.databinding.ObservableField<List<ArtistCoverEntity>>) object, fieldId);
            case STATE_MEDIA_PLAYING_STATE :
                return onChangeMediaPlayingState((androidx.databinding.ObservableField<MediaPlayingState>) object, fieldId);
            case STATE_DOWNLOADED_ALBUM_IDS :
                return onChangeDownloadedAlbumIds((androidx.databinding.ObservableField<List<String>>) object, fieldId);
            case STATE_MINI_PLAYER_STATE :
                return onChangeMiniPlayerState((androidx.databinding.ObservableField<MiniPlayerState>) object, fieldId);
            case STATE_FILTERED_ALBUMS :
                return onChangeFilteredAlbums((androidx.databinding.ObservableField<FilteredArtistAlbums>) object, fieldId);
            case STATE_FILTER_QUERY :
                return onChangeFilterQuery((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the data binding library's whole-value change id, which ObservableField.set()
     * reports, and only it sets bit 0x1. True makes the base class request a rebind; false leaves
     * the binding idle. The argument is never read, because executeBindings() re-reads the current
     * value through the item. The five methods below follow the same rule with bits 0x2 to 0x20.
     */
    public final boolean onChangeArtistAlbumsList(androidx.databinding.ObservableField<List<ArtistCoverEntity>> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMediaPlayingState(androidx.databinding.ObservableField<MediaPlayingState> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadedAlbumIds(androidx.databinding.ObservableField<List<String>> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMiniPlayerState(androidx.databinding.ObservableField<MiniPlayerState> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFilteredAlbums(androidx.databinding.ObservableField<FilteredArtistAlbums> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new query sets 0x20. Of all masks only 0xe0 contains it, so the pass reads
     * filterQueryState and calls setFilterQuery() and nothing else.
     */
    public final boolean onChangeFilterQuery(DistinctStringLiveData ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * This sets only bit 0x40. Every update mask in executeBindings() includes it, so the whole screen reloads
     * from the new item.
     */
    @Override
    public void setItem(@Nullable ArtistAlbumsViewModel Item) {
        // mItem is written before the bit is set, and executeBindings() reads it after taking the
        // bits, so the pass that consumes 0x40 sees this item or a later one.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 147 changed; 147 is also the id
        // setVariable() routes here.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means a change that arrives during
        // the pass sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block of this pass works on the same item.
        ArtistAlbumsViewModel item = mItem;
        List<ArtistCoverEntity> artistAlbumsListGet = null;
        List<String> downloadedAlbumIdsGet = null;
        MediaPlayingState currentMediaPlayingState = null;
        FilteredArtistAlbums filteredAlbumsGet = null;
        String query = null;
        androidx.databinding.ObservableField filterQueryState = null;
        MiniPlayerState miniPlayerStateGet = null;
        SubTitleToolbarViewModel subTitleToolbarViewModel = null;
        androidx.databinding.ObservableField<List<ArtistCoverEntity>> albumItems = null;
        androidx.databinding.ObservableField<MediaPlayingState> mediaPlayingState = null;
        androidx.databinding.ObservableField<List<String>> downloadedAlbumIds = null;
        androidx.databinding.ObservableField<MiniPlayerState> miniPlayerState = null;
        androidx.databinding.ObservableField<FilteredArtistAlbums> filteredAlbums = null;

        // Example: a new downloaded-ID list sets only 0x4. Of the masks below only 0xc4 matches,
        // so one field is read and re-registered and only setDownloadedAlbumIds() runs.
        if ((dirtyFlags & 0xffL) != 0) {


            // Bits 0x1 and 0x10 share one mask because setAlbums() takes both lists, so a change
            // to either re-reads and re-registers both fields.
            if (((dirtyFlags & 0xd1L) != 0)) {

                    if (item != null) {
                        // read item.albumItems
                        albumItems = item.getAlbumItems();
                        // read item.filteredAlbums
                        filteredAlbums = item.getFilteredArtistAlbums();
                    }
                    // Points slots 0 and 4 at the current item's fields so their later changes
                    // reach onFieldChange(). With a null field the slot stops listening, so fields
                    // of an earlier item no longer dirty this binding.
                    updateRegistration(0, albumItems);
                    updateRegistration(4, filteredAlbums);


                    if (albumItems != null) {
                        // read item.albumItems.get()
                        artistAlbumsListGet = albumItems.get();
                    }
                    if (filteredAlbums != null) {
                        // read item.filteredAlbums.get()
                        filteredAlbumsGet = filteredAlbums.get();
                    }
            }
            // Each single-field mask is that field's bit plus 0x40 and 0x80, so its block runs on
            // its own change, on a new item or on a full rebind.
            if (((dirtyFlags & 0xc2L) != 0)) {

                    if (item != null) {
                        // read item.mediaPlayingState
                        mediaPlayingState = item.getMediaPlayingState();
                    }
                    updateRegistration(1, mediaPlayingState);


                    if (mediaPlayingState != null) {
                        // read item.mediaPlayingState.get()
                        currentMediaPlayingState = mediaPlayingState.get();
                    }
            }
            if (((dirtyFlags & 0xc4L) != 0)) {

                    if (item != null) {
                        // read item.downloadedAlbumIds
                        downloadedAlbumIds = item.getDownloadedAlbumIds();
                    }
                    updateRegistration(2, downloadedAlbumIds);


                    if (downloadedAlbumIds != null) {
                        // read item.downloadedAlbumIds.get()
                        downloadedAlbumIdsGet = downloadedAlbumIds.get();
                    }
            }
            if (((dirtyFlags & 0xc8L) != 0)) {

                    if (item != null) {
                        // read item.miniPlayerState
                        miniPlayerState = item.getMiniPlayerState();
                    }
                    updateRegistration(3, miniPlayerState);


                    if (miniPlayerState != null) {
                        // read item.miniPlayerState.get()
                        miniPlayerStateGet = miniPlayerState.get();
                    }
            }
            // This mask holds no field bit: the toolbar view model is not observed, so a new one
            // is picked up only through setItem() or invalidateAll().
            if (((dirtyFlags & 0xc0L) != 0)) {

                    if (item != null) {
                        // read item.subTitleToolbarViewModel
                        subTitleToolbarViewModel = item.getSubTitleToolbarViewModel();
                    }
            }
            // With no item or no field, query stays null and setFilterQuery(null) still runs under
            // 0xe0.
            if (((dirtyFlags & 0xe0L) != 0)) {

                    if (item != null) {
                        // read item.filterQueryState
                        filterQueryState = item.getFilterQueryState();
                    }
                    updateRegistration(5, filterQueryState);


                    if (filterQueryState != null) {
                        // read item.filterQueryState.get()
                        query = (String) filterQueryState.get();
                    }
            }
        }
        // Each setter uses the same mask as the read block that produced its value, so a value is
        // pushed exactly when it was re-read; a null local means no item or no field.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.albumsView.setCurrentMediaPlayingState(currentMediaPlayingState);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.albumsView.setDownloadedAlbumIds(downloadedAlbumIdsGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.albumsView.setFilterQuery(query);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The view model itself becomes albumsView's listener, and the toolbar receives its
            // own view model both as listener and as data.
            this.albumsView.setListener(item);
            this.toolbar.setListener(subTitleToolbarViewModel);
            this.toolbar.setViewData(subTitleToolbarViewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.albumsView.setMiniPlayerState(miniPlayerStateGet);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            // Both lists go in one call, and either may be null when the item or its field is
            // missing.
            this.albumsView.setAlbums(artistAlbumsListGet, filteredAlbumsGet);
        }
    }

    /**
     * Any id other than 147 returns false, which tells the caller this binding holds no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setItem((ArtistAlbumsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
