/*
 * Binds an edit toolbar and a playlist add view to a PlaylistAddDetailViewModel passed in through
 * setItem. Five observables read from that item each own a dirty bit and a registration slot: a
 * string for the toolbar title, a DownloadedContentChecker, a PreviewPlayerInfo, a has-changes
 * flag from the nested EditPlaylistAddViewModel, and a Playlist. setItem and the change callbacks
 * set bits under the lock and ask for a rebind. executeBindings copies the bits, re-reads only the
 * affected observables and pushes their values into the two views. A new item sets bit 0x20, which
 * is in every mask, so all five slots are re-registered against it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.playlist.model.Playlist;
import app.content.DownloadedContentChecker;
import app.ui.player.trackline.EditPlaylistAddViewModel;
import app.playlist.addpreview.PlaylistAddDetailViewModel;
import app.events.DistinctStringLiveData;
import fm.awa.data.preview_player.dto.PreviewPlayerInfo;
import fm.awa.liverpool.ui.edit_playlist.add.playlist.detail.PortEditPlaylistAddFromPlaylistDetailView;
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView;

public class EditPlaylistAddBinding extends SimpleItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Root LinearLayout, slot 0.
     */
    public final LinearLayout mboundView0;
    /**
     * Slot 1; receives the title, the done state, the back button type and the nested view model
     * as its listener.
     */
    public final EditToolbarView toolbar;
    /**
     * Bits: 1 title, 2 downloaded-content checker, 4 preview info, 8 has-changes, 0x10 playlist,
     * 0x20 item, 0x40 full refresh.
     */
    public long mDirtyFlags = -1;
    /**
     * Slot 2; receives the item as its listener plus the checker, the playlist and the preview
     * info.
     */
    public final PortEditPlaylistAddFromPlaylistDetailView videoAddView;

    public EditPlaylistAddBinding(DataBindingComponent component, View root) {
        // 3 is the view count, matching slots 0 to 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set; every mask in executeBindings includes it, and the back-button
            // type is written only when it is present.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onToolbarDataChanged((DistinctStringLiveData) object, fieldId);
            case 1:
                return onDownloadedContentChanged((ObservableField) object, fieldId);
            case 2:
                return onPreviewPlayerInfoChanged((ObservableField) object, fieldId);
            case 3:
                return onDoneActiveChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onPlaylistChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setItem(PlaylistAddDetailViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // The bit is set before requestRebind, so the pass re-reads all five observables from
            // the new item and resets both listeners.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onDownloadedContentChanged(ObservableField<DownloadedContentChecker> observableValue, int fieldId) {
        // Each change handler here accepts only fieldId 0; other ids return false and schedule
        // nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onDoneActiveChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onPlaylistChanged(ObservableField<Playlist> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onPreviewPlayerInfoChanged(ObservableField<PreviewPlayerInfo> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onToolbarDataChanged(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The bits are taken and cleared under the lock, so changes made during the pass start
            // a new one.
            this.mDirtyFlags = 0;
        }
        String str = null;
        PlaylistAddDetailViewModel item = this.mItem;
        long j2 = 0x7f & dirtyFlags;
        if (j2 != 0) {
            if ((dirtyFlags & 0x61) != 0) {
                ObservableField<String> toolbarViewData = null;
                // The toolbar title is read from the item's getDisposableHolder field; a null item
                // or field leaves str null and unhooks slot 0.
                if (item != null) {
                    toolbarViewData = item.getDisposableHolder();
                }
                updateRegistration(0, toolbarViewData);
                if (toolbarViewData != null) {
                    str = toolbarViewData.get();
                }
            }

            DownloadedContentChecker downloadedContentCheckerValue = null;
            if ((dirtyFlags & 0x62) != 0) {
                ObservableField<DownloadedContentChecker> downloadedContent = null;
                if (item != null) {
                    // The checker value comes from the item's getArtworkLiveData field.
                    downloadedContent = item.getArtworkLiveData();
                }
                updateRegistration(1, downloadedContent);
                if (downloadedContent != null) {
                    downloadedContentCheckerValue = downloadedContent.get();
                }
            }

            PreviewPlayerInfo previewPlayerInfoValue = null;
            if ((dirtyFlags & 0x64) != 0) {
                ObservableField<PreviewPlayerInfo> previewPlayerInfo = null;
                if (item != null) {
                    previewPlayerInfo = item.getPreviewPlayerInfoLiveData();
                }
                updateRegistration(2, previewPlayerInfo);
                if (previewPlayerInfo != null) {
                    previewPlayerInfoValue = previewPlayerInfo.get();
                }
            }

            ObservableBoolean channelNotice = null;
            EditPlaylistAddViewModel editPlaylistAdd = null;
            boolean isDoneActive = false;
            if ((dirtyFlags & 0x68) != 0) {
                if (item != null) {
                    // The nested view model is fetched only inside this mask yet is used below
                    // under 0x60, which works because every bit in 0x60 is also in 0x68. Example:
                    // a has-changes flip gives dirtyFlags 8, which hits 0x68 and refreshes the
                    // done state but misses 0x60, so the listeners stay as they are.
                    editPlaylistAdd = item.getEditPlaylistAddViewModel();
                }
                // A null item or nested model leaves isDoneActive false and clears slot 3.
                channelNotice = editPlaylistAdd != null ? editPlaylistAdd.getHasChanges() : null;
                updateRegistration(3, channelNotice);
                if (channelNotice != null) {
                    isDoneActive = channelNotice.get();
                }
            }

            Playlist playlistValue = null;
            if ((dirtyFlags & 0x70) != 0) {
                ObservableField<Playlist> playlist = null;
                if (item != null) {
                    playlist = item.getPlaylistItemLiveData();
                }
                updateRegistration(4, playlist);
                if (playlist != null) {
                    playlistValue = playlist.get();
                }
            }

            if ((dirtyFlags & 0x40) != 0) {
                // BACK is a fixed value, so it is written only on a full refresh.
                this.toolbar.setBackButtonType(EditToolbarView.BackButtonType.BACK);
            }

            if ((dirtyFlags & 0x68) != 0) {
                EditToolbarView editToolbarView = this.toolbar;
                editToolbarView.setIsDoneActive(isDoneActive);
            }

            if ((dirtyFlags & 0x60) != 0) {
                // Toolbar taps go to the nested view model and add-view events to the item itself;
                // either may be null.
                this.toolbar.setListener(editPlaylistAdd);
                this.videoAddView.setListener(item);
            }

            if ((dirtyFlags & 0x61) != 0) {
                this.toolbar.setTitle(str);
            }

            if ((dirtyFlags & 0x62) != 0) {
                this.videoAddView.setDownloadedContentChecker(downloadedContentCheckerValue);
            }

            if ((dirtyFlags & 0x70) != 0) {
                this.videoAddView.setPlaylist(playlistValue);
            }

            if ((dirtyFlags & 0x64) != 0) {
                this.videoAddView.setPreviewPlayerInfo(previewPlayerInfoValue);
            }
        }
    }

    public EditPlaylistAddBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // 5 is the observable slot count used in executeBindings.
        super(dataBindingComponent, root, 5);
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        this.toolbar = (EditToolbarView) objects[1];
        this.toolbar.setTag(null);
        this.videoAddView = (PortEditPlaylistAddFromPlaylistDetailView) objects[2];
        this.videoAddView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once every view is wired.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is handled; any other id returns false.
        if (147 == variableId) {
            setItem((PlaylistAddDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
