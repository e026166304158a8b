/*
 * Binds a MoodDetailViewModel onto a PortMoodDetailView and a TitleToolbarView with a dirty-bit
 * mask. setMoodData and invalidateAll set their bits, and each of six observable fields on the
 * view model sets bit 1<<slot through onFieldChange. executeBindings snapshots and clears the mask
 * under the lock, re-reads and re-registers each field whose mask matches, then hands the values
 * to the detail view and the toolbar. The toolbar view model comes from a plain getter with no
 * registration, so it refreshes only with a new view model or a full invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.genre.comment.model.FeedItem;
import app.genre.mood.model.ImageVersion;
import app.mood.detail.MoodDetailViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import app.playlist.model.Playlist;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.mood.PortMoodDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class MoodDetailBinding2 extends MoodDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x80.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout container;

    public MoodDetailBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public MoodDetailBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Declares 6 observable slots, one per onChange handler; array slot 0 is the root
        // FrameLayout kept here, and slots 1 and 2 go to the superclass.
        super(dataBindingComponent, view, 6, (PortMoodDetailView) bindings[1], (TitleToolbarView) bindings[2]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.moodDetailView.setTag(null);
        this.titleToolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask in executeBindings, so a full invalidate re-reads all six
            // fields and the toolbar view model.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    public final boolean onChangePopularPlaylists(ObservableField<io.realm.RealmList<Playlist>> observableField, int fieldId) {
        // fieldId 0 means the whole field changed; any other property id returns false and marks
        // nothing. The handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeMediaPlayingState(ObservableField<MediaPlayingState> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeOfficialPlaylists(ObservableField<io.realm.RealmList<Playlist>> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeEssentialsPlaylists(ObservableField<FeedItem> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeMood(ObservableField<ImageVersion> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateRegistration call: 0 popular, 1
        // playing state, 2 mini player, 3 official, 4 essentials, 5 mood. An unknown slot returns
        // false.
        if (localFieldId == 0) {
            return onChangePopularPlaylists((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeMediaPlayingState((ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeMiniPlayerState((ObservableField) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeOfficialPlaylists((ObservableField) object, fieldId);
        }
        if (localFieldId == 4) {
            return onChangeEssentialsPlaylists((ObservableField) object, fieldId);
        }
        if (localFieldId != 5) {
            return false;
        }
        return onChangeMood((ObservableField) object, fieldId);
    }

    @Override
    public void setMoodData(MoodDetailViewModel moodDetailViewModel) {
        // Bit 0x40 is in every mask, so a new view model has all its fields re-read and the
        // registrations moved to its observables, away from the previous view model's; 147 is the
        // id setVariable matches.
        this.mMoodData = moodDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    // Bits 0x1..0x20 mark changed observables, 0x40 the view model.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a field change during this pass
            // sets a new bit and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MoodDetailViewModel moodDetailViewModel = this.mMoodData;
        // mood starts null because it is assigned only when the mood field exists; every other
        // local gets a value on each path.
        ImageVersion mood = null;
        TitleToolbarViewModel titleToolbarViewModel;
        MediaPlayingState mediaPlayingState;
        MiniPlayerState miniPlayerState;
        io.realm.RealmList<Playlist> officialPlaylists;
        FeedItem essentialsPlaylists;
        io.realm.RealmList<Playlist> popularPlaylists;
        // 0xff covers every bit, so this test fails only when nothing is dirty, and then no view
        // setter below runs.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: a popular-playlists change sets 0x1. Since 0x1 & 0xc1 is nonzero, this
            // block re-reads that field. Every other mask gives zero, so only setPopularPlaylists
            // runs below.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<io.realm.RealmList<Playlist>> popularPlaylistsField = moodDetailViewModel != null ? moodDetailViewModel.getPopularPlaylistsLiveData() : null;
                // A null view model passes a null field, which clears slot 0 so the old field's
                // changes no longer reach this binding.
                updateRegistration(0, popularPlaylistsField);
                popularPlaylists = popularPlaylistsField != null ? popularPlaylistsField.get() : null;
            } else {
                popularPlaylists = null;
            }
            // The toolbar view model is read without registration, so replacing it inside the same
            // MoodDetailViewModel is not picked up until 0x40 or 0x80 is set.
            if ((dirtyFlags & 0xc0L) != 0 && moodDetailViewModel != null) {
                titleToolbarViewModel = moodDetailViewModel.getTitleToolbarViewModel();
            } else {
                titleToolbarViewModel = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<MediaPlayingState> mediaPlayingStateField = moodDetailViewModel != null ? moodDetailViewModel.getMediaPlayingStateLiveData() : null;
                updateRegistration(1, mediaPlayingStateField);
                mediaPlayingState = mediaPlayingStateField != null ? mediaPlayingStateField.get() : null;
            } else {
                mediaPlayingState = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<MiniPlayerState> miniPlayerStateField = moodDetailViewModel != null ? moodDetailViewModel.getMiniPlayerStateLiveData() : null;
                updateRegistration(2, miniPlayerStateField);
                miniPlayerState = miniPlayerStateField != null ? miniPlayerStateField.get() : null;
            } else {
                miniPlayerState = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<io.realm.RealmList<Playlist>> officialPlaylistsField = moodDetailViewModel != null ? moodDetailViewModel.getOfficialPlaylistsLiveData() : null;
                updateRegistration(3, officialPlaylistsField);
                officialPlaylists = officialPlaylistsField != null ? officialPlaylistsField.get() : null;
            } else {
                officialPlaylists = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<FeedItem> essentialsPlaylistsField = moodDetailViewModel != null ? moodDetailViewModel.getGenreMoodEssentialsLiveData() : null;
                updateRegistration(4, essentialsPlaylistsField);
                essentialsPlaylists = essentialsPlaylistsField != null ? essentialsPlaylistsField.get() : null;
            } else {
                essentialsPlaylists = null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<ImageVersion> moodField = moodDetailViewModel != null ? moodDetailViewModel.getMoodLiveData() : null;
                updateRegistration(5, moodField);
                if (moodField != null) {
                    mood = moodField.get();
                }
            }
        } else {
            mood = null;
            titleToolbarViewModel = null;
            essentialsPlaylists = null;
            popularPlaylists = null;
            miniPlayerState = null;
            officialPlaylists = null;
            mediaPlayingState = null;
        }
        // Each setter runs under the same mask that recomputed its value, so an unchanged field is
        // never overwritten with its null default.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.moodDetailView.setCurrentMediaPlayingState(mediaPlayingState);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.moodDetailView.setEssentialsPlaylists(essentialsPlaylists);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The mood view model itself acts as the detail view's listener, and the toolbar view
            // model is both the toolbar's listener and its data.
            this.moodDetailView.setListener(moodDetailViewModel);
            this.titleToolbar.setListener(titleToolbarViewModel);
            this.titleToolbar.setViewData(titleToolbarViewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.moodDetailView.setMiniPlayerState(miniPlayerState);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.moodDetailView.setMood(mood);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.moodDetailView.setOfficialPlaylists(officialPlaylists);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.moodDetailView.setPopularPlaylists(popularPlaylists);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted; any other id returns false.
        if (147 == variableId) {
            setMoodData((MoodDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
