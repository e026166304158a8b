/*
 * Drives the screen for adding an artist's albums to a playlist being edited. A presenter supplies
 * six observed values; their changes, a new presenter or a full rebind each set bits in
 * mDirtyFlags. executeBindings() takes and clears the bits under the lock, re-reads only the
 * groups whose bits are set and registers each observable in local field slots 0 to 5. It then
 * hands the values to the edit toolbar and the album list view. Fixed toolbar settings such as the
 * back button and title are applied only on the full rebind that invalidateAll() starts from the
 * constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.discovery.model.ArtistCoverEntity;
import app.events.DistinctStringLiveData;
import app.ui.player.trackline.EditPlaylistAddViewModel;
import app.playlist.add.artist.album.EditPlaylistAddArtistAlbumsPresenter;
import fm.awa.data.artist.dto.FilteredArtistAlbums;
import fm.awa.liverpool.ui.edit_playlist.add.artist.album.PortEditPlaylistAddFromArtistAlbumsView;
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView;

import java.util.List;

/**
 * Binds the add-from-artist-albums screen: root layout, edit toolbar and album list view. Bits:
 * 0x1 downloaded albums, 0x2 downloaded album ids, 0x4 done-active flag, 0x8 filtered albums, 0x10
 * filter query, 0x20 subtitle, 0x80 a new presenter, and 0x100 a full rebind from invalidateAll().
 */
public class EditPlaylistAddFromArtistAlbumsBinding extends ArtistItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final EditToolbarView mboundView1;

    public final PortEditPlaylistAddFromArtistAlbumsView mboundView2;

    public long mDirtyFlags = -1L;

    public EditPlaylistAddFromArtistAlbumsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the count of views mapped into bindings[0..2], separate from the 6
        // observed-field slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public EditPlaylistAddFromArtistAlbumsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 must equal the number of local field ids (0 to 5) handled in onFieldChange().
        super(bindingComponent, root, 6);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditToolbarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (PortEditPlaylistAddFromArtistAlbumsView) bindings[2];
        this.mboundView2.setTag(null);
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
                // 256 is 0x100, the full-rebind bit; it is part of every mask in
                // executeBindings(), so the next pass refreshes everything, including the toolbar
                // title.
                mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot used with updateRegistration(): 0 artworks, 1 track keys, 2
        // the has-changes flag, 3 filtered albums, 4 filter query, 5 artist name.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadedAlbums((androidx.databinding.ObservableField<io.realm.RealmList<ArtistCoverEntity>>) object, fieldId);
            case 1 :
                return onChangeDownloadedAlbumIds((androidx.databinding.ObservableField<List<String>>) object, fieldId);
            case 2 :
                return onChangeIsDoneActive((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFilteredArtistAlbums((androidx.databinding.ObservableField<FilteredArtistAlbums>) object, fieldId);
            case 4 :
                return onChangeListener((DistinctStringLiveData) object, fieldId);
            case 5 :
                return onChangeViewHandler((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDownloadedAlbums(androidx.databinding.ObservableField<io.realm.RealmList<ArtistCoverEntity>> ObservableData, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the binding dirty; each handler
        // below follows the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadedAlbumIds(androidx.databinding.ObservableField<List<String>> ObservableData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsDoneActive(ObservableBoolean ViewData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFilteredArtistAlbums(androidx.databinding.ObservableField<FilteredArtistAlbums> ObservableData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 here tracks local field 4, which executeBindings() registers as the filter query.
     */
    public final boolean onChangeListener(DistinctStringLiveData Listener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 tracks local field 5, which executeBindings() registers as the subtitle.
     */
    public final boolean onChangeViewHandler(DistinctStringLiveData ConstantHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewData(EditPlaylistAddArtistAlbumsPresenter ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // 0x80 is in every read mask (0x181 through 0x1a0, and 0x180), so a new presenter
            // makes all six values be re-read and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock lets a change during this pass set a new bit
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.realm.RealmList<ArtistCoverEntity> viewDataDownloadedAlbumsG = null;
        List<String> viewDataDownloadedAlbumIdsG = null;
        boolean isDoneActiveG = false;
        FilteredArtistAlbums filteredArtistAlbumsG = null;
        EditPlaylistAddArtistAlbumsPresenter viewData = mViewData;
        String viewDataSubTitleG = null;
        String viewDataFilterQueryG = null;
        EditPlaylistAddViewModel viewDataFavoriteViewModel = null;
        ObservableBoolean isDoneActive = null;
        androidx.databinding.ObservableField<io.realm.RealmList<ArtistCoverEntity>> viewDataDownloadedAlbums = null;
        androidx.databinding.ObservableField<List<String>> viewDataDownloadedAlbumIds = null;
        androidx.databinding.ObservableField<FilteredArtistAlbums> viewDataFilteredArtistAlbums = null;
        androidx.databinding.ObservableField viewDataFilterQuery = null;
        androidx.databinding.ObservableField viewDataSubTitle = null;

        // 0x1bf is the OR of the six value bits with 0x80 and 0x100, so when none of them is set
        // all the reads are skipped.
        if ((dirtyFlags & 0x1bf) != 0) {

                // Mask 0x181 is downloaded albums (0x1) plus new presenter or full rebind; for
                // example, dirtyFlags 0x8 after a filtered-albums change skips this read and the
                // setAlbums() call below.
                if ((dirtyFlags & 0x181) != 0) {

                        if (viewData != null) {
                            // read viewData.downloadedAlbums
                            viewDataDownloadedAlbums = viewData.getArtworks();
                        }
                        // Slot 0 links this observable to onChangeDownloadedAlbums(); passing null
                        // when there is no presenter drops the old observer.
                        updateRegistration(0, viewDataDownloadedAlbums);


                        if (viewDataDownloadedAlbums != null) {
                            // read viewData.downloadedAlbums.get()
                            viewDataDownloadedAlbumsG = viewDataDownloadedAlbums.get();
                        }
                }

                if ((dirtyFlags & 0x182) != 0) {

                        if (viewData != null) {
                            // read viewData.downloadedAlbumIds
                            viewDataDownloadedAlbumIds = viewData.getTrackKeys();
                        }
                        updateRegistration(1, viewDataDownloadedAlbumIds);


                        if (viewDataDownloadedAlbumIds != null) {
                            // read viewData.downloadedAlbumIds.get()
                            viewDataDownloadedAlbumIdsG = viewDataDownloadedAlbumIds.get();
                        }
                }

                if ((dirtyFlags & 0x184) != 0) {

                        if (viewData != null) {
                            // read viewData.favoriteViewModel
                            viewDataFavoriteViewModel = viewData.getEditPlaylistAddViewModel();
                        }


                        // The has-changes flag is reached through a second object, so if either
                        // link is null, isDoneActiveG stays false and slot 2 is registered with
                        // null.
                        if (viewDataFavoriteViewModel != null) {
                            // read viewData.favoriteViewModel.isDoneActive
                            isDoneActive = viewDataFavoriteViewModel.getHasChanges();
                        }
                        updateRegistration(2, isDoneActive);


                        if (isDoneActive != null) {
                            // read viewData.favoriteViewModel.isDoneActive.get()
                            isDoneActiveG = isDoneActive.get();
                        }
                }

                if ((dirtyFlags & 0x188) != 0) {

                        if (viewData != null) {
                            // read viewData.filteredArtistAlbums
                            viewDataFilteredArtistAlbums = viewData.getFilteredArtistAlbums();
                        }
                        updateRegistration(3, viewDataFilteredArtistAlbums);


                        if (viewDataFilteredArtistAlbums != null) {
                            // read viewData.filteredArtistAlbums.get()
                            filteredArtistAlbumsG = viewDataFilteredArtistAlbums.get();
                        }
                }

                if ((dirtyFlags & 0x190) != 0) {

                        if (viewData != null) {
                            // read viewData.filterQuery
                            viewDataFilterQuery = viewData.getFilterQuery();
                        }
                        updateRegistration(4, viewDataFilterQuery);


                        // The observable is raw-typed, so its value is cast to String;
                        // viewDataFilterQueryG stays null when the presenter or the field is
                        // absent.
                        if (viewDataFilterQuery != null) {
                            // read viewData.filterQuery.get()
                            viewDataFilterQueryG = (String) viewDataFilterQuery.get();
                        }
                }

                if ((dirtyFlags & 0x1a0) != 0) {

                        if (viewData != null) {
                            // read viewData.subTitle
                            viewDataSubTitle = viewData.getArtistName();
                        }
                        updateRegistration(5, viewDataSubTitle);


                        if (viewDataSubTitle != null) {
                            // read viewData.subTitle.get()
                            viewDataSubTitleG = (String) viewDataSubTitle.get();
                        }
                }
        }
        // Bit 0x100 is set only by invalidateAll(), so the back-button type and the title string
        // from resources are applied on a full rebind and not on data changes.
        if ((dirtyFlags & 0x100) != 0) {

                this.mboundView1.setBackButtonType(EditToolbarView.BackButtonType.BACK);
                String mboundView1Resources = this.mboundView1.getResources().getString(fm.awa.common.R.string.edit_playlist_add_from_artist_albums_title);
                this.mboundView1.setTitle(mboundView1Resources);
        }
        // Mask 0x184 matches the read block above, so the done state is pushed only when it was
        // re-read; otherwise the false default would overwrite the real state.
        if ((dirtyFlags & 0x184) != 0) {

            this.mboundView1.setIsDoneActive(isDoneActiveG);
        }
        // The listeners depend only on the presenter, so only 0x80 or 0x100 rebinds them;
        // viewDataFavoriteViewModel is already read because mask 0x184 includes both bits.
        if ((dirtyFlags & 0x180) != 0) {

            this.mboundView1.setListener(viewDataFavoriteViewModel);
            this.mboundView2.setListener(viewData);
        }
        if ((dirtyFlags & 0x1a0) != 0) {

            this.mboundView1.setSubTitle(viewDataSubTitleG);
        }
        // Each list setter uses the same mask as its read block, so the view receives a value only
        // in a pass that refreshed it.
        if ((dirtyFlags & 0x181) != 0) {

            this.mboundView2.setAlbums(viewDataDownloadedAlbumsG);
        }
        if ((dirtyFlags & 0x182) != 0) {

            this.mboundView2.setDownloadedAlbumIds(viewDataDownloadedAlbumIdsG);
        }
        if ((dirtyFlags & 0x190) != 0) {

            this.mboundView2.setFilterQuery(viewDataFilterQueryG);
        }
        if ((dirtyFlags & 0x188) != 0) {

            this.mboundView2.setFilteredArtistAlbums(filteredArtistAlbumsG);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147, the same id setViewData() notifies, is accepted; anything else returns
        // false.
        if (147 == variableId) {
            setViewData((EditPlaylistAddArtistAlbumsPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
