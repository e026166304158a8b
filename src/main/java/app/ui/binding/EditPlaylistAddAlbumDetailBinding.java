/*
 * Binds a screen made of an edit toolbar and an album detail view to an
 * EditPlaylistAddFromAlbumViewModel set as the items variable. The view model supplies seven
 * observables: album detail, selected album id, album, downloaded content checker, downloaded
 * album ids, preview player info, and the has-changes flag of its EditPlaylistAddViewModel. Each
 * one owns a dirty bit from 0x1 to 0x40 and a registration slot from 0 to 6. Setting items sets
 * 0x80 and a full invalidation sets 0x100. executeBindings takes the bits, re-reads only the
 * observables whose masks match, and pushes each value into the toolbar or detail view it feeds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.content.DownloadedContentChecker;
import app.events.DistinctStringLiveData;
import app.ui.player.trackline.EditPlaylistAddViewModel;
import fm.awa.liverpool.ui.edit_playlist.add.album.detail.view.EditPlaylistAddFromAlbumViewModel;
import fm.awa.data.preview_player.dto.PreviewPlayerInfo;
import app.album.detail.cache.AlbumAppearedPlaylistsCache;
import app.album.detail.cache.AlbumDetailCache;
import fm.awa.liverpool.ui.edit_playlist.add.album.detail.PortEditPlaylistAddFromAlbumDetailView;
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView;

import java.util.List;

public class EditPlaylistAddAlbumDetailBinding extends ItemDataBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public final LinearLayout rootContainer;
    public final PortEditPlaylistAddFromAlbumDetailView albumDetailView;
    public final EditToolbarView toolbar;
    /**
     * Pending-update bits. The -1 gives way to 0x100 from invalidateAll at the end of
     * construction, and every access holds the lock on this.
     */
    public long dirtyFlags = -1;

    public EditPlaylistAddAlbumDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the container at 0, the toolbar at 1 and the album detail view at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public EditPlaylistAddAlbumDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable slots, matching the seven cases in onFieldChange.
        super(bindingComponent, root, 7);
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.toolbar = (EditToolbarView) bindings[1];
        this.toolbar.setTag(null);
        this.albumDetailView = (PortEditPlaylistAddFromAlbumDetailView) bindings[2];
        this.albumDetailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask of executeBindings, so it re-reads all seven observables and
            // re-sets both listeners. It also sets the toolbar back button, which no other bit
            // triggers.
            dirtyFlags = 0x100L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. Each handler marks
        // its own bit and returns true to ask for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeAlbumDetail((ObservableField<AlbumAppearedPlaylistsCache>) object, fieldId);
            case 1:
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
            case 2:
                return onChangeAlbum((ObservableField<AlbumDetailCache>) object, fieldId);
            case 3:
                return onChangeDownloadedContentChecker((ObservableField<DownloadedContentChecker>) object, fieldId);
            case 4:
                return onChangeDownloadedAlbumIds((ObservableField<List<String>>) object, fieldId);
            case 5:
                return onChangePreviewPlayerInfo((ObservableField<PreviewPlayerInfo>) object, fieldId);
            case 6:
                return onChangeIsDoneActive((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeAlbumDetail(ObservableField<AlbumAppearedPlaylistsCache> LiveData, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets the bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAlbum(ObservableField<AlbumDetailCache> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDownloadedContentChecker(ObservableField<DownloadedContentChecker> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDownloadedAlbumIds(ObservableField<List<String>> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePreviewPlayerInfo(ObservableField<PreviewPlayerInfo> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsDoneActive(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItems(EditPlaylistAddFromAlbumViewModel Items) {
        // Stored before the flag is set, so the next pass sees it. 0x80 is in every read mask, so
        // a new view model re-reads all its observables and moves each registration to the new
        // objects.
        this.items = Items;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        // 147 is the id that setVariable also maps here.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock; bits set during the pass wait for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlbumAppearedPlaylistsCache albumDetailGet = null;
        String titleGet = null;
        AlbumDetailCache albumGet = null;
        DownloadedContentChecker downloadedContentCheckerGet = null;
        List<String> downloadedAlbumIdsGet = null;
        PreviewPlayerInfo previewPlayerInfoGet = null;
        boolean implGet = false;
        EditPlaylistAddFromAlbumViewModel items = this.items;
        EditPlaylistAddViewModel editPlaylistAddViewModel = null;


        // 0x1ff covers every bit; if none is set, no observable is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Each read mask is 0x180 plus one observable bit. Example: if only the downloaded
                // album ids changed, flags are 0x10, which only 0x190 matches. One observable is
                // read and only setDownloadedAlbumIds runs below.
                if ((dirtyFlags & 0x181L) != 0) {
                        // read items.albumDetail
                        ObservableField<AlbumAppearedPlaylistsCache> albumDetail = null;
                        if (items != null) {
                            albumDetail = items.getAlbumDetailLiveData();
                        }
                        // With no items this registers null, which clears slot 0's earlier
                        // listener, so an old view model stops triggering rebinds.
                        updateRegistration(0, albumDetail);


                        if (albumDetail != null) {
                            albumDetailGet = albumDetail.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        // read items.selectedAlbumId
                        ObservableField selectedAlbumId = null;
                        if (items != null) {
                            selectedAlbumId = items.getSelectedAlbumIdLiveData();
                        }
                        updateRegistration(1, selectedAlbumId);


                        if (selectedAlbumId != null) {
                            // The field is read without a type argument, so its value is cast to
                            // String before it becomes the toolbar title.
                            titleGet = (String) selectedAlbumId.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        // read items.album
                        ObservableField<AlbumDetailCache> album = null;
                        if (items != null) {
                            album = items.getAlbumLiveData();
                        }
                        updateRegistration(2, album);


                        if (album != null) {
                            albumGet = album.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        // read items.downloadedContentChecker
                        ObservableField<DownloadedContentChecker> downloadedContentChecker = null;
                        if (items != null) {
                            downloadedContentChecker = items.getDownloadedContentLiveData();
                        }
                        updateRegistration(3, downloadedContentChecker);


                        if (downloadedContentChecker != null) {
                            downloadedContentCheckerGet = downloadedContentChecker.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        // read items.downloadedAlbumIds
                        ObservableField<List<String>> downloadedAlbumIds = null;
                        if (items != null) {
                            downloadedAlbumIds = items.getDownloadedAlbumIdsLiveData();
                        }
                        updateRegistration(4, downloadedAlbumIds);


                        if (downloadedAlbumIds != null) {
                            downloadedAlbumIdsGet = downloadedAlbumIds.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        // read items.previewPlayerInfo
                        ObservableField<PreviewPlayerInfo> previewPlayerInfo = null;
                        if (items != null) {
                            previewPlayerInfo = items.getPreviewPlayerInfoLiveData();
                        }
                        updateRegistration(5, previewPlayerInfo);


                        if (previewPlayerInfo != null) {
                            previewPlayerInfoGet = previewPlayerInfo.get();
                        }
                }
                // The has-changes flag sits one level down, inside the EditPlaylistAddViewModel.
                // If either reference is null, implGet stays false.
                if ((dirtyFlags & 0x1c0L) != 0) {
                        // read items.editPlaylistAddViewModel
                        if (items != null) {
                            // This is the only place editPlaylistAddViewModel is assigned. The
                            // listener step below uses mask 0x180, a subset of 0x1c0, so whenever
                            // it runs this value has just been read.
                            editPlaylistAddViewModel = items.getEditPlaylistAddViewModel();
                        }

                        // read items.editPlaylistAddViewModel.changedFlag
                        ObservableBoolean changedFlag = null;
                        if (editPlaylistAddViewModel != null) {
                            changedFlag = editPlaylistAddViewModel.getHasChanges();
                        }
                        // Watches the flag, so toggling it sets 0x40 and re-applies
                        // setIsDoneActive.
                        updateRegistration(6, changedFlag);


                        if (changedFlag != null) {
                            // read items.editPlaylistAddViewModel.changedFlag.get()
                            implGet = changedFlag.get();
                        }
                }
        }


        // The back button type is a constant, so it is applied only on full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
                this.toolbar.setBackButtonType(EditToolbarView.BackButtonType.BACK);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                this.toolbar.setIsDoneActive(implGet);
        }
        // The listeners depend only on items, not on any observable, so they change only when
        // items is set or everything is invalidated. A null items passes null to both.
        if ((dirtyFlags & 0x180L) != 0) {
                this.toolbar.setListener(editPlaylistAddViewModel);
                this.albumDetailView.setListener(items);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                this.toolbar.setTitle(titleGet);
        }
        // Each view setter checks the same mask as the read that produced its value, so a view is
        // written only when its source was re-read.
        if ((dirtyFlags & 0x184L) != 0) {
                this.albumDetailView.setAlbum(albumGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                this.albumDetailView.setAlbumDetail(albumDetailGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                this.albumDetailView.setDownloadedAlbumIds(downloadedAlbumIdsGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                this.albumDetailView.setDownloadedContentChecker(downloadedContentCheckerGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                this.albumDetailView.setPreviewPlayerInfo(previewPlayerInfoGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is recognised; any other id returns false without side effects.
        if (147 == variableId) {
            setItems((EditPlaylistAddFromAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
