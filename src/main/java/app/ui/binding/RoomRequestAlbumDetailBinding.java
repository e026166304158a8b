/*
 * Feeds a RoomRequestAlbumDetailViewModel into an album detail view and a close toolbar. Four
 * observable fields of the view model go to setters on the detail view: track ids, album detail,
 * album and download state. The view model itself becomes the detail view's listener and the
 * toolbar's listener and view data. Local observable ids 0 to 3 map to dirty bits 0x1 to 0x8,
 * setToolbarItem sets 0x10, and 0x20 is a full refresh. executeBindings re-reads, re-registers and
 * pushes only the fields whose bit, or the view-model bit, is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.album.detail.cache.AlbumAppearedPlaylistsCache;
import app.album.detail.cache.AlbumDetailCache;
import app.content.DownloadedContentChecker;
import app.room.request.album.line.RoomRequestAlbumDetailViewModel;

import fm.awa.liverpool.ui.room.request.album.detail.PortRoomRequestAlbumDetailView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

import java.util.List;

public class RoomRequestAlbumDetailBinding extends SubTitleToolbarBinding6 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits set until invalidateAll in the constructor replaces them with 0x20.
     */
    public long mDirtyFlags = -1L;

    public final FrameLayout mboundView0;
    public final PortRoomRequestAlbumDetailView mboundView1;

    public RoomRequestAlbumDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root FrameLayout at 0, the detail view at 1 and the toolbar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RoomRequestAlbumDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable ids, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
                , (SubTitleWithCloseToolbarView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (PortRoomRequestAlbumDetailView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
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
            // 0x20 lies inside every mask in executeBindings, so the first pass sets every
            // detail-view value and both listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the updateRegistration slots below. An unregistered id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDownloadedIds((ObservableField<List<String>>) object, fieldId);
            case 1:
                return onChangeViewModelAlbumDetail((ObservableField<AlbumAppearedPlaylistsCache>) object, fieldId);
            case 2:
                return onChangeViewModelAlbum((ObservableField<AlbumDetailCache>) object, fieldId);
            case 3:
                return onChangeViewModelContentChecker((ObservableField<DownloadedContentChecker>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setToolbarItem(RoomRequestAlbumDetailViewModel toolbarItem) {
        this.toolbarItem = toolbarItem;
        synchronized (this) {
            // 0x10 is in every field mask (0x31, 0x32, 0x34, 0x38) and in 0x30. A new view model
            // therefore re-reads all four fields, moves their registrations, and re-attaches the
            // listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeViewModelDownloadedIds(ObservableField<List<String>> ViewModelDownloadedIds, int fieldId) {
        // Only fieldId 0 marks the bit; other ids are ignored and return false. The same rule
        // holds for the other three handlers.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelAlbumDetail(ObservableField<AlbumAppearedPlaylistsCache> ViewModelAlbumDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelAlbum(ObservableField<AlbumDetailCache> ViewModelAlbum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelContentChecker(ObservableField<DownloadedContentChecker> ViewModelContentChecker, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits that an observable sets during this pass for the
            // next pass.
            mDirtyFlags = 0;
        }

        // localize variables for thread safety
        List<String> viewModelDownloadedAlbumIds = null;
        AlbumAppearedPlaylistsCache viewModelAlbumDetail = null;
        AlbumDetailCache viewModelAlbum = null;
        DownloadedContentChecker viewModelDownloadState = null;
        RoomRequestAlbumDetailViewModel viewModel = this.toolbarItem;

        // 0x3f covers all six bits, so any pending change enters the read block.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<List<String>> viewModelTrackIds = null;
                if (viewModel != null) {
                    viewModelTrackIds = viewModel.getTrackIds();
                }
                // Registers the track-ids field under local id 0, so its later changes arrive as
                // onFieldChange case 0 and set bit 0x1.
                updateRegistration(0, viewModelTrackIds);
                if (viewModelTrackIds != null) {
                    // The list from getTrackIds is what setDownloadedAlbumIds receives below.
                    viewModelDownloadedAlbumIds = viewModelTrackIds.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<AlbumAppearedPlaylistsCache> viewModelAlbumDetailField = null;
                if (viewModel != null) {
                    viewModelAlbumDetailField = viewModel.getAlbumDetail();
                }
                updateRegistration(1, viewModelAlbumDetailField);
                if (viewModelAlbumDetailField != null) {
                    viewModelAlbumDetail = viewModelAlbumDetailField.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<AlbumDetailCache> viewModelAlbumField = null;
                if (viewModel != null) {
                    viewModelAlbumField = viewModel.getAlbum();
                }
                updateRegistration(2, viewModelAlbumField);
                if (viewModelAlbumField != null) {
                    viewModelAlbum = viewModelAlbumField.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<DownloadedContentChecker> viewModelDownloadStateField = null;
                if (viewModel != null) {
                    viewModelDownloadStateField = viewModel.getDownloadState();
                }
                updateRegistration(3, viewModelDownloadStateField);
                if (viewModelDownloadStateField != null) {
                    viewModelDownloadState = viewModelDownloadStateField.get();
                }
            }
        }
        // When the view model or a field is null, the matching local stays null and the detail
        // view is given null.
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView1.setAlbum(viewModelAlbum);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView1.setAlbumDetail(viewModelAlbumDetail);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // For example, when only the track-ids field changes, the bits are 0x1. 0x1 & 0x31 is
            // nonzero while 0x32, 0x34, 0x38 and 0x30 miss, so only setDownloadedAlbumIds runs.
            this.mboundView1.setDownloadedAlbumIds(viewModelDownloadedAlbumIds);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView1.setDownloadedContentChecker(viewModelDownloadState);
        }
        // 0x30 holds only the view-model and full-refresh bits, so changes inside the observable
        // fields never re-set the listeners or the toolbar data.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView1.setListener(viewModel);
            this.toolbar.setListener(viewModel);
            this.toolbar.setViewData(viewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 matches the id setToolbarItem reports through notifyPropertyChanged.
        if (147 == variableId) {
            setToolbarItem((RoomRequestAlbumDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
