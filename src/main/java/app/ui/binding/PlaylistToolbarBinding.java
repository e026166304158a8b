/*
 * Drives a PortTrackPlaylistsView and a sub-title toolbar from one
 * TrackAppearsOnPlaylistsPresenter. setSubTitleData stores the presenter and sets bit 16,
 * invalidateAll sets bit 32, and changes in the presenter's four observable fields set bits 1, 2,
 * 4 and 8 through onFieldChange. executeBindings takes and clears these bits under the lock and
 * re-registers and reads only the fields whose own bit or a presenter-wide bit is set. It then
 * pushes each value into the views under that same mask, so a single field change reaches a single
 * view setter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.playlist.model.Playlist;
import app.player.toolbar.subtitle.SubTitleToolbarViewModel;
import app.ui.track.playlists.TrackAppearsOnPlaylistsPresenter;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleToolbarView;
import fm.awa.liverpool.ui.track.playlist.PortTrackPlaylistsView;

public class PlaylistToolbarBinding extends SubTitleToolbarBindingBase2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final PortTrackPlaylistsView playlistsView;

    public PlaylistToolbarBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: 0 is the root ConstraintLayout, 1 the SubTitleToolbarView and 2 the
        // PortTrackPlaylistsView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        boolean z11;
        synchronized (this) {
            z11 = this.mDirtyFlags != 0;
        }
        return z11;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i11, Object obj, int i12) {
        // i11 is the registration slot given to updateRegistration in executeBindings; slot 0
        // holds the presenter's getTrackId field.
        if (i11 == 0) {
            return onChangePlaylistId((ObservableField) obj, i12);
        }
        if (i11 == 1) {
            return onChangePlaylists((ObservableField) obj, i12);
        }
        if (i11 == 2) {
            return onChangeMiniPlayerState((ObservableField) obj, i12);
        }
        // Slot 3, the media playing state, is the last registered slot; any other slot returns
        // false.
        if (i11 != 3) {
            return false;
        }
        return onChangeMediaPlayingState((ObservableField) obj, i12);
    }

    @Override // app.ui.binding.SubTitleToolbarBindingBase2
    public void setSubTitleData(@Nullable TrackAppearsOnPlaylistsPresenter trackAppearsOnPlaylistsPresenter) {
        // Stored before setting bit 16, which every mask in executeBindings includes, so the next
        // pass re-registers all four fields against the new presenter and calls every view setter.
        this.subTitleData = trackAppearsOnPlaylistsPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeMediaPlayingState(ObservableField<MediaPlayingState> observableValue, int i11) {
        // Only a change reported with id 0 sets the bit; returning true makes the base class
        // schedule a rebind, while false leaves the binding untouched.
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> observableValue, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangePlaylists(ObservableField<io.realm.RealmList<Playlist>> observableValue, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangePlaylistId(ObservableField<String> observableValue, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j11;
        String str;
        io.realm.RealmList<Playlist> playlists;
        MediaPlayingState mediaPlayingState;
        MiniPlayerState miniPlayerState;
        ObservableField<String> observableValue;
        SubTitleToolbarViewModel subTitleToolbarViewModel;
        ObservableField<MediaPlayingState> observableValue2;
        ObservableField<MiniPlayerState> observableValue3;
        ObservableField<io.realm.RealmList<Playlist>> observableValue4;
        synchronized (this) {
            j11 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TrackAppearsOnPlaylistsPresenter trackAppearsOnPlaylistsPresenter = this.subTitleData;
        // 63 is the union of all six bits, 1 through 32.
        long j12 = 63 & j11;
        if (j12 != 0) {
            // 49 is 32 plus 16 plus 1: a full invalidation, a new presenter, or a change in the
            // track id field.
            if ((j11 & 49) != 0) {
                if (trackAppearsOnPlaylistsPresenter != null) {
                    observableValue = trackAppearsOnPlaylistsPresenter.getTrackId();
                } else {
                    observableValue = null;
                }
                // Points slot 0 at the current presenter's field and drops the listener on any
                // earlier one; with a null presenter the slot is cleared and a null track id is
                // pushed.
                updateRegistration(0, observableValue);
                if (observableValue != null) {
                    str = observableValue.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // 50 adds bit 2, the playlists field, to the two presenter-wide bits.
            if ((j11 & 50) != 0) {
                if (trackAppearsOnPlaylistsPresenter != null) {
                    observableValue4 = trackAppearsOnPlaylistsPresenter.getTrackPlaylistsState();
                } else {
                    observableValue4 = null;
                }
                updateRegistration(1, observableValue4);
                if (observableValue4 != null) {
                    playlists = observableValue4.get();
                } else {
                    playlists = null;
                }
            } else {
                playlists = null;
            }
            // 52 adds bit 4, the mini-player state field.
            if ((j11 & 52) != 0) {
                if (trackAppearsOnPlaylistsPresenter != null) {
                    observableValue3 = trackAppearsOnPlaylistsPresenter.getMiniPlayerState();
                } else {
                    observableValue3 = null;
                }
                updateRegistration(2, observableValue3);
                if (observableValue3 != null) {
                    miniPlayerState = observableValue3.get();
                } else {
                    miniPlayerState = null;
                }
            } else {
                miniPlayerState = null;
            }
            // 56 adds bit 8, the media playing state field. Example: if only that field changes,
            // the flags are 8, so only this block reads a value and only the
            // setCurrentMediaPlayingState call below runs.
            if ((j11 & 56) != 0) {
                if (trackAppearsOnPlaylistsPresenter != null) {
                    observableValue2 = trackAppearsOnPlaylistsPresenter.getMediaPlayingState();
                } else {
                    observableValue2 = null;
                }
                updateRegistration(3, observableValue2);
                if (observableValue2 != null) {
                    mediaPlayingState = observableValue2.get();
                } else {
                    mediaPlayingState = null;
                }
            } else {
                mediaPlayingState = null;
            }
            // 48 is the two presenter-wide bits alone; the toolbar view model comes from a plain
            // getter that is not observed, so it is re-read only when the presenter is set or
            // everything is invalidated.
            if ((j11 & 48) != 0 && trackAppearsOnPlaylistsPresenter != null) {
                subTitleToolbarViewModel = trackAppearsOnPlaylistsPresenter.getSubTitleToolbarViewModel();
            } else {
                subTitleToolbarViewModel = null;
            }
        } else {
            subTitleToolbarViewModel = null;
            playlists = null;
            mediaPlayingState = null;
            str = null;
            miniPlayerState = null;
        }
        // Each setter runs only under its own mask, so a value left null by a skipped block above
        // is not pushed into the views.
        if ((j11 & 56) != 0) {
            this.playlistsView.setCurrentMediaPlayingState(mediaPlayingState);
        }
        if ((j11 & 48) != 0) {
            // The presenter itself is the playlists view's listener, while the toolbar's view
            // model serves as both its listener and its view data.
            this.playlistsView.setListener(trackAppearsOnPlaylistsPresenter);
            this.subTitleToolbar.setListener(subTitleToolbarViewModel);
            this.subTitleToolbar.setViewData(subTitleToolbarViewModel);
        }
        if ((j11 & 52) != 0) {
            this.playlistsView.setMiniPlayerState(miniPlayerState);
        }
        if ((j11 & 50) != 0) {
            this.playlistsView.setPlaylists(playlists);
        }
        if ((j11 & 49) != 0) {
            this.playlistsView.setTrackId(str);
        }
    }

    public PlaylistToolbarBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 4 reserves the four registration slots, 0 to 3, used in executeBindings.
        super(dataBindingComponent, view, 4, (SubTitleToolbarView) objArr[1]);
        // Overwritten by 32 when invalidateAll runs at the end of the constructor; bit 32 alone
        // passes every mask, so the first pass reads everything from whatever presenter is set by
        // then.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        PortTrackPlaylistsView portTrackPlaylistsView = (PortTrackPlaylistsView) objArr[2];
        this.playlistsView = portTrackPlaylistsView;
        portTrackPlaylistsView.setTag(null);
        this.subTitleToolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147, the one setSubTitleData also notifies, is accepted; any other id returns
        // false.
        if (147 == variableId) {
            setSubTitleData((TrackAppearsOnPlaylistsPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
