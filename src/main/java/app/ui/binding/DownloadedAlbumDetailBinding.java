/*
 * Binds a downloaded-album detail screen: one view-model variable supplies a toolbar model, a
 * listener and five observable fields, and their values are pushed into the toolbar and the album
 * detail view. Setting the variable, or a change in any registered field, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears those bits,
 * re-reads and re-registers only the sources whose bits are set, and calls only the matching view
 * setters. Bits 0x01 to 0x10 track the five fields in the order of their local ids, 0x20 tracks
 * the view-model and 0x40 marks a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.album.detail.cache.AlbumDetailCache;
import app.content.DownloadedContentChecker;
import app.download.downloaded.album.DownloadedAlbumDetailViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import app.playback.track.PlaybackTrack;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.download.downloaded.album.detail.PortDownloadedAlbumDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class DownloadedAlbumDetailBinding extends PlaylistMenuStateBinding {
    
    /**
     * Both are null, so mapBindings gets no included layouts and no id-to-slot table for this
     * layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final PortDownloadedAlbumDetailView albumDetailView;
    public final LinearLayout container;
    public final TitleToolbarView toolbar;

    /**
     * Pending-change bits, read and written under synchronized(this); the -1 start value is
     * replaced by 0x40 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public DownloadedAlbumDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of view slots; the next constructor reads the returned array as
        // container at 0, toolbar at 1 and detail view at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DownloadedAlbumDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable local field ids, 0 to 4, shared by onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5);
        this.albumDetailView = (PortDownloadedAlbumDetailView) bindings[2];
        this.albumDetailView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar = (TitleToolbarView) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass pushes every value, even while
        // the view-model is still null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial invalidation, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning one bit is enough: every mask tested in executeBindings contains 0x40, so
            // this reruns every branch.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id passed to updateRegistration for that observable; an id with
        // no case returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentMediaPlayingState((androidx.databinding.ObservableField<MediaPlayingState>) object, fieldId);
            case 1 :
                return onChangeAlbum((androidx.databinding.ObservableField<AlbumDetailCache>) object, fieldId);
            case 2 :
                return onChangeDownloadedContentChecker((androidx.databinding.ObservableField<DownloadedContentChecker>) object, fieldId);
            case 3 :
                return onChangeMiniPlayerState((androidx.databinding.ObservableField<MiniPlayerState>) object, fieldId);
            case 4 :
                return onChangeTracks((androidx.databinding.ObservableField<io.realm.RealmList<PlaybackTrack>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCurrentMediaPlayingState(androidx.databinding.ObservableField<MediaPlayingState> state, int fieldId) {
        // Only fieldId 0, the whole-value change, sets the bit; returning true lets the base class
        // schedule a rebind, while false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAlbum(androidx.databinding.ObservableField<AlbumDetailCache> album, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadedContentChecker(androidx.databinding.ObservableField<DownloadedContentChecker> downloadedContentChecker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMiniPlayerState(androidx.databinding.ObservableField<MiniPlayerState> state, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTracks(androidx.databinding.ObservableField<io.realm.RealmList<PlaybackTrack>> tracks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMenuState(DownloadedAlbumDetailViewModel menuState) {
        this.menuState = menuState;
        synchronized (this) {
            // Every mask in executeBindings also contains 0x20, so a new view-model makes each
            // source be fetched again from it.
            mDirtyFlags |= 0x20L;
        }
        // 147 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaPlayingState currentMediaPlayingState = null;
        DownloadedContentChecker downloadedContentChecker = null;
        AlbumDetailCache album = null;
        MiniPlayerState miniPlayerState = null;
        androidx.databinding.ObservableField<AlbumDetailCache> album1 = null;
        DownloadedAlbumDetailViewModel menuState = this.menuState;
        androidx.databinding.ObservableField<io.realm.RealmList<PlaybackTrack>> track1 = null;
        androidx.databinding.ObservableField<DownloadedContentChecker> downloadedContentChecker1 = null;
        androidx.databinding.ObservableField<MediaPlayingState> currentMediaPlayingState1 = null;
        androidx.databinding.ObservableField<MiniPlayerState> miniPlayerState1 = null;
        TitleToolbarViewModel menuStateTitleToolbarViewModel = null;
        io.realm.RealmList<PlaybackTrack> track = null;

        // 0x7f is the union of all seven bits, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                // With a null view-model every value stays null, each updateRegistration gets null
                // and drops its earlier listener, and the views are later given null.
                if (menuState != null) {
                    menuStateTitleToolbarViewModel = menuState.getTitleToolbarViewModel();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (menuState != null) {
                    currentMediaPlayingState1 = menuState.getMediaPlayingStateLiveData();
                }
                // Registering on each pass makes the listener follow whatever observable the
                // view-model returns now, so an older one stops triggering rebinds.
                updateRegistration(0, currentMediaPlayingState1);

                if (currentMediaPlayingState1 != null) {
                    currentMediaPlayingState = currentMediaPlayingState1.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (menuState != null) {
                    album1 = menuState.getAlbumLiveData();
                }
                updateRegistration(1, album1);

                if (album1 != null) {
                    album = album1.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (menuState != null) {
                    downloadedContentChecker1 = menuState.getDownloadedContentLiveData();
                }
                updateRegistration(2, downloadedContentChecker1);

                if (downloadedContentChecker1 != null) {
                    downloadedContentChecker = downloadedContentChecker1.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (menuState != null) {
                    miniPlayerState1 = menuState.getMiniPlayerStateLiveData();
                }
                updateRegistration(3, miniPlayerState1);

                if (miniPlayerState1 != null) {
                    miniPlayerState = miniPlayerState1.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (menuState != null) {
                    track1 = menuState.getTrackLiveData();
                }
                updateRegistration(4, track1);

                if (track1 != null) {
                    track = track1.get();
                }
            }
        }
        // The toolbar model and detail listener depend only on the view-model, so they refresh on
        // 0x20 or 0x40 and never on a field change.
        if ((dirtyFlags & 0x60L) != 0) {
            this.toolbar.setListener(menuStateTitleToolbarViewModel);
            this.toolbar.setViewData(menuStateTitleToolbarViewModel);
            this.albumDetailView.setListener(menuState);
        }
        // Worked case: if only the album field fires, dirtyFlags is 0x02; 0x02 & 0x60 is 0, so the
        // toolbar is left alone, while 0x02 & 0x62 is nonzero, so of the view setters only
        // setAlbum runs.
        if ((dirtyFlags & 0x62L) != 0) {
            this.albumDetailView.setAlbum(album);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.albumDetailView.setCurrentMediaPlayingState(currentMediaPlayingState);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.albumDetailView.setDownloadedContentChecker(downloadedContentChecker);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.albumDetailView.setMiniPlayerState(miniPlayerState);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.albumDetailView.setTracks(track);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted; any other id returns false and the value is not stored.
        if (147 == variableId) {
            setMenuState((DownloadedAlbumDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
