/*
 * Binds a TrackDetailViewModel onto a layout made of a container, a TitleToolbarView and a
 * PortTrackDetailView, feeding nineteen observable values to setters on the detail view.
 * setViewData and the onChange callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads only the observables whose
 * bits are set, re-registers them through updateRegistration and pushes the values to the views.
 * onFieldChange maps each registration slot, 0 to 18, back to its bit, so a change to one
 * observable leads to one targeted view update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import app.comment.model.CommentModeration;
import app.comment.model.CommentWithTopReplies;
import app.comment.model.PagingInfo;
import app.download.model.DownloadTarget;
import app.events.DistinctMutableLiveData;
import app.lyrics.card.LyricsErrorType;
import f.a.e.m1.lyricsmodel.TimedLyrics;
import app.playback.track.PlaybackTrack;
import app.playback.track.TrackLabel;
import app.player.toolbar.title.TitleToolbarViewModel;
import app.playlist.model.Playlist;
import io.realm.RealmList;
import app.trackdetail.TrackDetailViewExtensionsKt;
import app.trackdetail.TrackDetailViewModel;
import f.a.e.i3.user.model.UserRecord;
import fm.awa.data.comment.dto.CommentTarget;
import fm.awa.data.download.dto.DownloadTrackProgress;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.media_queue.dto.MediaPlaylistType;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;
import fm.awa.liverpool.ui.track.detail.PortTrackDetailView;

public class TrackDetailBinding extends PortTrackDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds = null;

    /**
     * FrameLayout taken from bindings[0]; the binding only clears its tag.
     */
    public final FrameLayout container;

    /**
     * Gets the view data's TitleToolbarViewModel as both its listener and its view data.
     */
    public final TitleToolbarView toolbar;

    /**
     * Bits 0 to 18 (1 to 262144) mark changes in observable slots 0 to 18, bit 19 (524288) marks
     * new view data and bit 20 (1048576) a full rebind. The starting value -1 sets them all until
     * the constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;

    /**
     * Slot 0 holds viewData.isPlaying(). In every onChange method here, only fieldId 0, a change
     * of the whole observable, sets the bit and returns true, which tells the framework to
     * schedule a rebind.
     */
    public final boolean onChangeFavorite(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }

        // All access to dirtyFlags takes the lock on this, so a bit set during executeBindings
        // survives into the next pass.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeDownloadProgress(ObservableField<DownloadTrackProgress> observableField, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Slot 2 holds getDownloadState(), and its value goes to detailView.setTrackDetail.
     */
    public final boolean onChangeTrackDetail(ObservableField<TrackLabel> observableField, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Slot 3 holds getDownloadStatusState(), and its value goes to setPendingDownload.
     */
    public final boolean onChangeThumbnail(ObservableField<DownloadTarget> observableField, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    public final boolean onChangeMe(ObservableField<UserRecord> observableField, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Slot 5 is one of the four comment slots, 5, 8, 13 and 14; a change to any of them re-reads
     * all four and redraws the comments together.
     */
    public final boolean onChangeCommentList(ObservableField<CommentModeration> observableField, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    public final boolean onChangeLyrics(ObservableField<TimedLyrics> observableField, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    public final boolean onChangePlaylistType(ObservableField<MediaPlaylistType> observableField, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        return true;
    }

    public final boolean onChangeCommentTarget(ObservableField<CommentTarget> observableField, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        return true;
    }

    public final boolean onChangeLyricsError(ObservableField<LyricsErrorType> observableField, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        return true;
    }

    public final boolean onChangeTrackPlaylists(ObservableField<RealmList<Playlist>> observableField, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        return true;
    }

    public final boolean onChangePlayingState(ObservableField<MediaPlayingState> observableField, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 2048L;
        }
        return true;
    }

    /**
     * Slot 12 is the only ObservableLong, and its value goes to setCurrentPosition.
     */
    public final boolean onChangePosition(ObservableLong observableLong, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 4096L;
        }
        return true;
    }

    public final boolean onChangeCommentState(ObservableField<PagingInfo> observableField, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 8192L;
        }
        return true;
    }

    public final boolean onChangeCommentCount(ObservableField<CommentWithTopReplies> observableField, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 16384L;
        }
        return true;
    }

    public final boolean onChangeTrack(ObservableField<PlaybackTrack> observableField, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 32768L;
        }
        return true;
    }

    public final boolean onChangeCommentFeature(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 65536L;
        }
        return true;
    }

    public final boolean onChangeMiniPlayer(ObservableField<MiniPlayerState> observableField, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 131072L;
        }
        return true;
    }

    /**
     * Slot 18 is registered from getThumbnailImageRequest() and feeds setThumbnailImageRequest.
     */
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 262144L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFavorite((ObservableBoolean) observable, fieldId);
            case 1:
                return onChangeDownloadProgress((ObservableField<DownloadTrackProgress>) observable, fieldId);
            case 2:
                return onChangeTrackDetail((ObservableField<TrackLabel>) observable, fieldId);
            case 3:
                return onChangeThumbnail((ObservableField<DownloadTarget>) observable, fieldId);
            case 4:
                return onChangeMe((ObservableField<UserRecord>) observable, fieldId);
            case 5:
                return onChangeCommentList((ObservableField<CommentModeration>) observable, fieldId);
            case 6:
                return onChangeLyrics((ObservableField<TimedLyrics>) observable, fieldId);
            case 7:
                return onChangePlaylistType((ObservableField<MediaPlaylistType>) observable, fieldId);
            case 8:
                return onChangeCommentTarget((ObservableField<CommentTarget>) observable, fieldId);
            case 9:
                return onChangeLyricsError((ObservableField<LyricsErrorType>) observable, fieldId);
            case 10:
                return onChangeTrackPlaylists((ObservableField<RealmList<Playlist>>) observable, fieldId);
            case 11:
                return onChangePlayingState((ObservableField<MediaPlayingState>) observable, fieldId);
            case 12:
                return onChangePosition((ObservableLong) observable, fieldId);
            case 13:
                return onChangeCommentState((ObservableField<PagingInfo>) observable, fieldId);
            case 14:
                return onChangeCommentCount((ObservableField<CommentWithTopReplies>) observable, fieldId);
            case 15:
                return onChangeTrack((ObservableField<PlaybackTrack>) observable, fieldId);
            case 16:
                return onChangeCommentFeature((ObservableBoolean) observable, fieldId);
            case 17:
                return onChangeMiniPlayer((ObservableField<MiniPlayerState>) observable, fieldId);
            case 18:
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewData(TrackDetailViewModel viewData) {
        this.mViewData = viewData;
        synchronized (this) {
            dirtyFlags |= 524288L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and reset in one locked step; anything set after that waits for the
        // next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so every block in this pass uses the same view data.
        TrackDetailViewModel viewData = this.mViewData;
        boolean viewDataIsPlayingGet = false;
        DownloadTrackProgress viewDataDownloadProgressGet = null;
        TrackLabel viewDataTrackDetailGet = null;
        DownloadTarget viewDataThumbnailGet = null;
        UserRecord viewDataMeGet = null;
        CommentModeration viewDataCommentFeatureGet = null;
        CommentTarget viewDataCommentTargetGet = null;
        PagingInfo viewDataCommentStateGet = null;
        CommentWithTopReplies viewDataCommentCountGet = null;
        TimedLyrics viewDataLyricsGet = null;
        MediaPlaylistType viewDataPlaylistTypeGet = null;
        TitleToolbarViewModel viewDataTitleToolbarViewModel = null;
        LyricsErrorType viewDataLyricsErrorGet = null;
        RealmList<Playlist> viewDataTrackPlaylistsGet = null;
        MediaPlayingState viewDataMediaPlayingStateGet = null;
        // These are the defaults when viewData or an observable is null: references stay null,
        // booleans false and the position 0, so the views get reset values instead of keeping old
        // ones.
        long viewDataPlaybackPositionLong = 0L;
        PlaybackTrack viewDataTrackGet = null;
        boolean viewDataCommentFeatureDiscoverGet = false;
        MiniPlayerState viewDataMiniPlayerStateGet = null;
        EntityImageRequest viewDataImageRequestGet = null;
        // 2097151 has bits 0 to 20 all set, so any pending bit enters the read phase.
        if ((dirtyFlags & 2097151L) != 0L) {


            // Every mask here is 1572864 (bits 19 and 20) plus the bits of one observable group.
            // Example: onChangePosition sets 4096; 4096 & 1576960 is nonzero but every other group
            // mask misses it, so only the playback position is re-read and only setCurrentPosition
            // runs.
            if ((dirtyFlags & 1572865L) != 0L) {
                ObservableBoolean viewDataIsPlaying = null;

                if (viewData != null) {
                    // read viewData.isPlaying
                    viewDataIsPlaying = viewData.isPlaying();
                }
                // Re-registering moves the slot 0 subscription to whichever ObservableBoolean the
                // current view data holds, so its later changes reach onChangeFavorite.
                updateRegistration(0, viewDataIsPlaying);

                if (viewDataIsPlaying != null) {
                    // read viewData.isPlaying.get()
                    viewDataIsPlayingGet = viewDataIsPlaying.get();
                }
            }
            if ((dirtyFlags & 1572866L) != 0L) {
                ObservableField<DownloadTrackProgress> viewDataDownloadProgress = null;

                if (viewData != null) {
                    // read viewData.downloadProgress
                    viewDataDownloadProgress = viewData.getDownloadProgress();
                }
                // When viewData is null the slot is registered with null, so the observable of the
                // earlier view data no longer triggers rebinds through this slot.
                updateRegistration(1, viewDataDownloadProgress);

                if (viewDataDownloadProgress != null) {
                    // read viewData.downloadProgress.get()
                    viewDataDownloadProgressGet = viewDataDownloadProgress.get();
                }
            }
            if ((dirtyFlags & 1572868L) != 0L) {
                ObservableField<TrackLabel> viewDataTrackDetail = null;

                if (viewData != null) {
                    // read viewData.downloadState
                    viewDataTrackDetail = viewData.getDownloadState();
                }
                updateRegistration(2, viewDataTrackDetail);

                if (viewDataTrackDetail != null) {
                    // read viewData.downloadState.get()
                    viewDataTrackDetailGet = viewDataTrackDetail.get();
                }
            }
            if ((dirtyFlags & 1572872L) != 0L) {
                ObservableField<DownloadTarget> viewDataThumbnail = null;

                if (viewData != null) {
                    // read viewData.downloadStatusState
                    viewDataThumbnail = viewData.getDownloadStatusState();
                }
                updateRegistration(3, viewDataThumbnail);

                if (viewDataThumbnail != null) {
                    // read viewData.downloadStatusState.get()
                    viewDataThumbnailGet = viewDataThumbnail.get();
                }
            }
            if ((dirtyFlags & 1572880L) != 0L) {
                ObservableField<UserRecord> viewDataMe = null;

                if (viewData != null) {
                    // read viewData.me
                    viewDataMe = viewData.getMe();
                }
                updateRegistration(4, viewDataMe);

                if (viewDataMe != null) {
                    // read viewData.me.get()
                    viewDataMeGet = viewDataMe.get();
                }
            }
            // 1597728 is 1572864 plus 32, 256, 8192 and 16384, the bits of slots 5, 8, 13 and 14,
            // so a change to any one comment state re-reads and re-registers all four.
            if ((dirtyFlags & 1597728L) != 0L) {
                ObservableField<CommentModeration> viewDataCommentFeature = null;
                ObservableField<CommentTarget> viewDataCommentTarget = null;
                ObservableField<PagingInfo> viewDataCommentState = null;
                ObservableField<CommentWithTopReplies> viewDataCommentCount = null;

                if (viewData != null) {
                    // read the comment states of viewData
                    viewDataCommentFeature = viewData.getCommentFeatureState();
                    viewDataCommentTarget = viewData.getCommentTargetState();
                    viewDataCommentState = viewData.getCommentCountState();
                    viewDataCommentCount = viewData.getCommentsPagingState();
                }
                // These registrations run even when viewData is null, and each slot then gets
                // null.
                updateRegistration(5, viewDataCommentFeature);
                updateRegistration(8, viewDataCommentTarget);
                updateRegistration(13, viewDataCommentState);
                updateRegistration(14, viewDataCommentCount);

                if (viewDataCommentFeature != null) {
                    viewDataCommentFeatureGet = viewDataCommentFeature.get();
                }
                if (viewDataCommentTarget != null) {
                    viewDataCommentTargetGet = viewDataCommentTarget.get();
                }
                if (viewDataCommentState != null) {
                    viewDataCommentStateGet = viewDataCommentState.get();
                }
                if (viewDataCommentCount != null) {
                    viewDataCommentCountGet = viewDataCommentCount.get();
                }
            }
            if ((dirtyFlags & 1572928L) != 0L) {
                ObservableField<TimedLyrics> viewDataLyrics = null;

                if (viewData != null) {
                    // read viewData.lyrics
                    viewDataLyrics = viewData.getLyrics();
                }
                updateRegistration(6, viewDataLyrics);

                if (viewDataLyrics != null) {
                    // read viewData.lyrics.get()
                    viewDataLyricsGet = viewDataLyrics.get();
                }
            }
            if ((dirtyFlags & 1572992L) != 0L) {
                ObservableField<MediaPlaylistType> viewDataPlaylistType = null;

                if (viewData != null) {
                    // read viewData.mediaPlaylistType
                    viewDataPlaylistType = viewData.getMediaPlaylistType();
                }
                updateRegistration(7, viewDataPlaylistType);

                if (viewDataPlaylistType != null) {
                    // read viewData.mediaPlaylistType.get()
                    viewDataPlaylistTypeGet = viewDataPlaylistType.get();
                }
            }
            // The toolbar view model comes from a plain getter, not an observable, so it is read
            // only on new view data or a full rebind, and no slot is registered for it.
            if ((dirtyFlags & 1572864L) != 0L && viewData != null) {
                // read viewData.titleToolbarViewModel
                viewDataTitleToolbarViewModel = viewData.getTitleToolbarViewModel();
            }
            if ((dirtyFlags & 1573376L) != 0L) {
                ObservableField<LyricsErrorType> viewDataLyricsError = null;

                if (viewData != null) {
                    // read viewData.lyricsError
                    viewDataLyricsError = viewData.getLyricsError();
                }
                updateRegistration(9, viewDataLyricsError);

                if (viewDataLyricsError != null) {
                    // read viewData.lyricsError.get()
                    viewDataLyricsErrorGet = viewDataLyricsError.get();
                }
            }
            if ((dirtyFlags & 1573888L) != 0L) {
                ObservableField<RealmList<Playlist>> viewDataTrackPlaylists = null;

                if (viewData != null) {
                    // read viewData.trackPlaylists
                    viewDataTrackPlaylists = viewData.getTrackPlaylists();
                }
                updateRegistration(10, viewDataTrackPlaylists);

                if (viewDataTrackPlaylists != null) {
                    // read viewData.trackPlaylists.get()
                    viewDataTrackPlaylistsGet = viewDataTrackPlaylists.get();
                }
            }
            if ((dirtyFlags & 1574912L) != 0L) {
                ObservableField<MediaPlayingState> viewDataMediaPlayingState = null;

                if (viewData != null) {
                    // read viewData.mediaPlayingState
                    viewDataMediaPlayingState = viewData.getMediaPlayingState();
                }
                updateRegistration(11, viewDataMediaPlayingState);

                if (viewDataMediaPlayingState != null) {
                    // read viewData.mediaPlayingState.get()
                    viewDataMediaPlayingStateGet = viewDataMediaPlayingState.get();
                }
            }
            if ((dirtyFlags & 1576960L) != 0L) {
                ObservableLong viewDataPlaybackPosition = null;

                if (viewData != null) {
                    // read viewData.playbackPosition
                    viewDataPlaybackPosition = viewData.getPlaybackPosition();
                }
                updateRegistration(12, viewDataPlaybackPosition);

                if (viewDataPlaybackPosition != null) {
                    // read viewData.playbackPosition.get()
                    viewDataPlaybackPositionLong = viewDataPlaybackPosition.get();
                }
            }
            if ((dirtyFlags & 1605632L) != 0L) {
                ObservableField<PlaybackTrack> viewDataTrack = null;

                if (viewData != null) {
                    // read viewData.track
                    viewDataTrack = viewData.getTrack();
                }
                updateRegistration(15, viewDataTrack);

                if (viewDataTrack != null) {
                    // read viewData.track.get()
                    viewDataTrackGet = viewDataTrack.get();
                }
            }
            // 1638400 is 1572864 plus 65536, the bit of slot 16.
            if ((dirtyFlags & 1638400L) != 0L) {
                ObservableBoolean viewDataCommentFeatureDiscover = null;

                if (viewData != null) {
                    // read viewData.commentFeatureDiscover
                    viewDataCommentFeatureDiscover = viewData.getCommentFeatureDiscover();
                }
                updateRegistration(16, viewDataCommentFeatureDiscover);

                if (viewDataCommentFeatureDiscover != null) {
                    // read viewData.commentFeatureDiscover.get()
                    viewDataCommentFeatureDiscoverGet = viewDataCommentFeatureDiscover.get();
                }
            }
            if ((dirtyFlags & 1703936L) != 0L) {
                ObservableField<MiniPlayerState> viewDataMiniPlayerState = null;

                if (viewData != null) {
                    // read viewData.miniPlayerState
                    viewDataMiniPlayerState = viewData.getMiniPlayerState();
                }
                updateRegistration(17, viewDataMiniPlayerState);

                if (viewDataMiniPlayerState != null) {
                    // read viewData.miniPlayerState.get()
                    viewDataMiniPlayerStateGet = viewDataMiniPlayerState.get();
                }
            }
            if ((dirtyFlags & 1835008L) != 0L) {
                ObservableField viewDataImageRequest = null;

                if (viewData != null) {
                    // read viewData.thumbnailImageRequest
                    viewDataImageRequest = viewData.getThumbnailImageRequest();
                }
                updateRegistration(18, viewDataImageRequest);

                if (viewDataImageRequest != null) {
                    // read viewData.thumbnailImageRequest.get()
                    viewDataImageRequestGet = (EntityImageRequest) viewDataImageRequest.get();
                }
            }
        }
        // Runs only on new view data or a full rebind: the toolbar gets the same
        // TitleToolbarViewModel as listener and view data, and the view model itself becomes the
        // detail view's listener.
        if ((dirtyFlags & 1572864L) != 0L) {
            this.toolbar.setListener(viewDataTitleToolbarViewModel);
            this.toolbar.setViewData(viewDataTitleToolbarViewModel);
            this.detailView.setListener(viewData);
        }
        // The apply phase uses the same masks as the read phase, so each setter runs exactly when
        // its value was re-read in this pass.
        if ((dirtyFlags & 1638400L) != 0L) {
            this.detailView.setCommentFeatureDiscover(viewDataCommentFeatureDiscoverGet);
        }
        if ((dirtyFlags & 1574912L) != 0L) {
            this.detailView.setCurrentMediaPlayingState(viewDataMediaPlayingStateGet);
        }
        if ((dirtyFlags & 1576960L) != 0L) {
            this.detailView.setCurrentPosition(viewDataPlaybackPositionLong);
        }
        if ((dirtyFlags & 1572866L) != 0L) {
            this.detailView.setDownloadTrackProgress(viewDataDownloadProgressGet);
        }
        // setFavorite receives the value read from isPlaying() in slot 0.
        if ((dirtyFlags & 1572865L) != 0L) {
            this.detailView.setFavorite(viewDataIsPlayingGet);
        }
        if ((dirtyFlags & 1572928L) != 0L) {
            this.detailView.setLyrics(viewDataLyricsGet);
        }
        if ((dirtyFlags & 1573376L) != 0L) {
            this.detailView.setLyricsError(viewDataLyricsErrorGet);
        }
        if ((dirtyFlags & 1572880L) != 0L) {
            this.detailView.setMe(viewDataMeGet);
        }
        if ((dirtyFlags & 1572992L) != 0L) {
            this.detailView.setMediaPlaylistType(viewDataPlaylistTypeGet);
        }
        if ((dirtyFlags & 1703936L) != 0L) {
            this.detailView.setMiniPlayerState(viewDataMiniPlayerStateGet);
        }
        if ((dirtyFlags & 1572872L) != 0L) {
            this.detailView.setPendingDownload(viewDataThumbnailGet);
        }
        if ((dirtyFlags & 1835008L) != 0L) {
            this.detailView.setThumbnailImageRequest(viewDataImageRequestGet);
        }
        if ((dirtyFlags & 1605632L) != 0L) {
            this.detailView.setTrack(viewDataTrackGet);
        }
        if ((dirtyFlags & 1572868L) != 0L) {
            this.detailView.setTrackDetail(viewDataTrackDetailGet);
        }
        if ((dirtyFlags & 1573888L) != 0L) {
            this.detailView.setTrackPlaylists(viewDataTrackPlaylistsGet);
        }
        if ((dirtyFlags & 1597728L) != 0L) {
            // The arguments go in the order target, feature state, the slot 14 value from
            // getCommentsPagingState() and the slot 13 value from getCommentCountState(); all four
            // were read in the same pass.
            TrackDetailViewExtensionsKt.setComments(this.detailView, viewDataCommentTargetGet, viewDataCommentFeatureGet, viewDataCommentCountGet, viewDataCommentStateGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1048576L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public TrackDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds three views in root: bindings[0] is the container, bindings[1] the
        // PortTrackDetailView and bindings[2] the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    public TrackDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 19 is the number of observable slots, 0 to 18; the detail view is handed to the
        // superclass, and this class later reaches it as detailView.
        super(bindingComponent, root, 19, (PortTrackDetailView) bindings[1]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar = (TitleToolbarView) bindings[2];
        this.toolbar.setTag(null);
        this.detailView.setTag(null);

        // Ties the root view to this binding.
        setRootTag(root);

        // Runs after the fields are set, so the first rebind finds the container, toolbar and
        // detail view in place.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewData((TrackDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
