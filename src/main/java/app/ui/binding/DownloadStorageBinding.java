/*
 * Binds a download storage view model to a layout with a title toolbar and a storage settings
 * view. Three observables on the view model (selected storage, storage list and mini player state)
 * are registered in slots 0 to 2. Each one sets its own dirty bit when it changes, so
 * executeBindings pushes only the changed value into the storage view. Replacing the view model or
 * calling invalidateAll re-reads everything, including the toolbar model, which is not observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.download.storage.ui.DownloadStorageViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.download.dto.DownloadStorage;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.setting.download_storage.PortSettingDownloadStorageView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

import java.util.List;

@SuppressWarnings("unchecked")
public class DownloadStorageBinding extends FavoriteUsersBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * With no id table, all three views are found through layout tags and fill slots 0 to 2 of the
     * 3 requested from mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = null;

    public final LinearLayout container;
    public final TitleToolbarView toolbar;
    public final PortSettingDownloadStorageView storageView;
    /**
     * Bits are 1 current storage, 2 storage list, 4 mini player state, 8 view model and 16 full
     * rebind.
     */
    public long dirtyFlags = -1L;

    public DownloadStorageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    public DownloadStorageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar = (TitleToolbarView) bindings[1];
        this.toolbar.setTag(null);
        this.storageView = (PortSettingDownloadStorageView) bindings[2];
        this.storageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask below, so this forces a full pass.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCurrentStorage((ObservableField<DownloadStorage>) object, fieldId);
            case 1:
                return onChangeStorages((ObservableField<List<DownloadStorage>>) object, fieldId);
            case 2:
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCurrentStorage(ObservableField<DownloadStorage> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeStorages(ObservableField<List<DownloadStorage>> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taken and cleared under the lock so bits set during the pass survive for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<DownloadStorage> storagesValue = null;
        DownloadStorage currentDownloadStorage = null;
        MiniPlayerState miniPlayerStateValue = null;
        // pagerView is the base-class field that setViewModel fills. It may be null, in which case
        // every value below stays null.
        DownloadStorageViewModel pagerView = this.pagerView;
        TitleToolbarViewModel titleToolbarViewModel = null;

        // 31 covers all five bits, so any pending bit enters this block.
        if ((dirtyFlags & 31L) != 0) {
            // 24 is 16 and 8. The toolbar model is a plain getter result and is not observed, so
            // it is re-read only for a new view model or a full rebind.
            if ((dirtyFlags & 24L) != 0) {

                if(pagerView != null) {
                    titleToolbarViewModel = pagerView.getTitleToolbarViewModel();
                }
            }
            // 25 is 16, 8 and 1. For example, if only the selected storage changes, the flags are
            // 1: 1 & 25 triggers this read, while 1 & 24, 1 & 26 and 1 & 28 are all 0, so nothing
            // else is touched.
            if ((dirtyFlags & 25L) != 0) {
                ObservableField<DownloadStorage> currentStorage=null;
                if(pagerView != null) {
                    currentStorage=pagerView.getSelectedStorage( );
                }
                // Slot 0 must match case 0 in onFieldChange so later changes set bit 1.
                updateRegistration(0, currentStorage);
                if(currentStorage != null) {
                    currentDownloadStorage = currentStorage.get();
                }
            }
            if ((dirtyFlags & 26L) != 0) {
                ObservableField<List<DownloadStorage>> storages=null;
                if(pagerView != null) {
                    storages = pagerView.getStorages();
                }
                updateRegistration(1, storages);
                if(storages != null) {
                    storagesValue = storages.get();
                }
            }
            if ((dirtyFlags & 28L) != 0) {
                ObservableField<MiniPlayerState> miniPlayerState=null;
                if(pagerView != null) {
                    miniPlayerState = pagerView.getMiniPlayerState();
                }
                updateRegistration(2, miniPlayerState);
                if(miniPlayerState != null) {
                    miniPlayerStateValue = miniPlayerState.get();
                }
            }
        }
        if ((dirtyFlags & 24L) != 0) {
            // The same title toolbar model serves as both the toolbar's listener and its data.
            this.toolbar.setListener(titleToolbarViewModel);
            this.toolbar.setViewData(titleToolbarViewModel);
            // The storage view gets the whole view model as its listener.
            this.storageView.setListener(pagerView);
        }
        if ((dirtyFlags & 25L) != 0) {

            // Receives null when there is no view model or the field holds no value.
            this.storageView.setCurrentDownloadStorage(currentDownloadStorage);
        }
        if ((dirtyFlags & 26L) != 0) {

            this.storageView.setDownloadStorages(storagesValue);
        }
        if ((dirtyFlags & 28L) != 0) {

            this.storageView.setMiniPlayerState(miniPlayerStateValue);
        }
    }

    @Override
    public void setViewModel(DownloadStorageViewModel ViewModel) {
        this.pagerView = ViewModel;
        synchronized (this) {
            // Bit 8 is in every mask, so a new view model refreshes every view and registration.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the view model id also passed to notifyPropertyChanged; other ids return false.
        if (147 == variableId) {
            setViewModel((DownloadStorageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
