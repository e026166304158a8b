/*
 * Feeds a PortUserPlaylistsView from a UserPlaylistsViewModel. setPlaylistsState() stores the
 * model and sets bit 8. Three observable fields taken from it (a UserProfileEntity in slot 0,
 * UserPlaylists in slot 1 and a MediaPlayingState in slot 2) set bits 1, 2 and 4 through
 * onFieldChange() when they change, and invalidateAll() sets 16. executeBindings() takes and
 * clears the bits under the lock, re-reads and re-registers only the observables whose masks
 * match, then pushes the values and the listener into the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.playlist.model.UserPlaylists;
import f.a.e.i3.user.model.UserProfileEntity;
import app.user.playlists.ui.UserPlaylistsViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.liverpool.ui.user.playlist.PortUserPlaylistsView;

public class UserPlaylistsBinding2 extends UserPlaylistsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public UserPlaylistsBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public UserPlaylistsBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 3 is the number of observable slots, and the playlists view comes from bindings[0].
        super(bindingComponent, root, 3, (PortUserPlaylistsView) bindings[0]);
        // invalidateAll() below replaces this with 16, so the first pass reads every input.
        this.dirtyFlags = -1L;
        this.playlistsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 belongs to every mask in executeBindings(), so the next pass re-reads every observable and the
            // listener.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the updateRegistration() indices in executeBindings(): 0 profile, 1 playlists, 2 media
        // state. Any other id is unhandled.
        if (localFieldId == 0) {
            return onUserProfileChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onUserPlaylistsChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onMediaPlayingStateChanged((androidx.databinding.ObservableField) object, fieldId);
    }

    /**
     * Reacts only to fieldId 0. Other property ids return false, so no rebind follows. Bit 1
     * selects the profile branch, mask 25.
     */
    public final boolean onUserProfileChanged(androidx.databinding.ObservableField<UserProfileEntity> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 is tested by mask 26, so only the playlists are re-read and pushed.
     */
    public final boolean onUserPlaylistsChanged(androidx.databinding.ObservableField<UserPlaylists> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 is tested by mask 28, so only the media playing state is refreshed.
     */
    public final boolean onMediaPlayingStateChanged(androidx.databinding.ObservableField<MediaPlayingState> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setPlaylistsState(@Nullable UserPlaylistsViewModel userPlaylistsViewModel) {
        // Assigned outside the lock, and only the flag change is synchronized. Bit 8 is in every
        // sub-mask, so a new model re-registers all three slots against its own observables.
        this.playlistsState = userPlaylistsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        UserProfileEntity userProfileEntity;
        UserPlaylists userPlaylists;
        MediaPlayingState mediaPlayingState;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserPlaylistsViewModel userPlaylistsViewModel = this.playlistsState;
        // The masks are 25 = 16|8|1 for the profile, 26 = 16|8|2 for the playlists, 28 = 16|8|4
        // for the media state and 24 = 16|8 for the listener. Example: j=8 after
        // setPlaylistsState() runs all three reads and all four setters, while j=4 from a media
        // change runs only the 28 branch.
        if ((j & 31) != 0) {
            androidx.databinding.ObservableField<UserProfileEntity> observableValue = null;
            if ((j & 25) != 0) {
                if (userPlaylistsViewModel != null) {
                    // The profile comes from getPlaylistDetails(). With a null model, slot 0 is
                    // registered with null and the view gets a null profile.
                    observableValue = userPlaylistsViewModel.getPlaylistDetails();
                }
                updateRegistration(0, observableValue);
                userProfileEntity = observableValue != null ? observableValue.get() : null;
            } else {
                userProfileEntity = null;
            }
            if ((j & 26) != 0) {
                androidx.databinding.ObservableField<UserPlaylists> playlistData = userPlaylistsViewModel != null ? userPlaylistsViewModel.getPlaylistData() : null;
                updateRegistration(1, playlistData);
                if (playlistData != null) {
                    userPlaylists = playlistData.get();
                } else {
                    userPlaylists = null;
                }
            } else {
                userPlaylists = null;
            }
            if ((j & 28) != 0) {
                androidx.databinding.ObservableField<MediaPlayingState> mediaPlayingState2 = userPlaylistsViewModel != null ? userPlaylistsViewModel.getMediaPlayingState() : null;
                updateRegistration(2, mediaPlayingState2);
                // A missing observable and an unset value both yield null here.
                mediaPlayingState = mediaPlayingState2 != null ? mediaPlayingState2.get() : null;
            } else {
                mediaPlayingState = null;
            }
        } else {
            userProfileEntity = null;
            userPlaylists = null;
            mediaPlayingState = null;
        }
        // The writes use the same masks as the reads, so a view setter is never called with the
        // null placeholder of a skipped branch.
        if ((j & 28) != 0) {
            this.playlistsView.setCurrentMediaPlayingState(mediaPlayingState);
        }
        if ((j & 24) != 0) {
            // The model itself is the view's listener, and it is refreshed only on bit 8 or bit
            // 16.
            this.playlistsView.setListener(userPlaylistsViewModel);
        }
        if ((j & 26) != 0) {
            this.playlistsView.setUserPlaylists(userPlaylists);
        }
        if ((j & 25) != 0) {
            this.playlistsView.setUserProfile(userProfileEntity);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted, the same id that setPlaylistsState() announces. Any other id
        // returns false.
        if (147 == variableId) {
            setPlaylistsState((UserPlaylistsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
