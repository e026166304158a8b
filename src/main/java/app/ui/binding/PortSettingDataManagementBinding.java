/*
 * Binds a data-management settings screen to its view model. Twelve observables on the view model
 * are pushed into one settings view: cache size, storage flags, track, artist, album and playlist
 * counts, download storage, mini-player state and sync status. The view model's toolbar model goes
 * to the title toolbar. Each observable is registered under a local id from 0 to 11. When one
 * changes, onFieldChange sets its bit in mDirtyFlags, and executeBindings later rereads and
 * reapplies only the values whose bits are set. A new view model (setViewModel, or setVariable
 * with id 147) sets bit 0x1000, and invalidateAll sets bit 0x2000.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import app.player.toolbar.title.TitleToolbarViewModel;
import app.settings.datamanagement.SettingDataManagementViewModel;
import fm.awa.data.download.dto.DownloadDataSetSyncStatus;
import fm.awa.data.download.dto.DownloadStorage;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.setting.data_management.PortSettingDataManagementView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class PortSettingDataManagementBinding extends TitleToolbarBinding5 {

    /**
     * Both tables are null: the layout has no included layouts and no views picked by id, so only
     * tagged views are collected.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final PortSettingDataManagementView dataManagementView;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * There is one bit per observable, 0x1 through 0x800 in local-id order, then 0x1000 for a new
     * view model and 0x2000 for invalidateAll. Starting at -1 leaves every bit set before the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * localFieldId is the id the observable was registered under in executeBindings, from 0 for
     * cacheSize to 11 for the sync status. An unknown id returns false and dirties nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeCacheSize((ObservableLong) object, fieldId);
            }
            case 1: {
                return onChangeCanUsePhysicalStorage((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeNotDownloadedArtistCount((ObservableInt) object, fieldId);
            }
            case 3: {
                return onChangeDownloadedTrackCount((ObservableInt) object, fieldId);
            }
            case 4: {
                return onChangeDownloadStorageAvailable((ObservableBoolean) object, fieldId);
            }
            case 5: {
                return onChangeNotDownloadedAlbumCount((ObservableInt) object, fieldId);
            }
            case 6: {
                return onChangeDownloadStorage((ObservableField<DownloadStorage>) object, fieldId);
            }
            case 7: {
                return onChangeNotDownloadedTrackCount((ObservableInt) object, fieldId);
            }
            case 8: {
                return onChangeDeleteNotDownloadedEnabled((ObservableBoolean) object, fieldId);
            }
            case 9: {
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
            }
            case 10: {
                return onChangeNotDownloadedPlaylistCount((ObservableInt) object, fieldId);
            }
            case 11: {
                return onChangeDownloadDataSetSyncStatus((ObservableField<DownloadDataSetSyncStatus>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit, so the view refreshes when the observable's value is set. Any
     * other property id returns false and no rebind follows.
     */
    public final boolean onChangeCacheSize(ObservableLong ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCanUsePhysicalStorage(ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered under id 8, which executeBindings fills from hasNotDownloadedContents, so bit
     * 0x100 drives setDeleteNotDownloadedEnabled with that flag.
     */
    public final boolean onChangeDeleteNotDownloadedEnabled(ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadDataSetSyncStatus(ObservableField<DownloadDataSetSyncStatus> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadStorage(ObservableField<DownloadStorage> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadStorageAvailable(ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadedTrackCount(ObservableInt ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The mini-player state observable sets bit 0x200, which only triggers setMiniPlayerState on
     * the settings view.
     */
    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNotDownloadedAlbumCount(ObservableInt ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNotDownloadedArtistCount(ObservableInt ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNotDownloadedPlaylistCount(ObservableInt ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNotDownloadedTrackCount(ObservableInt ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps the three tagged views under the root, then hands the array to the constructor below.
     */
    public PortSettingDataManagementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings returns three views: index 0 is the root LinearLayout, index 1 is the title
     * toolbar handed to the superclass, and index 2 is the settings view. The 12 passed up
     * reserves registration slots for local ids 0 to 11.
     */
    public PortSettingDataManagementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (TitleToolbarView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.dataManagementView = (PortSettingDataManagementView) bindings[2];
        this.dataManagementView.setTag(null);
        this.titleToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports pending work while any bit is set, including a bit left by an observable change that
     * has not yet reached executeBindings.
     */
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
                // Replaces every pending bit with 0x2000. Nothing is lost, because every mask in
                // executeBindings includes 0x2000, so the next pass rereads all values.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SettingDataManagementViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1000 is part of every mask, so a new view model rereads all twelve
            // observables, moves each registration to the new instances, and resets the toolbar
            // and the listener. Property id 147 matches the id accepted by setVariable.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(147);
        // Requests the pass in which executeBindings consumes bit 0x1000.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change arriving while the views are being
        // updated therefore sets a fresh bit and is handled on the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its observables
        // is null: 0, false or null.
        long viewModelCacheSizeLong0 = 0;
        boolean viewModelCanUsePhysicalStorageBoolean0 = false;
        int viewModelNotDownloadedArtistCountInt0 = 0;
        int viewModelDownloadedTrackCountInt0 = 0;
        int viewModelNotDownloadedAlbumCountInt0 = 0;
        boolean viewModelDownloadStorageAvailableBoolean0 = false;
        int viewModelNotDownloadedTrackCountInt0 = 0;
        boolean viewModelHasNotDownloadedContentsBoolean0 = false;
        DownloadDataSetSyncStatus viewModelDownloadDataSetSyncStatusGetJavaLangObjectNull = null;
        MiniPlayerState viewModelMiniPlayerStateGetJavaLangObjectNull = null;
        DownloadStorage viewModelDownloadStorageGetJavaLangObjectNull = null;
        int viewModelNotDownloadedPlaylistCountInt0 = 0;
        // The view model is read once into a local, so every block in this pass sees the same
        // instance even if setViewModel runs meanwhile.
        SettingDataManagementViewModel viewModel = this.viewModel;
        ObservableLong viewModelCacheSize = null;
        ObservableBoolean viewModelCanUsePhysicalStorage = null;
        ObservableField<DownloadDataSetSyncStatus> viewModelDownloadDataSetSyncStatus = null;
        ObservableInt viewModelNotDownloadedArtistCount = null;
        ObservableInt viewModelDownloadedTrackCount = null;
        ObservableBoolean viewModelDownloadStorageAvailable = null;
        ObservableInt viewModelNotDownloadedAlbumCount = null;
        ObservableField<DownloadStorage> viewModelDownloadStorage = null;
        TitleToolbarViewModel viewModelTitleToolbarViewModel = null;
        ObservableInt viewModelNotDownloadedTrackCount = null;
        ObservableBoolean viewModelHasNotDownloadedContents = null;
        ObservableField<MiniPlayerState> viewModelMiniPlayerState = null;
        ObservableInt viewModelNotDownloadedPlaylistCount = null;

        // 0x3fff covers all fourteen bits. Each inner block uses 0x3000 plus its own bit, so it
        // runs on its own change, on a new view model, or on a full invalidation. For example,
        // after cacheSize.set only bit 0x1 is set: 0x1 & 0x3001 is nonzero, every other block's
        // test is zero, and only setCacheSize is called.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cacheSize
                    viewModelCacheSize = viewModel.getCacheSize();
                }
                // Registering even when the observable is null unregisters whatever was held under
                // id 0, so an old view model's cache size no longer dirties this binding.
                updateRegistration(0, viewModelCacheSize);

                // The value is read after registering, so a change that lands right after this
                // read still sets bit 0x1 for another pass.
                if (viewModelCacheSize != null) {
                    // read viewModel.cacheSize.get()
                    viewModelCacheSizeLong0 = viewModelCacheSize.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canUsePhysicalStorage
                    viewModelCanUsePhysicalStorage = viewModel.getCanUsePhysicalStorage();
                }
                updateRegistration(1, viewModelCanUsePhysicalStorage);

                if (viewModelCanUsePhysicalStorage != null) {
                    // read viewModel.canUsePhysicalStorage.get()
                    viewModelCanUsePhysicalStorageBoolean0 = viewModelCanUsePhysicalStorage.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notDownloadedArtistCount
                    viewModelNotDownloadedArtistCount = viewModel.getNotDownloadedArtistCount();
                }
                updateRegistration(2, viewModelNotDownloadedArtistCount);

                if (viewModelNotDownloadedArtistCount != null) {
                    // read viewModel.notDownloadedArtistCount.get()
                    viewModelNotDownloadedArtistCountInt0 = viewModelNotDownloadedArtistCount.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.downloadedTrackCount
                    viewModelDownloadedTrackCount = viewModel.getDownloadedTrackCount();
                }
                updateRegistration(3, viewModelDownloadedTrackCount);

                if (viewModelDownloadedTrackCount != null) {
                    // read viewModel.downloadedTrackCount.get()
                    viewModelDownloadedTrackCountInt0 = viewModelDownloadedTrackCount.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.downloadStorageAvailable
                    viewModelDownloadStorageAvailable = viewModel.getDownloadStorageAvailable();
                }
                updateRegistration(4, viewModelDownloadStorageAvailable);

                if (viewModelDownloadStorageAvailable != null) {
                    // read viewModel.downloadStorageAvailable.get()
                    viewModelDownloadStorageAvailableBoolean0 = viewModelDownloadStorageAvailable.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notDownloadedAlbumCount
                    viewModelNotDownloadedAlbumCount = viewModel.getNotDownloadedAlbumCount();
                }
                updateRegistration(5, viewModelNotDownloadedAlbumCount);

                if (viewModelNotDownloadedAlbumCount != null) {
                    // read viewModel.notDownloadedAlbumCount.get()
                    viewModelNotDownloadedAlbumCountInt0 = viewModelNotDownloadedAlbumCount.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.downloadStorage
                    viewModelDownloadStorage = viewModel.getDownloadStorage();
                }
                updateRegistration(6, viewModelDownloadStorage);

                // Download storage is an object value, so a null view model or observable passes
                // null to setDownloadStorage rather than a default.
                if (viewModelDownloadStorage != null) {
                    // read viewModel.downloadStorage.get()
                    viewModelDownloadStorageGetJavaLangObjectNull = viewModelDownloadStorage.get();
                }
            }
            // The toolbar model is read but never registered. It is picked up only when the view
            // model changes or everything is invalidated, not when the toolbar model changes
            // inside the same view model.
            if ((dirtyFlags & 0x3000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleToolbarViewModel
                    viewModelTitleToolbarViewModel = viewModel.getTitleToolbarViewModel();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notDownloadedTrackCount
                    viewModelNotDownloadedTrackCount = viewModel.getNotDownloadedTrackCount();
                }
                updateRegistration(7, viewModelNotDownloadedTrackCount);

                if (viewModelNotDownloadedTrackCount != null) {
                    // read viewModel.notDownloadedTrackCount.get()
                    viewModelNotDownloadedTrackCountInt0 = viewModelNotDownloadedTrackCount.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasNotDownloadedContents
                    viewModelHasNotDownloadedContents = viewModel.getHasNotDownloadedContents();
                }
                updateRegistration(8, viewModelHasNotDownloadedContents);

                // With no view model, the delete-not-downloaded option receives false.
                if (viewModelHasNotDownloadedContents != null) {
                    // read viewModel.hasNotDownloadedContents.get()
                    viewModelHasNotDownloadedContentsBoolean0 = viewModelHasNotDownloadedContents.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.miniPlayerState
                    viewModelMiniPlayerState = viewModel.getMiniPlayerState();
                }
                updateRegistration(9, viewModelMiniPlayerState);

                if (viewModelMiniPlayerState != null) {
                    // read viewModel.miniPlayerState.get()
                    viewModelMiniPlayerStateGetJavaLangObjectNull = viewModelMiniPlayerState.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notDownloadedPlaylistCount
                    viewModelNotDownloadedPlaylistCount = viewModel.getNotDownloadedPlaylistCount();
                }
                updateRegistration(10, viewModelNotDownloadedPlaylistCount);

                if (viewModelNotDownloadedPlaylistCount != null) {
                    // read viewModel.notDownloadedPlaylistCount.get()
                    viewModelNotDownloadedPlaylistCountInt0 = viewModelNotDownloadedPlaylistCount.get();
                }
            }
            // The sync status observable comes from getDataSetSyncStatus and sits under the
            // highest local id, 11, with bit 0x800.
            if ((dirtyFlags & 0x3800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataSetSyncStatus
                    viewModelDownloadDataSetSyncStatus = viewModel.getDataSetSyncStatus();
                }
                updateRegistration(11, viewModelDownloadDataSetSyncStatus);

                if (viewModelDownloadDataSetSyncStatus != null) {
                    // read viewModel.dataSetSyncStatus.get()
                    viewModelDownloadDataSetSyncStatusGetJavaLangObjectNull = viewModelDownloadDataSetSyncStatus.get();
                }
            }
        }
        // Each view setter is guarded by the same mask as the read above it, so a setter runs only
        // when its value was reread in this pass.
        if ((dirtyFlags & 0x3001L) != 0) {
            this.dataManagementView.setCacheSize(viewModelCacheSizeLong0);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.dataManagementView.setCanUsePhysicalStorage(viewModelCanUsePhysicalStorageBoolean0);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.dataManagementView.setDeleteNotDownloadedEnabled(viewModelHasNotDownloadedContentsBoolean0);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.dataManagementView.setDownloadDataSetSyncStatus(viewModelDownloadDataSetSyncStatusGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.dataManagementView.setDownloadStorage(viewModelDownloadStorageGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.dataManagementView.setDownloadStorageAvailable(viewModelDownloadStorageAvailableBoolean0);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.dataManagementView.setDownloadedTrackCount(viewModelDownloadedTrackCountInt0);
        }
        // This block has no observable bit of its own, so it runs only for a new view model or a
        // full invalidation. The settings view gets the view model itself as its listener, and the
        // toolbar gets the toolbar model as both listener and view data.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.dataManagementView.setListener(viewModel);
            this.titleToolbar.setListener(viewModelTitleToolbarViewModel);
            this.titleToolbar.setViewData(viewModelTitleToolbarViewModel);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.dataManagementView.setMiniPlayerState(viewModelMiniPlayerStateGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.dataManagementView.setNotDownloadedAlbumCount(viewModelNotDownloadedAlbumCountInt0);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.dataManagementView.setNotDownloadedArtistCount(viewModelNotDownloadedArtistCountInt0);
        }
        // Counts default to 0 when the view model is absent, so the settings view is given zero
        // rather than keeping the previous number.
        if ((dirtyFlags & 0x3400L) != 0) {
            this.dataManagementView.setNotDownloadedPlaylistCount(viewModelNotDownloadedPlaylistCountInt0);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.dataManagementView.setNotDownloadedTrackCount(viewModelNotDownloadedTrackCountInt0);
        }
    }

    /**
     * Only variable id 147 is accepted; any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((SettingDataManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
