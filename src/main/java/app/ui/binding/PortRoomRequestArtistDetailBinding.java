/*
 * Binds a room-request artist detail screen to one view model. The view model exposes three
 * observable fields (album covers, popular tracks and a downloaded content checker) and also acts
 * as listener and view data for the detail view and the close toolbar. Changes to the fields
 * arrive through onFieldChange and mark bits 1, 2 and 4. A new view model marks bit 8 and a full
 * invalidation sets bit 16. executeBindings copies and clears the bits, re-reads and re-registers
 * the fields whose masks match, and calls only the matching setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.discovery.model.ArtistCoverEntity;
import app.content.DownloadedContentChecker;
import app.playback.track.PlaybackTrack;
import io.realm.RealmList;
import app.room.request.artist.detail.RoomRequestArtistDetailViewModel;
import fm.awa.liverpool.ui.room.request.artist.detail.PortRoomRequestArtistDetailView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public class PortRoomRequestArtistDetailBinding extends SubTitleToolbarBinding9 {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public final FrameLayout container;
    public final PortRoomRequestArtistDetailView detailView;
    public long dirtyFlags = -1;

    public PortRoomRequestArtistDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, viewsWithIds));
    }

    public PortRoomRequestArtistDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 3 is the number of observed fields, matching slots 0 to 2; bindings[2] is the toolbar,
        // [1] the detail view and [0] the container.
        super(dataBindingComponent, view, 3, (SubTitleWithCloseToolbarView) bindings[2]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.detailView = (PortRoomRequestArtistDetailView) bindings[1];
        this.detailView.setTag(null);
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
            // 16 is the invalidate-all bit and is part of every mask (25, 26, 28, 24), so every
            // setter runs on the next pass.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 albums, 1 popular tracks,
        // 2 content checker; any other id returns false.
        if (localFieldId == 0) {
            return onChangeAlbums((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangePopularTracks((ObservableField) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeDownloadedContentChecker((ObservableField) object, fieldId);
    }

    @Override // app.ui.binding.SubTitleToolbarBinding9
    public void setTitleItem(RoomRequestArtistDetailViewModel viewModel) {
        this.mTitleItem = viewModel;
        synchronized (this) {
            // Bit 8 is in every mask, so a new view model re-reads all three fields and moves each
            // registration slot to the new model's fields.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeAlbums(ObservableField<RealmList<ArtistCoverEntity>> observableValue, int fieldId) {
        // Only field id 0 marks the albums dirty; any other property id returns false and
        // schedules no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangePopularTracks(ObservableField<RealmList<PlaybackTrack>> observableValue, int fieldId) {
        // Same rule, marking bit 2 for the popular tracks.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeDownloadedContentChecker(ObservableField<DownloadedContentChecker> observableValue, int fieldId) {
        // Same rule, marking bit 4 for the content checker.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Clearing under the lock lets changes made during this pass set fresh bits and
            // trigger another pass.
            this.dirtyFlags = 0;
        }
        // Bits: 1 albums, 2 popular tracks, 4 content checker, 8 view model, 16 invalidate all
        RoomRequestArtistDetailViewModel viewModel = this.mTitleItem;
        RealmList<ArtistCoverEntity> albums;
        RealmList<PlaybackTrack> popularTracks;
        DownloadedContentChecker checker;
        // 31 covers all five bits; when none is set, all three values stay null and no setter
        // runs.
        if ((31 & flags) != 0) {
            // 25 = 1 + 8 + 16. Example: a new albums list sets bit 1, so flags is 1; 1 & 25 is
            // nonzero, so albums are re-read and setAlbums runs, while 1 & 26 and 1 & 28 are 0 and
            // the other setters are skipped.
            if ((flags & 25) != 0) {
                ObservableField<RealmList<ArtistCoverEntity>> albumsField = viewModel != null ? viewModel.getAlbumsState() : null;
                // Slot 0 routes later album changes back through onFieldChange with localFieldId
                // 0.
                updateRegistration(0, albumsField);
                albums = albumsField != null ? albumsField.get() : null;
            } else {
                albums = null;
            }
            if ((flags & 26) != 0) {
                ObservableField<RealmList<PlaybackTrack>> popularTracksField = viewModel != null ? viewModel.getPopularTracksState() : null;
                updateRegistration(1, popularTracksField);
                popularTracks = popularTracksField != null ? popularTracksField.get() : null;
            } else {
                popularTracks = null;
            }
            if ((flags & 28) != 0) {
                // The checker is read from getDownloadedContent; a null view model or field passes
                // a null checker to the detail view.
                ObservableField<DownloadedContentChecker> checkerField = viewModel != null ? viewModel.getDownloadedContent() : null;
                updateRegistration(2, checkerField);
                checker = checkerField != null ? checkerField.get() : null;
            } else {
                checker = null;
            }
        } else {
            checker = null;
            popularTracks = null;
            albums = null;
        }
        if ((25 & flags) != 0) {
            this.detailView.setAlbums(albums);
        }
        if ((28 & flags) != 0) {
            this.detailView.setDownloadedContentChecker(checker);
        }
        // 24 = 8 + 16: the view model is not observed itself, so it is pushed only when replaced
        // or on full invalidation. It serves as the detail view's listener and as the toolbar's
        // listener and view data.
        if ((24 & flags) != 0) {
            this.detailView.setListener(viewModel);
            this.toolbarView.setListener(viewModel);
            this.toolbarView.setViewData(viewModel);
        }
        if ((flags & 26) != 0) {
            this.detailView.setPopularTracks(popularTracks);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setTitleItem((RoomRequestArtistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
