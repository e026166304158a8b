/*
 * Binds an ArtistPlaylistsViewModel, given through setToolbarState, to a PortArtistPlaylistsView
 * and a SubTitleToolbarView under a FrameLayout root. Each change is recorded as a bit in
 * mDirtyFlags. setToolbarState marks bit 8, the three ObservableField listeners reached through
 * onFieldChange mark bits 1, 2 and 4, and invalidateAll marks bit 16. requestRebind leads the data
 * binding framework to run executeBindings, which takes and clears the flags under the lock. It
 * then re-reads only the values whose bits are set, re-registers the current view model's
 * observables and pushes the values into the views, so replacing the view model repoints all three
 * registrations.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.artist.playlists.ArtistPlaylistsViewModel;
import app.discovery.model.ArtistAlbumsEntity;
import app.player.toolbar.subtitle.SubTitleToolbarViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.artist.playlist.PortArtistPlaylistsView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleToolbarView;

public class ArtistPlaylistsBindingImpl extends SubTitleToolbarBinding5 {
    /**
     * With both tables null, mapBindings fills a three-slot array from the views' binding tags
     * alone. Slots 0, 1 and 2 hold the root FrameLayout, the playlists view and the toolbar, as
     * the casts in the second constructor assume.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViews = null;
    public final PortArtistPlaylistsView artistPlaylists;
    public final FrameLayout frameRoot;
    // Bit set of bindings that still need to be evaluated
    public long mDirtyFlags;

    public ArtistPlaylistsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViews));
    }

    public ArtistPlaylistsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the count of observable local fields, matching the registration ids 0 to 2 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, view, 3, (SubTitleToolbarView) bindings[2]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.frameRoot = frameLayout;
        // Clearing the tags removes the binding markers from the views once they have been mapped.
        frameLayout.setTag(null);
        PortArtistPlaylistsView portArtistPlaylistsView = (PortArtistPlaylistsView) bindings[1];
        this.artistPlaylists = portArtistPlaylistsView;
        portArtistPlaylistsView.setTag(null);
        this.toolbarView.setTag(null);
        setRootTag(view);
        // The -1 set above is replaced at once by bit 16, which lies inside every mask tested in
        // executeBindings, so the first pass binds every view.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending bits, which loses nothing because bit
            // 16 alone selects every branch of executeBindings.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setToolbarState(ArtistPlaylistsViewModel toolbarState) {
        this.mToolbarState = toolbarState;
        synchronized (this) {
            // Bit 8 makes the next executeBindings re-read all three observables and the toolbar
            // view model from the new object and re-register them.
            this.mDirtyFlags |= 8;
        }
        // 147 is the same variable id that setVariable accepts.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 is the playlists field, 1 the
        // mini player state and 2 the playing state, and any other id is ignored.
        if (localFieldId == 0) {
            return onChangeArtistPlaylists((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeMiniPlayerState((ObservableField) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangePlayingState((ObservableField) object, fieldId);
    }

    public final boolean onChangeArtistPlaylists(ObservableField<ArtistAlbumsEntity> observableField, int fieldId) {
        // Only fieldId 0, the notification an ObservableField sends when its value is replaced,
        // marks the binding dirty. Returning true asks the framework to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangePlayingState(ObservableField<MediaPlayingState> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        ArtistAlbumsEntity artistAlbumsEntity;
        MediaPlayingState mediaPlayingState;
        MiniPlayerState miniPlayerState;
        SubTitleToolbarViewModel subTitleToolbarViewModel;
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits and brings another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ArtistPlaylistsViewModel artistPlaylistsViewModel = this.mToolbarState;
        // Mask 31 covers all five bits. Each sub-mask is 24 (a new view model or a full
        // invalidate) plus one observable's bit: 25 for playlists, 26 for the mini player and 28
        // for the playing state. For example, a playing-state update sets only bit 4, so 28
        // matches while 25, 26 and 24 do not, and only setCurrentMediaPlayingState runs.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                ObservableField<ArtistAlbumsEntity> artistPlaylists = artistPlaylistsViewModel != null ? artistPlaylistsViewModel.getArtistPlaylists() : null;
                // Registering a null observable, as happens when the view model is null, removes
                // the listener from the one registered before.
                updateRegistration(0, artistPlaylists);
                if (artistPlaylists != null) {
                    artistAlbumsEntity = artistPlaylists.get();
                } else {
                    artistAlbumsEntity = null;
                }
            } else {
                artistAlbumsEntity = null;
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableField<MiniPlayerState> miniPlayerStateObservable = artistPlaylistsViewModel != null ? artistPlaylistsViewModel.getMiniPlayerState() : null;
                updateRegistration(1, miniPlayerStateObservable);
                if (miniPlayerStateObservable != null) {
                    miniPlayerState = miniPlayerStateObservable.get();
                } else {
                    miniPlayerState = null;
                }
            } else {
                miniPlayerState = null;
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableField<MediaPlayingState> mediaPlayingStateObservable = artistPlaylistsViewModel != null ? artistPlaylistsViewModel.getMediaPlayingState() : null;
                updateRegistration(2, mediaPlayingStateObservable);
                if (mediaPlayingStateObservable != null) {
                    mediaPlayingState = mediaPlayingStateObservable.get();
                } else {
                    mediaPlayingState = null;
                }
            } else {
                mediaPlayingState = null;
            }
            // The toolbar view model is read only on bit 8 or 16, since it comes from a plain
            // getter with no observable behind it.
            if ((dirtyFlags & 24) != 0 && artistPlaylistsViewModel != null) {
                subTitleToolbarViewModel = artistPlaylistsViewModel.getSubTitleToolbarViewModel();
            } else {
                subTitleToolbarViewModel = null;
            }
        } else {
            artistAlbumsEntity = null;
            mediaPlayingState = null;
            miniPlayerState = null;
            subTitleToolbarViewModel = null;
        }
        // Each setter below tests the same mask as the read above it, so a view never receives a
        // value that was skipped and left null.
        if ((25 & dirtyFlags) != 0) {
            this.artistPlaylists.setArtistPlaylists(artistAlbumsEntity);
        }
        if ((28 & dirtyFlags) != 0) {
            this.artistPlaylists.setCurrentMediaPlayingState(mediaPlayingState);
        }
        if ((24 & dirtyFlags) != 0) {
            // The view model itself is the playlists view's listener, while the toolbar gets the
            // SubTitleToolbarViewModel as both its listener and its view data.
            this.artistPlaylists.setListener(artistPlaylistsViewModel);
            this.toolbarView.setListener(subTitleToolbarViewModel);
            this.toolbarView.setViewData(subTitleToolbarViewModel);
        }
        if ((dirtyFlags & 26) != 0) {
            this.artistPlaylists.setMiniPlayerState(miniPlayerState);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 147 returns false, so the caller can tell the variable does not belong
        // to this layout.
        if (147 == variableId) {
            setToolbarState((ArtistPlaylistsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
