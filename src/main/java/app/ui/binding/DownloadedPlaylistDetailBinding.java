/*
 * Keeps a downloaded-playlist screen in step with a view model: a toolbar view and a detail view
 * inside a linear root. Setting the model, or a change in any of the model's four observed fields,
 * sets a bit in dirtyFlags and asks for a rebind. executeBindings later takes those bits, re-reads
 * only the affected fields, moves listeners onto the current observables and pushes the values
 * into the two views. Bit 0x10 stands for the model itself. Bits 0x1, 0x2, 0x4 and 0x8 stand for
 * observable slots 0 to 3 in order, and 0x20 is the full-refresh bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.content.DownloadedContentChecker;
import app.download.downloaded.playlist.detail.DownloadedPlaylistDetailViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import io.realm.RealmResults;
import app.track.sortrecord.PlaylistRecord;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.download.downloaded.playlist.detail.PortDownloadedPlaylistDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class DownloadedPlaylistDetailBinding extends ModelBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Set of pending update bits. The -1 marks everything pending until the constructor's
     * invalidateAll narrows it to 0x20. Every later read and write happens inside synchronized
     * (this).
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final fm.awa.liverpool.ui.download.downloaded.playlist.detail.PortDownloadedPlaylistDetailView playlistDetailView;
    public final fm.awa.liverpool.ui.toolbar.title.TitleToolbarView titleToolbar;
    public DownloadedPlaylistDetailBinding(DataBindingComponent bindingComponent, View root) {
     // mapBindings collects the layout's three views into an array that the second constructor
     // reads by index: 0 is the root, 1 the toolbar and 2 the detail view.
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DownloadedPlaylistDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
     // The 4 matches the four observable slots, 0 to 3, that updateRegistration fills and
     // onFieldChange dispatches on.
     super(bindingComponent, root, 4
        );
     this.rootLayout = (LinearLayout) bindings[0];
     // Each located view has its layout tag cleared once it is held in a field.
     this.rootLayout.setTag(null);
     this.titleToolbar = (TitleToolbarView) bindings[1];
     this.titleToolbar.setTag(null);
     this.playlistDetailView = (PortDownloadedPlaylistDetailView) bindings[2];
     this.playlistDetailView.setTag(null);
     setRootTag(root);
     // Schedules a first full pass, so the views receive values even if no observable ever fires.
     invalidateAll();
     }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit awaits executeBindings, including the model bit set by
            // setModel.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Flag 0x20 makes every binding re-evaluate on the next pass.
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // casts to the type registered in that slot. An unknown slot returns false, so nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadedPlaylist((ObservableField<RealmResults<PlaylistRecord>>) object, fieldId);
            case 1 :
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
            case 2 :
                return onChangeMediaPlayingState((ObservableField<MediaPlayingState>) object, fieldId);
            case 3 :
                return onChangeDownloadedChecker((ObservableField<DownloadedContentChecker>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setModel(DownloadedPlaylistDetailViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x10 is part of every mask in executeBindings, so a new model makes each block
            // re-read its field and move its listener off the old model's observables.
            dirtyFlags |= 0x10L;
        }
        // 147 is the same id that setVariable accepts, so property listeners on this binding learn
        // of the new model.
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    public final boolean onChangeMediaPlayingState(ObservableField<MediaPlayingState> mediaPlayingState, int fieldId) {
        // fieldId 0 is the observable's whole-value change. Any other property id returns false
        // and schedules no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeDownloadedChecker(ObservableField<DownloadedContentChecker> downloadedChecker, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1 meets only mask 0x31, so a playlist change re-reads the playlist and calls
     * setDownloadedPlaylist and nothing else.
     */
    public final boolean onChangeDownloadedPlaylist(ObservableField<RealmResults<PlaylistRecord>> downloadedPlaylist, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> miniPlayerState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and schedules another pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<RealmResults<PlaylistRecord>> downloadedPlaylist = null;
        ObservableField<DownloadedContentChecker> downloadedChecker = null;
        ObservableField<MiniPlayerState> miniPlayerState = null;
        ObservableField<MediaPlayingState> mediaPlayingState = null;
        RealmResults<PlaylistRecord> downloadedPlaylistGetValue = null;
        DownloadedPlaylistDetailViewModel model = this.model;
        DownloadedContentChecker downloadedCheckerGetValue = null;
        MiniPlayerState miniPlayerStateGetValue = null;
        MediaPlayingState mediaPlayingStateGetValue = null;
        TitleToolbarViewModel titleToolbarViewModel = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is the playlist bit plus the model and full-refresh bits. After setModel
            // the flags are 0x10, so every block runs. If only the mini-player field fired, the
            // flags are 0x2, and only the 0x32 block and setMiniPlayerState run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        downloadedPlaylist = model.getDownloadedPlaylist();
                    }
                    // Listens to the current slot 0 observable and drops any earlier one. With a
                    // null model, null is registered and the detail view later receives a null
                    // playlist.
                    updateRegistration(0, downloadedPlaylist);


                    if (downloadedPlaylist != null) {
                        downloadedPlaylistGetValue = downloadedPlaylist.get();
                    }
            }
            // The toolbar view model is read but never registered, so it changes on screen only
            // through a new model or a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (model != null) {
                        titleToolbarViewModel = model.getTitleToolbarViewModel();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        miniPlayerState = model.getMiniPlayerState();
                    }
                    updateRegistration(1, miniPlayerState);


                    if (miniPlayerState != null) {
                        miniPlayerStateGetValue = miniPlayerState.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        mediaPlayingState = model.getMediaPlayingState();
                    }
                    updateRegistration(2, mediaPlayingState);


                    if (mediaPlayingState != null) {
                        mediaPlayingStateGetValue = mediaPlayingState.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        downloadedChecker = model.getDownloadedContentState();
                    }
                    updateRegistration(3, downloadedChecker);


                    if (downloadedChecker != null) {
                        downloadedCheckerGetValue = downloadedChecker.get();
                    }
            }
        }
        // Listeners and toolbar data depend on the model alone, so changes in the observed fields
        // never rebind them.
        if ((dirtyFlags & 0x30L) != 0) {
            this.titleToolbar.setListener(titleToolbarViewModel);
            this.titleToolbar.setViewData(titleToolbarViewModel);
            // The model itself serves as the detail view's listener.
            this.playlistDetailView.setListener(model);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.playlistDetailView.setCurrentMediaPlayingState(mediaPlayingStateGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.playlistDetailView.setDownloadedContentChecker(downloadedCheckerGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.playlistDetailView.setDownloadedPlaylist(downloadedPlaylistGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.playlistDetailView.setMiniPlayerState(miniPlayerStateGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setModel((DownloadedPlaylistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
