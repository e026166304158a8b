/*
 * Keeps a new-music screen and its title toolbar in step with a NewMusicViewModel, through Android
 * data binding. Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits, reads the matching fields from the view model and pushes
 * them into the two child views. Each of the seven observable fields has its own registration slot
 * (0 to 6) and dirty bit (1 to 64). Bit 128 covers the view model itself and bit 256 covers
 * everything. So one field change refreshes only the view setter that depends on it, while a new
 * view model refreshes all of them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.album.detail.cache.AlbumDetailCache;
import app.library.model2.MediaItem;
import app.playlist.model.Playlist;
import app.events.DistinctMutableLiveData;
import app.newmusic.NewMusicViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.new_music.PortNewMusicView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;
import io.realm.RealmList;

public class NewMusicBinding2 extends NewMusicBinding {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = null;
    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 follow the registration slots 0 to 6, bit 128 is the view
     * model and bit 256 forces a full rebind. The -1 start value is overwritten by invalidateAll
     * in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public NewMusicBinding2(DataBindingComponent component, View root) {
        // mapBindings collects the 3 views of the layout into source: the root, the new-music view
        // and the toolbar. Both includes and viewIds are null because no extra views need mapping.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includes, viewIds));
    }

    public NewMusicBinding2(DataBindingComponent bindingComponent, View root, Object[] source) {
        // The 7 passed up is the number of observable slots that onFieldChange and
        // updateRegistration use. The casts depend on the layout placing the new-music view at
        // index 1 and the toolbar at index 2.
        super(bindingComponent, root, 7, (PortNewMusicView) source[1], (TitleToolbarView) source[2]);
        this.rootLayout = (FrameLayout) source[0];
        // Clearing the tags that mapBindings relied on to find these views keeps them from being
        // matched again as bound views.
        this.rootLayout.setTag(null);
        this.newMusicView.setTag(null);
        this.toolbarView.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so that the first executeBindings pushes all values, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here, because bit 256 is part of every mask
            // tested in executeBindings.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including one set by a field change after the last
            // executeBindings cleared the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so case
        // N must name the same field that slot N was registered with there. Slot 1 holds the image
        // request, which is cast to DistinctMutableLiveData here but read through ObservableField
        // there.
        switch (localFieldId) {
            case 0:
                return onNewReleaseGenrePlaylistsChanged((ObservableField) object, fieldId);
            case 1:
                return onImageRequestChanged((DistinctMutableLiveData) object, fieldId);
            case 2:
                return onPlayingStateChanged((ObservableField) object, fieldId);
            case 3:
                return onNewAlbumsChanged((ObservableField) object, fieldId);
            case 4:
                return onNewReleasePlaylistsChanged((ObservableField) object, fieldId);
            case 5:
                return onMiniPlayerStateChanged((ObservableField) object, fieldId);
            case 6:
                return onNewMusicAttentionsChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onNewReleaseGenrePlaylistsChanged(ObservableField<RealmList<Playlist>> newReleaseGenrePlaylists, int fieldId) {
        // Field id 0 signals a change of the whole observed object; any other property id returns
        // false, so no bit is set and no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onImageRequestChanged(DistinctMutableLiveData<EntityImageRequest> imageRequest, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onPlayingStateChanged(ObservableField<MediaPlayingState> PlayingState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onNewAlbumsChanged(ObservableField<RealmList<AlbumDetailCache>> NewAlbums, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onNewReleasePlaylistsChanged(ObservableField<RealmList<Playlist>> NewReleasePlaylists, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onMiniPlayerStateChanged(ObservableField<MiniPlayerState> MiniPlayerState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onNewMusicAttentionsChanged(ObservableField<RealmList<MediaItem>> NewMusicAttentions, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public void setViewData(NewMusicViewModel viewModel) {
        // The new model is stored before the bit is set, so a rebind triggered by that bit always
        // reads the new object.
        this.viewData = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        // Variable id 147 is the same id that setVariable sends to this method; observers of this
        // binding get told about the change before the rebind is requested.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the same lock the setters use. A change that
            // arrives while the views are being updated sets a fresh bit and causes another pass
            // instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NewMusicViewModel viewModel = this.viewData;
        // Only this variable starts as null, because the attentions branch below has no else. When
        // its bits are clear, this initial value is what reaches the later setter check, which is
        // skipped anyway.
        RealmList newMusicAttentions = null;
        TitleToolbarViewModel titleToolbarViewModel;
        EntityImageRequest imageRequest;
        MediaPlayingState playingState;
        RealmList newAlbums;
        MiniPlayerState miniPlayerState;
        RealmList newReleasePlaylists;
        RealmList newReleaseGenrePlaylists;
        // 511 covers all nine bits; when none is set, the else branch leaves every value null and
        // none of the setters below runs.
        if ((dirtyFlags & 511) != 0) {
            // 384 is the view-model bit plus the full-rebind bit, so the toolbar model is fetched
            // again only when the view model changed or everything was invalidated. A null view
            // model yields a null toolbar model.
            if ((dirtyFlags & 384) != 0 && viewModel != null) {
                titleToolbarViewModel = viewModel.getTitleToolbarViewModel();
            } else {
                titleToolbarViewModel = null;
            }
            if ((dirtyFlags & 385) != 0) {
                ObservableField<RealmList<Playlist>> genrePlaylistsField;
                if (viewModel != null) {
                    genrePlaylistsField = viewModel.getGenrePlaylistsLive();
                } else {
                    genrePlaylistsField = null;
                }
                // Moving slot 0 to the field now returned, or to null, makes later change
                // notifications for this slot come from the current view model's field only, not
                // from one a replaced model returned.
                updateRegistration(0, genrePlaylistsField);
                if (genrePlaylistsField != null) {
                    newReleaseGenrePlaylists = genrePlaylistsField.get();
                } else {
                    newReleaseGenrePlaylists = null;
                }
            } else {
                newReleaseGenrePlaylists = null;
            }
            // 386 is 2 + 128 + 256, so the header image request is reread when its own field fires
            // or when the view model or all bindings change.
            if ((dirtyFlags & 386) != 0) {
                ObservableField imageRequestField;
                if (viewModel != null) {
                    imageRequestField = viewModel.getImageRequests();
                } else {
                    imageRequestField = null;
                }
                updateRegistration(1, imageRequestField);
                if (imageRequestField != null) {
                    imageRequest = (EntityImageRequest) imageRequestField.get();
                } else {
                    imageRequest = null;
                }
            } else {
                imageRequest = null;
            }
            if ((dirtyFlags & 388) != 0) {
                ObservableField<MediaPlayingState> playingStateField;
                if (viewModel != null) {
                    playingStateField = viewModel.getMediaPlayingState();
                } else {
                    playingStateField = null;
                }
                updateRegistration(2, playingStateField);
                if (playingStateField != null) {
                    playingState = playingStateField.get();
                } else {
                    playingState = null;
                }
            } else {
                playingState = null;
            }
            // Worked case: when only the albums field fires, the flags are 8. 8 & 392 is non-zero,
            // while 8 & 385, 386, 388, 400, 416 and 448 are all zero, so only the albums list is
            // reread and only setNewAlbums runs below.
            if ((dirtyFlags & 392) != 0) {
                ObservableField<RealmList<AlbumDetailCache>> albumsField;
                if (viewModel != null) {
                    albumsField = viewModel.getAlbumsLive();
                } else {
                    albumsField = null;
                }
                updateRegistration(3, albumsField);
                if (albumsField != null) {
                    newAlbums = albumsField.get();
                } else {
                    newAlbums = null;
                }
            } else {
                newAlbums = null;
            }
            if ((dirtyFlags & 400) != 0) {
                ObservableField<RealmList<Playlist>> playlistsField;
                if (viewModel != null) {
                    playlistsField = viewModel.getPlaylistsLive();
                } else {
                    playlistsField = null;
                }
                updateRegistration(4, playlistsField);
                if (playlistsField != null) {
                    newReleasePlaylists = playlistsField.get();
                } else {
                    newReleasePlaylists = null;
                }
            } else {
                newReleasePlaylists = null;
            }
            if ((dirtyFlags & 416) != 0) {
                ObservableField<MiniPlayerState> miniPlayerStateField;
                if (viewModel != null) {
                    miniPlayerStateField = viewModel.getMiniPlayerState();
                } else {
                    miniPlayerStateField = null;
                }
                updateRegistration(5, miniPlayerStateField);
                if (miniPlayerStateField != null) {
                    miniPlayerState = miniPlayerStateField.get();
                } else {
                    miniPlayerState = null;
                }
            } else {
                miniPlayerState = null;
            }
            // 448 is 64 + 128 + 256, tying the attentions list to slot 6.
            if ((dirtyFlags & 448) != 0) {
                ObservableField<RealmList<MediaItem>> attentionsField;
                if (viewModel != null) {
                    attentionsField = viewModel.getAttentionsLive();
                } else {
                    attentionsField = null;
                }
                updateRegistration(6, attentionsField);
                if (attentionsField != null) {
                    newMusicAttentions = attentionsField.get();
                }
            }
        } else {
            titleToolbarViewModel = null;
            newMusicAttentions = null;
            newReleaseGenrePlaylists = null;
            miniPlayerState = null;
            imageRequest = null;
            playingState = null;
            newReleasePlaylists = null;
            newAlbums = null;
        }
        // Each setter is guarded by the same mask that produced its value, so a view only receives
        // a value that was just read. Values whose bits were clear stay null and are never pushed.
        if ((dirtyFlags & 388) != 0) {
            this.newMusicView.setCurrentMediaPlayingState(playingState);
        }
        if ((dirtyFlags & 386) != 0) {
            this.newMusicView.setHeaderImageRequest(imageRequest);
        }
        if ((dirtyFlags & 384) != 0) {
            // The view model itself serves as the listener of the new-music view, so this is
            // refreshed whenever the view model is replaced.
            this.newMusicView.setListener(viewModel);
            this.toolbarView.setListener(titleToolbarViewModel);
            this.toolbarView.setViewData(titleToolbarViewModel);
        }
        if ((dirtyFlags & 416) != 0) {
            this.newMusicView.setMiniPlayerState(miniPlayerState);
        }
        if ((dirtyFlags & 392) != 0) {
            this.newMusicView.setNewAlbums(newAlbums);
        }
        if ((dirtyFlags & 448) != 0) {
            this.newMusicView.setNewMusicAttentions(newMusicAttentions);
        }
        if ((dirtyFlags & 385) != 0) {
            this.newMusicView.setNewReleaseGenrePlaylists(newReleaseGenrePlaylists);
        }
        if ((dirtyFlags & 400) != 0) {
            this.newMusicView.setNewReleasePlaylists(newReleasePlaylists);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted; for any other id this returns false and nothing is stored.
        if (147 == variableId) {
            setViewData((NewMusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
