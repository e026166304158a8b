/*
 * Binds a room-request presenter to a filterable artist-albums view and a sub-title toolbar. The
 * presenter exposes four observables: downloaded album ids, paged albums, filtered albums and the
 * filter query. executeBindings reads them and registers them in listener slots 0 to 3. When one
 * fires, its bit is set and the next pass reloads only that value into the albums view. Replacing
 * the presenter sets a bit tested by every block, which moves all registrations to the new
 * presenter and attaches it again as listener and toolbar data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.discovery.model.ArtistCoverEntity;
import app.events.DistinctStringLiveData;
import io.realm.RealmList;
import room.request.artist.albums.RoomRequestArtistAlbumsPresenter;
import fm.awa.data.artist.dto.FilteredArtistAlbums;
import fm.awa.liverpool.ui.room.request.artist.album.PortRoomRequestArtistAlbumsView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

import java.util.List;

public class RoomArtistAlbumsBinding extends ArtistAlbumsBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray sparseIncludes = null;

    /**
     * rootLayout and albumsView are held here; only the toolbar comes from the base class.
     */
    public final FrameLayout rootLayout;

    public final PortRoomRequestArtistAlbumsView albumsView;

    /**
     * Bits 0x1 to 0x8 follow slots 0 to 3, 0x10 is presenter and 0x20 is full invalidation.
     */
    public long dirtyFlags = -1L;

    public RoomArtistAlbumsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sparseIncludes));
    }

    public RoomArtistAlbumsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 listener slots for the presenter's observables; the toolbar is bindings[2].
        super(bindingComponent, root, 4
            , (SubTitleWithCloseToolbarView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.albumsView = (PortRoomRequestArtistAlbumsView) bindings[1];
        this.albumsView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is downloaded ids, 1 is paged albums,
        // 2 is filtered albums and 3 is the filter query.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadedAlbumIds((ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeAlbums((ObservableField<RealmList<ArtistCoverEntity>>) object, fieldId);
            case 2 :
                return onChangeFilteredArtistAlbums((ObservableField<FilteredArtistAlbums>) object, fieldId);
            case 3 :
                return onChangeFilterQuery((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeDownloadedAlbumIds(ObservableField<List<String>> DownloadedAlbumIds, int fieldId) {
        // Reacts only to whole-value changes (fieldId 0), which set the slot's bit and let the
        // framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAlbums(ObservableField<RealmList<ArtistCoverEntity>> Albums, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFilteredArtistAlbums(ObservableField<FilteredArtistAlbums> FilteredArtistAlbums, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFilterQuery(DistinctStringLiveData FilterQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(RoomRequestArtistAlbumsPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // 0x10 is in every mask below, so the next pass reads all four observables of the new
            // presenter.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<java.lang.String> presenterDownloadedAlbumIdsGet = null;
        RealmList<ArtistCoverEntity> presenterAlbumsGet = null;
        RoomRequestArtistAlbumsPresenter presenter = this.presenter;
        FilteredArtistAlbums presenterFilteredAlbumsGet = null;
        ObservableField presenterDownloadedAlbumIds = null;
        java.lang.String presenterFilterQueryGet = null;
        ObservableField presenterAlbums = null;
        ObservableField presenterFilteredAlbums = null;
        ObservableField presenterFilterQuery = null;

        // 0x31 matches a downloaded-ids change, a new presenter or full invalidation. A null
        // presenter registers null in slot 0 and hands null to the view.
        if ((dirtyFlags & 0x31L) != 0) {


                if (presenter != null) {
                    // read presenter.downloadedAlbumIds
                    presenterDownloadedAlbumIds = presenter.getDownloadedAlbumIds();
                }
                // Replaces any listener left on the previous presenter's observable in slot 0.
                updateRegistration(0, presenterDownloadedAlbumIds);


                if (presenterDownloadedAlbumIds != null) {
                    // read presenter.downloadedAlbumIds.get()
                    presenterDownloadedAlbumIdsGet = (java.util.List<java.lang.String>) presenterDownloadedAlbumIds.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (presenter != null) {
                    // read presenter.pagedAlbums
                    presenterAlbums = presenter.getPagedAlbums();
                }
                updateRegistration(1, presenterAlbums);


                if (presenterAlbums != null) {
                    // read presenter.pagedAlbums.get()
                    presenterAlbumsGet = (RealmList<ArtistCoverEntity>) presenterAlbums.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (presenter != null) {
                    // read presenter.filteredAlbums
                    presenterFilteredAlbums = presenter.getFilteredAlbums();
                }
                updateRegistration(2, presenterFilteredAlbums);


                if (presenterFilteredAlbums != null) {
                    // read presenter.filteredAlbums.get()
                    presenterFilteredAlbumsGet = (FilteredArtistAlbums) presenterFilteredAlbums.get();
                }
        }
        // Example: a filter query change sets 0x8, so only this block runs among the reads.
        // Downloaded ids, albums and filtered albums keep their last values in the view.
        if ((dirtyFlags & 0x38L) != 0) {


                if (presenter != null) {
                    // read presenter.filterQuery
                    presenterFilterQuery = presenter.getFilterQuery();
                }
                updateRegistration(3, presenterFilterQuery);


                if (presenterFilterQuery != null) {
                    // read presenter.filterQuery.get()
                    presenterFilterQueryGet = (java.lang.String) presenterFilterQuery.get();
                }
        }
        // The setters run in their own order, and each runs only under the mask that loaded its
        // value.
        if ((dirtyFlags & 0x32L) != 0) {
            this.albumsView.setAlbums(presenterAlbumsGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.albumsView.setDownloadedAlbumIds(presenterDownloadedAlbumIdsGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.albumsView.setFilterQuery(presenterFilterQueryGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.albumsView.setFilteredArtistAlbums(presenterFilteredAlbumsGet);
        }
        // 0x30 is presenter or full invalidation; the presenter serves at once as list listener,
        // toolbar listener and toolbar view data.
        if ((dirtyFlags & 0x30L) != 0) {
            this.albumsView.setListener(presenter);
            this.toolbar.setListener(presenter);
            this.toolbar.setViewData(presenter);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the only id accepted; any other id returns false without storing anything.
        if (147 == variableId) {
            setPresenter((RoomRequestArtistAlbumsPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
