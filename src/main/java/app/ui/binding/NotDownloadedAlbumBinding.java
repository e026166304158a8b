/*
 * Binds a NotDownloadedAlbumViewModel to a LinearLayout root holding a TitleToolbarView and a
 * PortNotDownloadedAlbumView. The toolbar gets the view model's title-toolbar model as both
 * listener and data, and the album view gets the view model itself as listener. Three observed
 * fields feed the album view: the albums, the mini player state and the pending downloads.
 * setItemData and the observer callbacks only set bits in mDirtyFlags; executeBindings clears them
 * and updates just the affected views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 albums, 0x2 mini player state, 0x4 pending downloads, 0x8 itemData and 0x10 full
 * refresh.
 */
public class NotDownloadedAlbumBinding extends ContentItemBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // pending bindings
    public long mDirtyFlags = -1L;
    /**
     * The three views are held here and taken from bindings slots 0 to 2, since the parent
     * constructor is given no views.
     */
    public final android.widget.LinearLayout mRootLayout;
    public final fm.awa.liverpool.ui.toolbar.title.TitleToolbarView mToolbar;
    public final fm.awa.liverpool.ui.download.not_downloaded.album.PortNotDownloadedAlbumView mAlbumView;


    public NotDownloadedAlbumBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public NotDownloadedAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mToolbar = (fm.awa.liverpool.ui.toolbar.title.TitleToolbarView) bindings[1];
        this.mToolbar.setTag(null);
        this.mAlbumView = (fm.awa.liverpool.ui.download.not_downloaded.album.PortNotDownloadedAlbumView) bindings[2];
        this.mAlbumView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public void setItemData(app.download.album.NotDownloadedAlbumViewModel ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // 0x8 re-reads every source, including the title toolbar model that is not observed;
            // 147 is the id that setVariable routes here.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotDownloadedAlbums((androidx.databinding.ObservableField<app.core.ValueHolder<app.offline.model.NotDownloadedArtistAlbum>>) object, fieldId);
            case 1 :
                return onChangeMiniPlayerState((androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState>) object, fieldId);
            case 2 :
                return onChangePendingDownloads((androidx.databinding.ObservableField<app.core.ValueHolder<app.download.model.DownloadTarget>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMiniPlayerState(androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState> MiniPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Like the other handlers, only field id 0 marks the bit and returns true to request a rebind.
     */
    public final boolean onChangeNotDownloadedAlbums(androidx.databinding.ObservableField<app.core.ValueHolder<app.offline.model.NotDownloadedArtistAlbum>> NotDownloadedAlbums, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePendingDownloads(androidx.databinding.ObservableField<app.core.ValueHolder<app.download.model.DownloadTarget>> PendingDownloads, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        app.core.ValueHolder<app.offline.model.NotDownloadedArtistAlbum> itemDataNotDownloadedAlbumsGet = null;
        fm.awa.data.mini_player.dto.MiniPlayerState miniPlayerStateGet = null;
        app.player.toolbar.title.TitleToolbarViewModel itemDataTitleToolbarViewModel = null;
        androidx.databinding.ObservableField<app.core.ValueHolder<app.offline.model.NotDownloadedArtistAlbum>> itemDataNotDownloadedAlbums = null;
        androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState> itemDataMiniPlayerState = null;
        androidx.databinding.ObservableField<app.core.ValueHolder<app.download.model.DownloadTarget>> itemDataPendingDownloads = null;
        app.core.ValueHolder<app.download.model.DownloadTarget> itemDataPendingDownloadsGet = null;
        app.download.album.NotDownloadedAlbumViewModel itemData = mItemData;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The title toolbar model is read without registration, so it refreshes only when
            // itemData is replaced or on a full refresh (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                if (itemData != null) {
                    // read itemData.titleToolbarViewModel
                    itemDataTitleToolbarViewModel = itemData.getTitleToolbarViewModel();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (itemData != null) {
                    // read itemData.albumsLiveData
                    itemDataNotDownloadedAlbums = itemData.getAlbumsLiveData();
                }
                // Slot 0 now observes getAlbumsLiveData. Its value goes to setNotDownloadedAlbums
                // and is null when itemData is null.
                updateRegistration(0, itemDataNotDownloadedAlbums);

                if (itemDataNotDownloadedAlbums != null) {
                    // read itemData.albumsLiveData.get()
                    itemDataNotDownloadedAlbumsGet = itemDataNotDownloadedAlbums.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (itemData != null) {
                    // read itemData.miniPlayerStateLiveData
                    itemDataMiniPlayerState = itemData.getMiniPlayerStateLiveData();
                }
                updateRegistration(1, itemDataMiniPlayerState);

                if (itemDataMiniPlayerState != null) {
                    // read itemData.miniPlayerStateLiveData.get()
                    miniPlayerStateGet = itemDataMiniPlayerState.get();
                }
            }
            // getArtistsLiveData supplies the pending-downloads value. A change on it sets 0x4,
            // which re-runs only setPendingDownloads.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (itemData != null) {
                    // read itemData.artistsLiveData
                    itemDataPendingDownloads = itemData.getArtistsLiveData();
                }
                updateRegistration(2, itemDataPendingDownloads);

                if (itemDataPendingDownloads != null) {
                    // read itemData.artistsLiveData.get()
                    itemDataPendingDownloadsGet = itemDataPendingDownloads.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The toolbar model serves as both listener and view data, and itemData is the album
            // view's listener; all three are set together under 0x18.
            this.mToolbar.setListener(itemDataTitleToolbarViewModel);
            this.mToolbar.setViewData(itemDataTitleToolbarViewModel);
            this.mAlbumView.setListener(itemData);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mAlbumView.setMiniPlayerState(miniPlayerStateGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mAlbumView.setNotDownloadedAlbums(itemDataNotDownloadedAlbumsGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mAlbumView.setPendingDownloads(itemDataPendingDownloadsGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 147 returns false and leaves state unchanged.
        if (147 == variableId) {
            setItemData((app.download.album.NotDownloadedAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
