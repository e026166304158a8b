/*
 * Binds a view model for adding an artist's albums to an albums view and a subtitle toolbar, and
 * follows four observable fields of that model. executeBindings reads each field from the model,
 * registers it in a slot with updateRegistration, and unwraps its value. When a registered field
 * later changes, onFieldChange routes its slot to a handler that sets that slot's bit, so the next
 * pass rereads only that field. Replacing the model through setItemModel rereads all four fields,
 * because its bit is in every check. The model also becomes the listener of both views and the
 * toolbar's view data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.room.queue.add.artist.albums.QuaraTiaAddArtistAlbumsViewModel;
import fm.awa.liverpool.ui.room.queue.add.artist.album.PortQuaraTiaAddArtistAlbumsView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

/**
 * Binds a QuaraTiaAddArtistAlbumsViewModel to the albums view and the toolbar. Bits 0x1 to 0x8
 * mark slots 0 to 3, 0x10 marks a new itemModel and 0x20 a full rebind, so 0x3f covers all six.
 */
public class PortQuaraTiaAddArtistAlbumsBinding extends TrackItemBinding3 {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootContainer;
    @NonNull
    public final PortQuaraTiaAddArtistAlbumsView albumsView;
    @NonNull
    public final SubTitleWithCloseToolbarView toolbar;

    public PortQuaraTiaAddArtistAlbumsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // All three views are tagged in the layout, so no id map is needed and the array holds
        // indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PortQuaraTiaAddArtistAlbumsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable slots that updateRegistration may use, 0 to
        // 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.rootContainer = (FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.albumsView = (fm.awa.liverpool.ui.room.queue.add.artist.album.PortQuaraTiaAddArtistAlbumsView) bindings[1];
        this.albumsView.setTag(null);
        this.toolbar = (fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView) bindings[2];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than ORing into it, since 0x20 alone passes every
                // check in executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. Returning true makes
        // data binding request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadedAlbumIds((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeAlbums((androidx.databinding.ObservableField<io.realm.RealmList<app.discovery.model.ArtistCoverEntity>>) object, fieldId);
            case 2 :
                return onChangeFilteredArtistAlbums((androidx.databinding.ObservableField<fm.awa.data.artist.dto.FilteredArtistAlbums>) object, fieldId);
            case 3 :
                return onChangeUserState((app.events.DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDownloadedAlbumIds(androidx.databinding.ObservableField<java.util.List<java.lang.String>> DownloadedAlbumIds, int fieldId) {
        // fieldId 0 means the whole observable value changed, which is what ObservableField.set
        // reports. Other ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAlbums(androidx.databinding.ObservableField<io.realm.RealmList<app.discovery.model.ArtistCoverEntity>> Albums, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFilteredArtistAlbums(androidx.databinding.ObservableField<fm.awa.data.artist.dto.FilteredArtistAlbums> FilteredArtistAlbums, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserState(app.events.DistinctStringLiveData UserState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItemModel(@Nullable QuaraTiaAddArtistAlbumsViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(147);
        // Bits accumulate until the pass runs, so a model change and field changes arriving before
        // it are bound together in one executeBindings.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.util.List<java.lang.String> downloadedAlbumIds = null;
        fm.awa.data.artist.dto.FilteredArtistAlbums filteredArtistAlbumsInt1 = null;
        androidx.databinding.ObservableField<fm.awa.data.artist.dto.FilteredArtistAlbums> filteredArtistAlbums = null;
        app.room.queue.add.artist.albums.QuaraTiaAddArtistAlbumsViewModel itemModel = this.mItemModel;
        androidx.databinding.ObservableField<io.realm.RealmList<app.discovery.model.ArtistCoverEntity>> albums = null;
        androidx.databinding.ObservableField filterQuery = null;
        java.lang.String filterQueryInt1 = null;
        io.realm.RealmList<app.discovery.model.ArtistCoverEntity> albumsInt1 = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> downloadedAlbumIdsInt1 = null;

        // 0x3f is the union of all six bits, so any pending change enters this block, and the
        // inner masks then narrow it.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is slot 0's bit 0x1 plus 0x10 and 0x20. Downloaded ids are reread when that
            // field fired, when a new model arrived, or on a full rebind. With flags 0x10, all
            // four inner blocks run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.downloadedAlbumIds
                        downloadedAlbumIdsInt1 = itemModel.getDownloadedAlbumIds();
                    }
                    // Registering null, as happens when itemModel is null, drops any listener held
                    // in slot 0, so the old model's field stops reporting here.
                    updateRegistration(0, downloadedAlbumIdsInt1);


                    // A null field leaves downloadedAlbumIds null, and that null is then passed to
                    // the albums view.
                    if (downloadedAlbumIdsInt1 != null) {
                        // read itemModel.downloadedAlbumIds.get()
                        downloadedAlbumIds = downloadedAlbumIdsInt1.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.albums
                        albums = itemModel.getAlbums();
                    }
                    updateRegistration(1, albums);


                    if (albums != null) {
                        // read itemModel.albums.get()
                        albumsInt1 = albums.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.filteredArtistAlbums
                        filteredArtistAlbums = itemModel.getFilteredArtistAlbums();
                    }
                    updateRegistration(2, filteredArtistAlbums);


                    if (filteredArtistAlbums != null) {
                        // read itemModel.filteredArtistAlbums.get()
                        filteredArtistAlbumsInt1 = filteredArtistAlbums.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.filterQuery
                        filterQuery = itemModel.getFilterQuery();
                    }
                    updateRegistration(3, filterQuery);


                    if (filterQuery != null) {
                        // read itemModel.filterQuery.get()
                        filterQueryInt1 = (java.lang.String) filterQuery.get();
                    }
            }
        }
        // View setters run after all reads, each guarded by the same mask as the read that fed it,
        // so a field that was not reread is not reapplied. For example, flags 0x4 from a filtered
        // albums change reach only setFilteredArtistAlbums.
        if ((dirtyFlags & 0x32L) != 0) {

            this.albumsView.setAlbums(albumsInt1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.albumsView.setDownloadedAlbumIds(downloadedAlbumIds);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.albumsView.setFilterQuery(filterQueryInt1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.albumsView.setFilteredArtistAlbums(filteredArtistAlbumsInt1);
        }
        // 0x30 excludes every slot bit, so the listeners and the toolbar view data change only
        // with a new model or a full rebind, even if that model is null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.albumsView.setListener(itemModel);
            this.toolbar.setListener(itemModel);
            this.toolbar.setViewData(itemModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted, the same id that setItemModel announces. A value of another
        // type throws ClassCastException.
        if (147 == variableId) {
            setItemModel((QuaraTiaAddArtistAlbumsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
