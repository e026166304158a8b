/*
 * Binds a playlist menu dialog view to a PlaylistMenuViewModel holding four boolean observables
 * and a playlist observable, and to a MenuActionListener. Setters and the five observable
 * callbacks each set one bit in mDirtyFlags and request a rebind. executeBindings takes those
 * bits, re-reads and re-registers each observable whose own bit, the menu model bit or the
 * rebind-all bit is set, and then calls only the menu view setters gated by the same masks. The
 * action listener goes straight to the menu view without touching the observables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.playlist.model.Playlist;
import app.playlist.menu.MenuActionListener;
import app.playlist.menu.PlaylistMenuViewModel;
import fm.awa.liverpool.ui.playlist.menu.PortPlaylistMenuDialogView;

public class PlaylistMenuBinding3 extends PortPlaylistMenuDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // 0x1..0x10: observables of the menu view model, 0x20: item view model, 0x40: menu view model, 0x80: rebind everything
    public long mDirtyFlags = -1L;

    public PlaylistMenuBinding3(DataBindingComponent bindingComponent, View root) {
        // Only one view is collected: the root itself is the menu dialog view, held at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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

    public PlaylistMenuBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable local fields, numbered 0 to 4 both in onFieldChange and in the
        // updateRegistration calls.
        super(bindingComponent, root, 5
                , (PortPlaylistMenuDialogView) bindings[0])
                ;
        this.menuView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies inside every mask in executeBindings, so a full rebind refreshes every
            // menu setter.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids: 0 downloaded-visible, 1 favorite-checked, 2 queue-actions-enabled, 3
        // favorite-enabled, 4 playlist item; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadedVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFavoriteChecked((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeQueueActionsEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFavoriteEnabled((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePlaylistItem((ObservableField<Playlist>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDownloadedVisible(ObservableBoolean object, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFavoriteChecked(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeQueueActionsEnabled(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFavoriteEnabled(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlaylistItem(ObservableField<Playlist> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItemViewModel(MenuActionListener ItemVm) {
        this.itemViewModel = ItemVm;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies with id 70, the id setVariable maps to this setter.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setMenuViewModel(PlaylistMenuViewModel MenuVm) {
        this.menuViewModel = MenuVm;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies with id 147, the id setVariable maps to the menu view model.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuActionListener itemViewModel = this.itemViewModel;
        PlaylistMenuViewModel menuViewModel = this.menuViewModel;
        // Each boolean defaults to false and the playlist to null; the menu view receives these
        // when the menu view model or an observable is missing.
        boolean menuViewModelGetDownloadedVisibleGetValue = false;
        boolean menuViewModelGetFavoriteEnabledGetValue = false;
        Playlist playlistItem = null;
        boolean menuViewModelGetFavoriteCheckedGetValue = false;
        boolean menuViewModelGetQueueActionsEnabledGetValue = false;

        // 0xdf is every bit except 0x20, so a listener-only change skips reading all observables.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each block's mask is 0xc0 (rebind-all or new menu view model) plus its own
            // observable bit. Example: toggling favoriteChecked sets 0x2; 0x2 & 0xc2 is nonzero
            // while 0xc1, 0xc4, 0xc8 and 0xd0 give zero, so only that observable is re-read and
            // only setFavorite runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableBoolean menuViewModelDownloadedVisible = null;

                    if (menuViewModel != null) {
                        // read menuViewModel.downloadedVisible
                        menuViewModelDownloadedVisible = menuViewModel.getDownloadedVisible();
                    }
                // Registering as local field 0 routes later changes to onChangeDownloadedVisible;
                // a null observable drops the earlier listener.
                updateRegistration(0, menuViewModelDownloadedVisible);


                if (menuViewModelDownloadedVisible != null) {
                    // read menuViewModel.downloadedVisible.get()
                    menuViewModelGetDownloadedVisibleGetValue = menuViewModelDownloadedVisible.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean menuViewModelFavoriteChecked = null;

                    if (menuViewModel != null) {
                        // read menuViewModel.favoriteChecked
                        menuViewModelFavoriteChecked = menuViewModel.getFavoriteChecked();
                    }
                updateRegistration(1, menuViewModelFavoriteChecked);


                if (menuViewModelFavoriteChecked != null) {
                    // read menuViewModel.favoriteChecked.get()
                    menuViewModelGetFavoriteCheckedGetValue = menuViewModelFavoriteChecked.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableBoolean menuViewModelQueueActionsEnabled = null;

                    if (menuViewModel != null) {
                        // read menuViewModel.queueActionsEnabled
                        menuViewModelQueueActionsEnabled = menuViewModel.getQueueActionsEnabled();
                    }
                updateRegistration(2, menuViewModelQueueActionsEnabled);


                if (menuViewModelQueueActionsEnabled != null) {
                    // read menuViewModel.queueActionsEnabled.get()
                    menuViewModelGetQueueActionsEnabledGetValue = menuViewModelQueueActionsEnabled.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableBoolean menuViewModelFavoriteEnabled = null;

                    if (menuViewModel != null) {
                        // read menuViewModel.favoriteEnabled
                        menuViewModelFavoriteEnabled = menuViewModel.getFavoriteEnabled();
                    }
                updateRegistration(3, menuViewModelFavoriteEnabled);


                if (menuViewModelFavoriteEnabled != null) {
                    // read menuViewModel.favoriteEnabled.get()
                    menuViewModelGetFavoriteEnabledGetValue = menuViewModelFavoriteEnabled.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<Playlist> menuViewModelGetPlaylistItemGetValue = null;

                    if (menuViewModel != null) {
                        // read menuViewModel.playlistItem
                        menuViewModelGetPlaylistItemGetValue = menuViewModel.getPlaylistItem();
                    }
                // The variable holds the playlist observable itself, registered as local field 4;
                // its value is read next into playlistItem.
                updateRegistration(4, menuViewModelGetPlaylistItemGetValue);


                if (menuViewModelGetPlaylistItemGetValue != null) {
                    // read menuViewModel.playlistItem.get()
                    playlistItem = menuViewModelGetPlaylistItemGetValue.get();
                }
            }
        }
        // Setters run in this order, not in field-id order, and each fires only when its own mask
        // matches.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.menuView.setAddToQueueShown(menuViewModelGetQueueActionsEnabledGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.menuView.setFavorite(menuViewModelGetFavoriteCheckedGetValue);
        }
        // 0xa0 is the action listener bit or rebind-all; a new menu view model does not re-send
        // the listener.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.menuView.setListener(itemViewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.menuView.setPlaylist(playlistItem);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.menuView.setShowDeleteDownload(menuViewModelGetDownloadedVisibleGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // setShowDownload takes the favoriteEnabled value (field 3), while
            // setShowDeleteDownload above takes downloadedVisible (field 0).
            this.menuView.setShowDownload(menuViewModelGetFavoriteEnabledGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 70 or 147 returns false and stores nothing.
        if (70 == variableId) {
            setItemViewModel((MenuActionListener) variable);
        }
        else if (147 == variableId) {
            setMenuViewModel((PlaylistMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
