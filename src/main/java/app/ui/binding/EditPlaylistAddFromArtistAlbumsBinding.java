package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.discovery.model.ArtistCoverEntity;
import app.events.DistinctStringLiveData;
import app.playlist.add.EditPlaylistAddViewModel;
import app.playlist.add.artist.album.EditPlaylistAddArtistAlbumsPresenter;
import fm.awa.data.artist.dto.FilteredArtistAlbums;
import fm.awa.liverpool.ui.edit_playlist.add.artist.album.PortEditPlaylistAddFromArtistAlbumsView;
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView;

import java.util.List;

/**
 * Binds the add-from-artist-albums screen: root layout, edit toolbar and album list view. Bits:
 * 0x1 downloaded albums, 0x2 downloaded album ids, 0x4 done-active flag, 0x8 filtered albums, 0x10
 * filter query, 0x20 subtitle, 0x80 a new presenter, and 0x100 a full rebind from F().
 */
public class EditPlaylistAddFromArtistAlbumsBinding extends ArtistItemBinding {

    public static final ViewDataBinding.j_2 sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final EditToolbarView mboundView1;

    public final PortEditPlaylistAddFromArtistAlbumsView mboundView2;

    public long mDirtyFlags = -1L;

    public EditPlaylistAddFromArtistAlbumsBinding(c.l.e_2 bindingComponent, View root) {
        // The 3 covers bindings indices 0 to 2.
        this(bindingComponent, root, K(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public EditPlaylistAddFromArtistAlbumsBinding(c.l.e_2 bindingComponent, View root, Object[] bindings) {
        // The 6 must equal the number of local field ids (0 to 5) handled in M().
        super(bindingComponent, root, 6);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditToolbarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (PortEditPlaylistAddFromArtistAlbumsView) bindings[2];
        this.mboundView2.setTag(null);
        Y(root);
        F();
    }

    @Override
    public boolean C() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void F() {
        synchronized (this) {
                mDirtyFlags = 256;
        }
        R();
    }

    @Override
    public boolean M(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadedAlbums((c.l.i_2<io.realm.RealmList<ArtistCoverEntity>>) object, fieldId);
            case 1 :
                return onChangeDownloadedAlbumIds((c.l.i_2<List<String>>) object, fieldId);
            case 2 :
                return onChangeIsDoneActive((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFilteredArtistAlbums((c.l.i_2<FilteredArtistAlbums>) object, fieldId);
            case 4 :
                return onChangeListener((DistinctStringLiveData) object, fieldId);
            case 5 :
                return onChangeViewHandler((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDownloadedAlbums(c.l.i_2<io.realm.RealmList<ArtistCoverEntity>> ObservableData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadedAlbumIds(c.l.i_2<List<String>> ObservableData, int fieldId) {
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
    public final boolean onChangeFilteredArtistAlbums(c.l.i_2<FilteredArtistAlbums> ObservableData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 here tracks local field 4, which p() registers as the filter query.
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
     * Bit 0x20 tracks local field 5, which p() registers as the subtitle.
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
            mDirtyFlags |= 0x80L;
        }
        f(147);
        super.R();
    }

    @Override
    public void p() {
        long dirtyFlags = 0;
        synchronized(this) {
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
        c.l.i_2<io.realm.RealmList<ArtistCoverEntity>> viewDataDownloadedAlbums = null;
        c.l.i_2<List<String>> viewDataDownloadedAlbumIds = null;
        c.l.i_2<FilteredArtistAlbums> viewDataFilteredArtistAlbums = null;
        c.l.i_2 viewDataFilterQuery = null;
        c.l.i_2 viewDataSubTitle = null;

        // 0x1bf is 0x100 | 0x80 | 0x3f, the union of every inner mask below.
        if ((dirtyFlags & 0x1bf) != 0) {

                if ((dirtyFlags & 0x181) != 0) {

                        if (viewData != null) {
                            // read viewData.downloadedAlbums
                            viewDataDownloadedAlbums = viewData.getDownloadedAlbums();
                        }
                        g0(0, viewDataDownloadedAlbums);


                        if (viewDataDownloadedAlbums != null) {
                            // read viewData.downloadedAlbums.g()
                            viewDataDownloadedAlbumsG = viewDataDownloadedAlbums.g();
                        }
                }

                if ((dirtyFlags & 0x182) != 0) {

                        if (viewData != null) {
                            // read viewData.downloadedAlbumIds
                            viewDataDownloadedAlbumIds = viewData.getDownloadedAlbumIds();
                        }
                        g0(1, viewDataDownloadedAlbumIds);


                        if (viewDataDownloadedAlbumIds != null) {
                            // read viewData.downloadedAlbumIds.g()
                            viewDataDownloadedAlbumIdsG = viewDataDownloadedAlbumIds.g();
                        }
                }

                if ((dirtyFlags & 0x184) != 0) {

                        // The done-active flag sits two levels deep. A null presenter or a null
                        // favorite view model leaves isDoneActiveG false.
                        if (viewData != null) {
                            // read viewData.favoriteViewModel
                            viewDataFavoriteViewModel = viewData.getFavoriteViewModel();
                        }


                        if (viewDataFavoriteViewModel != null) {
                            // read viewData.favoriteViewModel.isDoneActive
                            isDoneActive = viewDataFavoriteViewModel.getIsDoneActive();
                        }
                        g0(2, isDoneActive);


                        if (isDoneActive != null) {
                            // read viewData.favoriteViewModel.isDoneActive.g()
                            isDoneActiveG = isDoneActive.g();
                        }
                }

                if ((dirtyFlags & 0x188) != 0) {

                        if (viewData != null) {
                            // read viewData.filteredArtistAlbums
                            viewDataFilteredArtistAlbums = viewData.getFilteredArtistAlbums();
                        }
                        g0(3, viewDataFilteredArtistAlbums);


                        if (viewDataFilteredArtistAlbums != null) {
                            // read viewData.filteredArtistAlbums.g()
                            filteredArtistAlbumsG = viewDataFilteredArtistAlbums.g();
                        }
                }

                if ((dirtyFlags & 0x190) != 0) {

                        if (viewData != null) {
                            // read viewData.filterQuery
                            viewDataFilterQuery = viewData.getFilterQuery();
                        }
                        g0(4, viewDataFilterQuery);


                        // The raw observable must hold a String or the cast throws
                        // ClassCastException; a null value passes through. The subtitle read below
                        // follows the same rule.
                        if (viewDataFilterQuery != null) {
                            // read viewData.filterQuery.g()
                            viewDataFilterQueryG = (String) viewDataFilterQuery.g();
                        }
                }

                if ((dirtyFlags & 0x1a0) != 0) {

                        if (viewData != null) {
                            // read viewData.subTitle
                            viewDataSubTitle = viewData.getSubTitle();
                        }
                        g0(5, viewDataSubTitle);


                        if (viewDataSubTitle != null) {
                            // read viewData.subTitle.g()
                            viewDataSubTitleG = (String) viewDataSubTitle.g();
                        }
                }
        }
        // This branch tests bit 0x100 alone. Back button type and title never depend on data, so
        // they are set only on a full rebind.
        if ((dirtyFlags & 0x100) != 0) {

                this.mboundView1.setBackButtonType(EditToolbarView.BackButtonType.BACK);
                String mboundView1Resources = this.mboundView1.getResources().getString(fm.awa.common.R.string.edit_playlist_add_from_artist_albums_title);
                this.mboundView1.setTitle(mboundView1Resources);
        }
        // isDoneActiveG was computed under the same 0x184 mask. A value of false can also mean
        // that no flag was reachable.
        if ((dirtyFlags & 0x184) != 0) {

            this.mboundView1.setIsDoneActive(isDoneActiveG);
        }
        // Listeners change only with the presenter (0x80) or on a full rebind.
        // viewDataFavoriteViewModel is fetched under 0x184, which contains every bit of 0x180, so
        // it has always been read when this branch runs.
        if ((dirtyFlags & 0x180) != 0) {

            this.mboundView1.setListener(viewDataFavoriteViewModel);
            this.mboundView2.setListener(viewData);
        }
        if ((dirtyFlags & 0x1a0) != 0) {

            this.mboundView1.setSubTitle(viewDataSubTitleG);
        }
        // Each setter below uses exactly the mask of the read that produced its value.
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
}
