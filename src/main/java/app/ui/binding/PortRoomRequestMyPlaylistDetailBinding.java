/*
 * Binds a room-request my-playlist detail screen to one view model. The view model exposes two
 * observable fields, the playlist detail and a downloaded content checker, and also acts as
 * listener and view data for the playlist view and the close toolbar. Field changes mark bits 1
 * and 2, a new view model marks bit 4, and a full invalidation sets bit 8. executeBindings copies
 * and clears the bits, re-reads and re-registers matching fields, and calls only the setters whose
 * masks match.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.content.DownloadedContentChecker;
import app.playlist.model.PlaylistDetail;
import app.roomrequest.playlist.detail.RoomRequestMyPlaylistDetailViewModel;
import fm.awa.liverpool.ui.room.request.my_playlist.detail.PortRoomRequestMyPlaylistDetailView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public class PortRoomRequestMyPlaylistDetailBinding extends SubTitleCloseToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public final FrameLayout container;
    public final PortRoomRequestMyPlaylistDetailView playlistView;
    public long dirtyFlags = -1;

    public PortRoomRequestMyPlaylistDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, viewsWithIds));
    }

    public PortRoomRequestMyPlaylistDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 2 is the number of observed fields, matching slots 0 and 1; bindings[2] is the toolbar,
        // [1] the playlist view and [0] the container.
        super(dataBindingComponent, view, 2, (SubTitleWithCloseToolbarView) bindings[2]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.playlistView = (PortRoomRequestMyPlaylistDetailView) bindings[1];
        this.playlistView.setTag(null);
        this.toolbarView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the invalidate-all bit, included in every mask (13, 14, 12), so the next pass
            // pushes every value.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the playlist field and slot 1 the content checker field; any other id returns
        // false.
        if (localFieldId == 0) {
            return onChangeMyPlaylist((ObservableField) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeDownloadedContentChecker((ObservableField) object, fieldId);
    }

    @Override // app.ui.binding.SubTitleCloseToolbarBinding
    public void setSubTitleItem(RoomRequestMyPlaylistDetailViewModel viewModel) {
        this.mSubTitleItem = viewModel;
        synchronized (this) {
            // Bit 4 is in every mask, so a new view model re-reads both fields and moves both
            // registration slots to the new model's fields.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeMyPlaylist(ObservableField<PlaylistDetail> observableValue, int fieldId) {
        // Only field id 0 marks the playlist dirty; any other property id returns false and
        // schedules no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeDownloadedContentChecker(ObservableField<DownloadedContentChecker> observableValue, int fieldId) {
        // Same rule, marking bit 2 for the content checker.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bits: 1 playlist, 2 content checker, 4 view model, 8 invalidate all
        RoomRequestMyPlaylistDetailViewModel viewModel = this.mSubTitleItem;
        DownloadedContentChecker downloadedContentChecker = null;
        PlaylistDetail playlistDetail;
        // 15 covers all four bits; when none is set, the playlist stays null and no setter runs.
        if ((15 & flags) != 0) {
            // 13 = 1 + 4 + 8. Example: a playlist change sets bit 1, so flags is 1; 1 & 13 is
            // nonzero and setMyPlaylist runs, while 1 & 14 and 1 & 12 are 0 and the checker and
            // listener setters are skipped.
            if ((flags & 13) != 0) {
                ObservableField<PlaylistDetail> playlistField = viewModel != null ? viewModel.getPlaylistDetail() : null;
                updateRegistration(0, playlistField);
                playlistDetail = playlistField != null ? playlistField.get() : null;
            } else {
                playlistDetail = null;
            }
            if ((flags & 14) != 0) {
                ObservableField<DownloadedContentChecker> checkerField = viewModel != null ? viewModel.getDownloadedContentChecker() : null;
                updateRegistration(1, checkerField);
                // When the field is null, downloadedContentChecker keeps its initial null, and
                // that null is still passed to the playlist view.
                if (checkerField != null) {
                    downloadedContentChecker = checkerField.get();
                }
            }
        } else {
            playlistDetail = null;
        }
        if ((flags & 14) != 0) {
            this.playlistView.setDownloadedContentChecker(downloadedContentChecker);
        }
        // 12 = 4 + 8: the view model is not observed itself, so it is pushed only when replaced or
        // on full invalidation, as the playlist view's listener and as the toolbar's listener and
        // view data.
        if ((12 & flags) != 0) {
            this.playlistView.setListener(viewModel);
            this.toolbarView.setListener(viewModel);
            this.toolbarView.setViewData(viewModel);
        }
        if ((flags & 13) != 0) {
            // Uses the same mask as the playlist read, so the view only receives a value read in
            // this pass.
            this.playlistView.setMyPlaylist(playlistDetail);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 routes to setSubTitleItem; any other id returns false.
        if (147 == variableId) {
            setSubTitleItem((RoomRequestMyPlaylistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
