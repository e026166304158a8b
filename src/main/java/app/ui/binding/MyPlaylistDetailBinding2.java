/*
 * Binds a MyPlaylistDetailViewModel to a playlist detail view and a title toolbar inside a
 * FrameLayout. Eight observable fields of the model are registered at slots 0 to 7, each owning
 * one dirty bit from 1 to 128. setModel owns bit 256 and invalidateAll bit 512. Field callbacks
 * and setModel only set bits and request a rebind; executeBindings takes the bits, reads each
 * field whose mask matches and forwards it to the matching setter on the detail view. The toolbar
 * receives the model's TitleToolbarViewModel as both listener and view data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.download.model.DownloadTarget;
import app.playback.track.PlaybackTrack;
import app.playlist.model.PlaylistDetail;
import app.tag.model.PlaylistTagAll;
import app.myplaylist.detail.MyPlaylistDetailViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import app.content.DownloadedContentChecker;
import io.realm.RealmList;
import fm.awa.data.artist.dto.FeaturedArtists;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.my_playlists.detail.PortMyPlaylistDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class MyPlaylistDetailBinding2 extends DetailModelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final PortMyPlaylistDetailView playlistDetailView;

    public final FrameLayout rootLayout;

    public final TitleToolbarView titleToolbar;

    // One bit per observed field and one for the model
    public long mDirtyFlags = -1L;

    public MyPlaylistDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Three views are collected and unpacked as indices 0 to 2 below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MyPlaylistDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observer slots, one per case in onFieldChange and per updateRegistration id in
        // executeBindings.
        super(bindingComponent, root, 8);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playlistDetailView = (PortMyPlaylistDetailView) bindings[1];
        this.playlistDetailView.setTag(null);
        this.titleToolbar = (TitleToolbarView) bindings[2];
        this.titleToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is included in every mask in executeBindings, so all setters run on the next
            // pass.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        // The case numbers must stay equal to the updateRegistration ids used in executeBindings;
        // a mismatch would dirty the wrong bit and refresh the wrong view.
        switch (i) {
            case 0:
                return onChangeViewModelFeaturedArtists((ObservableField<FeaturedArtists>) o, i2);
            case 1:
                return onChangeViewModelMediaPlayingState((ObservableField<MediaPlayingState>) o, i2);
            case 2:
                return onChangeViewModelPendingDownload((ObservableField<DownloadTarget>) o, i2);
            case 3:
                return onChangeViewModelDownloadedContentChecker((ObservableField<DownloadedContentChecker>) o, i2);
            case 4:
                return onChangeViewModelPlaylistTagAll((ObservableField<PlaylistTagAll>) o, i2);
            case 5:
                return onChangeViewModelMyPlaylist((ObservableField<PlaylistDetail>) o, i2);
            case 6:
                return onChangeViewModelMiniPlayerState((ObservableField<MiniPlayerState>) o, i2);
            case 7:
                return onChangeViewModelTracks((ObservableField<RealmList<PlaybackTrack>>) o, i2);
            default:
                return false;
        }
    }

    @Override
    public void setModel(MyPlaylistDetailViewModel myPlaylistDetailViewModel) {
        this.model = myPlaylistDetailViewModel;
        synchronized (this) {
            // Bit 256 is part of every mask (768 and up), so a new model re-reads all eight
            // fields, moves their observers and rewires the listeners.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Taken and cleared under the lock so changes raised during the pass set new bits for
            // a later pass.
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPlaylistDetailViewModel myPlaylistDetailViewModel = this.model;
        // artwork receives the tracks list from slot 7; it starts null because the branch below
        // assigns it only when the field exists.
        RealmList<PlaybackTrack> artwork = null;
        TitleToolbarViewModel titleToolbarViewModel;
        FeaturedArtists featuredArtists;
        MediaPlayingState mediaPlayingState;
        DownloadTarget downloadTarget;
        DownloadedContentChecker downloadedContentChecker;
        PlaylistTagAll playlistTagAll;
        PlaylistDetail playlistDetail;
        MiniPlayerState miniPlayerState;
        // 1023 covers all ten bits. Each mask below is 768 (model plus invalidate) joined with one
        // field bit, e.g. 769 = 768|1 for featured artists and 896 = 768|128 for tracks.
        if ((1023 & j) != 0) {
            // The toolbar view model is not observable, so it is fetched only when the model was
            // set or everything invalidated; otherwise it stays null, and its setters under the
            // 768 check are skipped as well.
            if ((j & 768) == 0 || myPlaylistDetailViewModel == null) {
                titleToolbarViewModel = null;
            } else {
                titleToolbarViewModel = myPlaylistDetailViewModel.getTitleToolbarViewModel();
            }
            // Example: a featured-artists change sets bit 1, so j = 1; 1 & 769 is non-zero and
            // this field is read, while 1 & 770 through 1 & 896 are all zero and the other seven
            // fields are left alone.
            if ((j & 769) != 0) {
                ObservableField<FeaturedArtists> featuredArtistsField = myPlaylistDetailViewModel != null ? myPlaylistDetailViewModel.getFeaturedArtists() : null;
                // updateRegistration attaches this binding to the current field, or with null
                // detaches it from a previous model's field, so only the current model can dirty
                // bit 1.
                updateRegistration(0, featuredArtistsField);
                if (featuredArtistsField != null) {
                    featuredArtists = featuredArtistsField.get();
                } else {
                    featuredArtists = null;
                }
            } else {
                featuredArtists = null;
            }
            if ((j & 770) != 0) {
                ObservableField<MediaPlayingState> mediaPlayingStateField = myPlaylistDetailViewModel != null ? myPlaylistDetailViewModel.getCurrentMediaPlayingState() : null;
                updateRegistration(1, mediaPlayingStateField);
                if (mediaPlayingStateField != null) {
                    mediaPlayingState = mediaPlayingStateField.get();
                } else {
                    mediaPlayingState = null;
                }
            } else {
                mediaPlayingState = null;
            }
            if ((j & 772) != 0) {
                ObservableField<DownloadTarget> pendingDownloadField = myPlaylistDetailViewModel != null ? myPlaylistDetailViewModel.getDownloadTarget() : null;
                updateRegistration(2, pendingDownloadField);
                if (pendingDownloadField != null) {
                    downloadTarget = pendingDownloadField.get();
                } else {
                    downloadTarget = null;
                }
            } else {
                downloadTarget = null;
            }
            if ((j & 776) != 0) {
                ObservableField<DownloadedContentChecker> checkerField = myPlaylistDetailViewModel != null ? myPlaylistDetailViewModel.getDownloadedStatus() : null;
                updateRegistration(3, checkerField);
                if (checkerField != null) {
                    downloadedContentChecker = checkerField.get();
                } else {
                    downloadedContentChecker = null;
                }
            } else {
                downloadedContentChecker = null;
            }
            if ((j & 784) != 0) {
                ObservableField<PlaylistTagAll> playlistTagAllField = myPlaylistDetailViewModel != null ? myPlaylistDetailViewModel.getPlaylistTagAll() : null;
                updateRegistration(4, playlistTagAllField);
                if (playlistTagAllField != null) {
                    playlistTagAll = playlistTagAllField.get();
                } else {
                    playlistTagAll = null;
                }
            } else {
                playlistTagAll = null;
            }
            if ((j & 800) != 0) {
                ObservableField<PlaylistDetail> myPlaylistField = myPlaylistDetailViewModel != null ? myPlaylistDetailViewModel.getPlaylistDetail() : null;
                updateRegistration(5, myPlaylistField);
                if (myPlaylistField != null) {
                    playlistDetail = myPlaylistField.get();
                } else {
                    playlistDetail = null;
                }
            } else {
                playlistDetail = null;
            }
            if ((j & 832) != 0) {
                ObservableField<MiniPlayerState> miniPlayerStateField = myPlaylistDetailViewModel != null ? myPlaylistDetailViewModel.getMiniPlayerState() : null;
                updateRegistration(6, miniPlayerStateField);
                if (miniPlayerStateField != null) {
                    miniPlayerState = miniPlayerStateField.get();
                } else {
                    miniPlayerState = null;
                }
            } else {
                miniPlayerState = null;
            }
            if ((j & 896) != 0) {
                ObservableField<RealmList<PlaybackTrack>> tracksField = myPlaylistDetailViewModel != null ? myPlaylistDetailViewModel.getPlaylistTracks() : null;
                updateRegistration(7, tracksField);
                if (tracksField != null) {
                    artwork = tracksField.get();
                }
            }
        } else {
            titleToolbarViewModel = null;
            featuredArtists = null;
            mediaPlayingState = null;
            downloadTarget = null;
            downloadedContentChecker = null;
            playlistTagAll = null;
            playlistDetail = null;
            miniPlayerState = null;
        }
        // Every setter is guarded by the same mask as its read, so fields left null because they
        // were not read are never pushed to the view.
        if ((j & 770) != 0) {
            this.playlistDetailView.setCurrentMediaPlayingState(mediaPlayingState);
        }
        if ((j & 776) != 0) {
            this.playlistDetailView.setDownloadedContentChecker(downloadedContentChecker);
        }
        if ((j & 769) != 0) {
            this.playlistDetailView.setFeaturedArtists(featuredArtists);
        }
        if ((j & 768) != 0) {
            // The model itself serves as the detail view's listener and may be null when no model
            // is set.
            this.playlistDetailView.setListener(myPlaylistDetailViewModel);
            this.titleToolbar.setListener(titleToolbarViewModel);
            this.titleToolbar.setViewData(titleToolbarViewModel);
        }
        if ((j & 832) != 0) {
            this.playlistDetailView.setMiniPlayerState(miniPlayerState);
        }
        if ((j & 800) != 0) {
            this.playlistDetailView.setMyPlaylist(playlistDetail);
        }
        if ((j & 772) != 0) {
            this.playlistDetailView.setPendingDownload(downloadTarget);
        }
        if ((j & 784) != 0) {
            this.playlistDetailView.setPlaylistTagAll(playlistTagAll);
        }
        if ((j & 896) != 0) {
            this.playlistDetailView.setTracks(artwork);
        }
    }

    public final boolean onChangeViewModelFeaturedArtists(ObservableField<FeaturedArtists> observableField, int i) {
        // Only property id 0, a change of the field's whole value, marks bit 1; other ids return
        // false and no rebind is scheduled. The seven callbacks below follow the same rule with
        // bits 2 to 128.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelMediaPlayingState(ObservableField<MediaPlayingState> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelPendingDownload(ObservableField<DownloadTarget> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 leads only to setPendingDownload, through mask 772.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeViewModelDownloadedContentChecker(ObservableField<DownloadedContentChecker> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeViewModelPlaylistTagAll(ObservableField<PlaylistTagAll> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeViewModelMyPlaylist(ObservableField<PlaylistDetail> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeViewModelMiniPlayerState(ObservableField<MiniPlayerState> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeViewModelTracks(ObservableField<RealmList<PlaybackTrack>> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 128 leads only to setTracks, through mask 896.
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 147, the model, belongs to this layout; any other id returns false.
        boolean variableSet = true;
        if (147 == variableId) {
            setModel((MyPlaylistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
