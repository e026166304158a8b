/*
 * Binds one view-model variable, viewData, to a title toolbar and a playlists view inside a
 * content frame. setViewData stores the variable, sets bit 4 and requests a rebind.
 * executeBindings registers the four observables in viewData, and their changes come back through
 * onFieldChange as bits 0 to 3. Each pass then takes and clears the pending bits, re-reads only
 * the affected values, and pushes them to the views. The toolbar's view model is read directly and
 * not observed, so it refreshes only when viewData is replaced or the whole binding is
 * invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.mood.official.MoodOfficialPlaylistsViewModel;
import app.playlist.model.Playlist;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.data.mood.dto.MoodId;
import fm.awa.liverpool.ui.mood.official.PortMoodOfficialPlaylistsView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

/**
 * The superclass holds the playlistsView and viewData fields that this class assigns and uses.
 */
public class MoodPlaylistsBinding extends MoodOfficialPlaylistsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // A null table means no view is looked up by id, and mapBindings fills all three slots by
        // itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TitleToolbarView titleToolbar;

    public MoodPlaylistsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of binding slots, covering indices 0 to 2 read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MoodPlaylistsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable ids, matching cases 0 to 3 in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (PortMoodOfficialPlaylistsView) bindings[1]
            );
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.titleToolbar = (TitleToolbarView) bindings[2];
        this.titleToolbar.setTag(null);
        this.playlistsView.setTag(null);
        setRootTag(root);
        // Sets bit 5 so the first pass runs every branch, including the non-observable toolbar
        // read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits. Bit 5 alone is enough, because every mask
                // in executeBindings includes 0x20.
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
    public void setViewData(@Nullable MoodOfficialPlaylistsViewModel ViewData) {
        this.viewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewDataMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
            case 1 :
                return onChangeViewDataMediaPlayingState((ObservableField<MediaPlayingState>) object, fieldId);
            case 2 :
                return onChangeViewDataOfficialPlaylists((ObservableField<io.realm.RealmList<Playlist>>) object, fieldId);
            case 3 :
                return onChangeViewDataMoodId((ObservableField<MoodId>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler in this group sets bit 1 << localFieldId, for example case 2 sets 0x4, only
     * when fieldId is 0. Any other fieldId sets no bit and returns false.
     */
    public final boolean onChangeViewDataMiniPlayerState(ObservableField<MiniPlayerState> ViewDataMiniPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewDataMediaPlayingState(ObservableField<MediaPlayingState> ViewDataMediaPlayingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewDataOfficialPlaylists(ObservableField<io.realm.RealmList<Playlist>> ViewDataOfficialPlaylists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewDataMoodId(ObservableField<MoodId> ViewDataMoodId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoodOfficialPlaylistsViewModel viewData = this.viewData;
        TitleToolbarViewModel viewDataTitleToolbarViewModel = null;
        MiniPlayerState viewDataMiniPlayerStateGet = null;
        MediaPlayingState viewDataMediaPlayingStateGet = null;
        io.realm.RealmList<Playlist> viewDataOfficialPlaylistsGet = null;
        MoodId viewDataMoodIdGet = null;

        // 0x3f covers all six bits, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x30 is bits 4 and 5 only. The toolbar view model has no registration, so a
                // change inside viewData never refreshes it. Only setViewData or invalidateAll
                // does.
                if ((dirtyFlags & 0x30L) != 0 && viewData != null) {
                    // read viewData.toolbarViewModel
                    viewDataTitleToolbarViewModel = viewData.getTitleToolbarViewModel();
                }
                // 0x31 is bit 0 plus bits 4 and 5. For example, a miniPlayerState change sets 0x1,
                // so only this branch and the matching view update run.
                if ((dirtyFlags & 0x31L) != 0) {
                        ObservableField<MiniPlayerState> viewDataMiniPlayerState = null;
                        if (viewData != null) {
                            // read viewData.miniPlayerState
                            viewDataMiniPlayerState = viewData.getMiniPlayerState();
                        }
                        // Moves the listener at local id 0 to the current observable, or drops it
                        // when the observable is null.
                        updateRegistration(0, viewDataMiniPlayerState);
                        if (viewDataMiniPlayerState != null) {
                            // read viewData.miniPlayerState.get()
                            viewDataMiniPlayerStateGet = viewDataMiniPlayerState.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        ObservableField<MediaPlayingState> viewDataMediaPlayingState = null;
                        if (viewData != null) {
                            // read viewData.mediaPlayingState
                            viewDataMediaPlayingState = viewData.getMediaPlayingState();
                        }
                        updateRegistration(1, viewDataMediaPlayingState);
                        if (viewDataMediaPlayingState != null) {
                            // read viewData.mediaPlayingState.get()
                            viewDataMediaPlayingStateGet = viewDataMediaPlayingState.get();
                        }
                }
                // The list itself is held in an observable, so replacing the list triggers this
                // branch with bit 2, while changes inside the list set no bit here.
                if ((dirtyFlags & 0x34L) != 0) {
                        ObservableField<io.realm.RealmList<Playlist>> viewDataOfficialPlaylists = null;
                        if (viewData != null) {
                            // read viewData.officialPlaylists
                            viewDataOfficialPlaylists = viewData.getPlaylists();
                        }
                        updateRegistration(2, viewDataOfficialPlaylists);
                        if (viewDataOfficialPlaylists != null) {
                            // read viewData.officialPlaylists.get()
                            viewDataOfficialPlaylistsGet = viewDataOfficialPlaylists.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        ObservableField<MoodId> viewDataMoodId = null;
                        if (viewData != null) {
                            // read viewData.moodId
                            viewDataMoodId = viewData.getMoodId();
                        }
                        updateRegistration(3, viewDataMoodId);
                        if (viewDataMoodId != null) {
                            // read viewData.moodId.get()
                            viewDataMoodIdGet = viewDataMoodId.get();
                        }
                }
        }
        // viewData itself becomes the playlists view's listener, and it is replaced only under the
        // same bits as the toolbar model.
        if ((dirtyFlags & 0x30L) != 0) {
                this.titleToolbar.setListener(viewDataTitleToolbarViewModel);
                this.titleToolbar.setViewData(viewDataTitleToolbarViewModel);
                this.playlistsView.setListener(viewData);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // When viewData or its observable is null, each view setter below receives null.
                this.playlistsView.setCurrentMediaPlayingState(viewDataMediaPlayingStateGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                this.playlistsView.setMiniPlayerState(viewDataMiniPlayerStateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                this.playlistsView.setMoodId(viewDataMoodIdGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                this.playlistsView.setOfficialPlaylists(viewDataOfficialPlaylistsGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData.miniPlayerState
        flag 1 (0x2L): viewData.mediaPlayingState
        flag 2 (0x4L): viewData.officialPlaylists
        flag 3 (0x8L): viewData.moodId
        flag 4 (0x10L): viewData
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for id 147. Any other id leaves the binding unchanged and returns
        // false.
        if (147 == variableId) {
            setViewData((MoodOfficialPlaylistsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
