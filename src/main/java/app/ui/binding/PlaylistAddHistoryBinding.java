/*
 * Binds the screen for adding tracks from playback history to one view model, which feeds an edit
 * toolbar and a history list view. The model exposes four observables: history results, a
 * downloaded-content checker, preview player info, and a change flag on a nested view model. Each
 * is registered in its own local slot, so a change to one refreshes only the views that depend on
 * it. Observer callbacks and setModel set bits in mDirtyFlags. executeBindings takes and clears
 * them, reads and registers again only the observables whose mask matches, and then pushes the
 * values to the views; the toolbar's back button and title are set only on a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import playback.history.TrackPlaybackHistory;
import app.content.DownloadedContentChecker;
import app.ui.player.trackline.EditPlaylistAddViewModel;
import app.edit_playlist.add.track_playback_history.EditPlaylistAddFromTrackPlaybackHistoryViewModel;
import fm.awa.data.preview_player.dto.PreviewPlayerInfo;
import fm.awa.liverpool.ui.edit_playlist.add.playback_history.track.PortEditPlaylistAddFromTrackPlaybackHistoryView;
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView;
import io.realm.RealmResults;

public class PlaylistAddHistoryBinding extends PlaylistTrackItemBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 histories, 0x2 checker, 0x4 preview info, 0x8 done-active flag, 0x10 model, 0x20
     * full rebind; each mask below is one observable's bit plus 0x10 and 0x20, for example 0x32
     * for the checker.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout linearLayout;
    public final EditToolbarView editToolbar;
    public final PortEditPlaylistAddFromTrackPlaybackHistoryView playbackHistoryView;

    public PlaylistAddHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // All three views carry binding tags, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }
    public PlaylistAddHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local observable count, matching slots 0 to 3 used in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 4);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.editToolbar = (EditToolbarView) bindings[1];
        this.editToolbar.setTag(null);
        this.playbackHistoryView = (PortEditPlaylistAddFromTrackPlaybackHistoryView) bindings[2];
        this.playbackHistoryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public void setModel(EditPlaylistAddFromTrackPlaybackHistoryViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the updateRegistration index in executeBindings; the two must
        // agree, or a change would mark the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeHistories((ObservableField<RealmResults<TrackPlaybackHistory>>) object, fieldId);
            case 1 :
                return onChangeDownloadedChecker((ObservableField<DownloadedContentChecker>) object, fieldId);
            case 2 :
                return onChangePreviewInfo((ObservableField<PreviewPlayerInfo>) object, fieldId);
            case 3 :
                return onChangeDoneActive((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 means the whole field changed; any other id returns false, so no rebind is
     * requested.
     */
    public final boolean onChangeDownloadedChecker(ObservableField<DownloadedContentChecker> DownloadedChecker, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeDoneActive(ObservableBoolean DoneActive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangePreviewInfo(ObservableField<PreviewPlayerInfo> PreviewInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeHistories(ObservableField<RealmResults<TrackPlaybackHistory>> Histories, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        EditPlaylistAddFromTrackPlaybackHistoryViewModel model = this.model;
        DownloadedContentChecker downloadedContentChecker;
        EditPlaylistAddViewModel editPlaylistAddViewModel;
        RealmResults histories;
        PreviewPlayerInfo previewPlayerInfo;
        boolean doneActive;

        // 0x3f is all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<RealmResults<TrackPlaybackHistory>> historiesField;
                if (model != null) {
                    historiesField = model.getTrackHistories();
                } else {
                    historiesField = null;
                }
                // Registering again on each matching pass moves the observation to the field of
                // the current model; with a null model the slot is cleared and the list receives
                // null histories.
                updateRegistration(0, historiesField);
                if (historiesField != null) {
                    histories = historiesField.get();
                } else {
                    histories = null;
                }
            } else {
                histories = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<DownloadedContentChecker> checkerField;
                if (model != null) {
                    checkerField = model.getArtwork();
                } else {
                    checkerField = null;
                }
                updateRegistration(1, checkerField);
                if (checkerField != null) {
                    downloadedContentChecker = checkerField.get();
                } else {
                    downloadedContentChecker = null;
                }
            } else {
                downloadedContentChecker = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<PreviewPlayerInfo> previewInfoField;
                if (model != null) {
                    previewInfoField = model.getPreviewPlayerInfo();
                } else {
                    previewInfoField = null;
                }
                updateRegistration(2, previewInfoField);
                if (previewInfoField != null) {
                    previewPlayerInfo = previewInfoField.get();
                } else {
                    previewPlayerInfo = null;
                }
            } else {
                previewPlayerInfo = null;
            }
            // The done-active flag sits one level down, so either the outer model or the nested
            // view model may be null, and both cases give false.
            if ((dirtyFlags & 0x38L) != 0) {
                if (model != null) {
                    editPlaylistAddViewModel = model.getEditPlaylistAddViewModel();
                } else {
                    editPlaylistAddViewModel = null;
                }
                ObservableBoolean doneActiveField;
                if (editPlaylistAddViewModel != null) {
                    doneActiveField = editPlaylistAddViewModel.getHasChanges();
                } else {
                    doneActiveField = null;
                }
                // Only the nested flag is observed, not the getter that returns the nested view
                // model, so the flag is looked up again only on a model change, a full rebind or a
                // change to the flag itself.
                updateRegistration(3, doneActiveField);
                if (doneActiveField != null) {
                    doneActive = doneActiveField.get();
                } else {
                    doneActive = false;
                }
            } else {
                doneActive = false;
                editPlaylistAddViewModel = null;
            }
        } else {
            previewPlayerInfo = null;
            downloadedContentChecker = null;
            doneActive = false;
            editPlaylistAddViewModel = null;
            histories = null;
        }
        // Bit 0x20 is set only by invalidateAll, which the constructor calls, so these fixed
        // toolbar settings are applied on the first pass and after any later full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            editToolbar.setBackButtonType(EditToolbarView.BackButtonType.BACK);
            editToolbar.setTitle(editToolbar.getResources()
                    .getString(fm.awa.common.R.string.edit_playlist_add_from_track_playback_history_title));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            editToolbar.setIsDoneActive(doneActive);
        }
        // Mask 0x30 uses editPlaylistAddViewModel, which has always been computed by this point
        // because 0x38 contains both bits; the toolbar listens to the nested view model while the
        // list listens to the outer model.
        if ((dirtyFlags & 0x30L) != 0) {
            editToolbar.setListener(editPlaylistAddViewModel);
            playbackHistoryView.setListener(model);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            playbackHistoryView.setDownloadedContentChecker(downloadedContentChecker);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            playbackHistoryView.setPreviewPlayerInfo(previewPlayerInfo);
        }
        // When several bits are set in one pass, the list view receives the checker and the
        // preview info before the new histories.
        if ((dirtyFlags & 0x31L) != 0) {
            playbackHistoryView.setTrackPlaybackHistories(histories);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 147 is reported as not set.
        if (147 == variableId) {
            setModel((EditPlaylistAddFromTrackPlaybackHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
