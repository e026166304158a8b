/*
 * Feeds a playlist detail view and its title toolbar from a PlaylistDetailViewModel. Setting the
 * view model, or a change in any of 19 observed fields, ORs a bit into dirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits and re-reads only the fields whose own
 * bit, the view model bit 0x80000 or the full-rebind bit 0x100000 is set. It re-registers each of
 * those fields in its observer slot and pushes the values into the detail view's setters. Four
 * comment fields share one block and one bindComments call, and the toolbar's view model is read
 * only when the view model itself changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.comment.model.CommentModeration;
import app.comment.model.CommentWithTopReplies;
import app.comment.model.PagingInfo;
import app.download.model.DownloadTarget;
import app.playback.track.PlaybackTrack;
import app.playlist.model.Playlist;
import app.playlist.model.RelatedPlaylists;
import app.tag.model.PlaylistTagAll;
import f.a.e.i3.user.model.UserRecord;
import app.content.DownloadedContentChecker;
import app.events.DistinctMutableLiveData;
import app.content.detail.presenter.PlaylistDetailViewModel;
import app.content.detail.presenter.PortPlaylistDetailViewKt;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.artist.dto.FeaturedArtists;
import fm.awa.data.comment.dto.CommentTarget;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.media_queue.dto.MediaPlaylistType;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.playlist.detail.PortPlaylistDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class PlaylistDetailBinding5 extends PlaylistDetailBinding4  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null, so no view is added to the bindings array by id.
     */
    @Nullable
    public static final SparseIntArray viewIds = null;

    @NonNull
    public final FrameLayout root;

    public PlaylistDetailBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: index 0 is the root FrameLayout, 1 the detail view and 2
        // the title toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    public PlaylistDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 observable slots, numbered 0 to 18, matching the cases in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 19, (PortPlaylistDetailView) bindings[1], (TitleToolbarView) bindings[2]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.playlistDetailView.setTag(null);
        this.titleToolbar.setTag(null);
        setRootTag(root);
        // The field initializer has already set dirtyFlags to all ones; this replaces that with
        // only 0x100000, which lies inside every mask executeBindings tests, so the first pass
        // reads every field and calls every setter.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bits are cleared only by executeBindings, so this stays true from any setter or
            // field change until the next pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed: 0x100000 alone forces every field to be re-read and
            // every setter to be called.
            dirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot's object was registered by executeBindings under this same number, so the
        // switch casts it back to the type read for that slot; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFeaturedArtists((ObservableField<FeaturedArtists>) object, fieldId);
            case 1 :
                return onChangePendingDownload((ObservableField<DownloadTarget>) object, fieldId);
            case 2 :
                return onChangeThumbnailRequest((DistinctMutableLiveData<EntityImageRequest.ForPlaylist>) object, fieldId);
            case 3 :
                return onChangeDownloadedContentChecker((ObservableField<DownloadedContentChecker>) object, fieldId);
            case 4 :
                return onChangeTrackMenuTapGuideActive((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeMe((ObservableField<UserRecord>) object, fieldId);
            case 6 :
                return onChangePlaylist((ObservableField<Playlist>) object, fieldId);
            case 7 :
                return onChangeTracks((ObservableField<io.realm.RealmList<PlaybackTrack>>) object, fieldId);
            case 8 :
                return onChangeCommentData((ObservableField<CommentModeration>) object, fieldId);
            case 9 :
                return onChangeMediaPlaylistType((ObservableField<MediaPlaylistType>) object, fieldId);
            case 10 :
                return onChangeCommentTarget((ObservableField<CommentTarget>) object, fieldId);
            case 11 :
                return onChangeCurrentMediaPlayingState((ObservableField<MediaPlayingState>) object, fieldId);
            case 12 :
                return onChangeCommentDetails((ObservableField<PagingInfo>) object, fieldId);
            case 13 :
                return onChangeCommentSource((ObservableField<CommentWithTopReplies>) object, fieldId);
            case 14 :
                return onChangePlaylistTagAll((ObservableField<PlaylistTagAll>) object, fieldId);
            case 15 :
                return onChangeCommentTargetOrRelated((ObservableField<RelatedPlaylists>) object, fieldId);
            case 16 :
                return onChangeIsPlaylistFavorite((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeCommentFeatureDiscover((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange method sets bit 1 << slot only when fieldId is 0 and returns true so that a
     * rebind follows; any other fieldId is ignored. This one marks slot 0 with 0x1.
     */
    public final boolean onChangeFeaturedArtists(ObservableField<FeaturedArtists> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the field read from getRelatedPlaylistsLiveData; its bit 0x2 leads to
     * setPendingDownload.
     */
    public final boolean onChangePendingDownload(ObservableField<DownloadTarget> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeThumbnailRequest(DistinctMutableLiveData<EntityImageRequest.ForPlaylist> distinctMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDownloadedContentChecker(ObservableField<DownloadedContentChecker> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds the field read from isTrackMenuVisible; its bit 0x10 leads to
     * setTrackMenuTapGuideActive.
     */
    public final boolean onChangeTrackMenuTapGuideActive(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds the field read from getDownloadLiveData; its bit 0x20 leads to setMe.
     */
    public final boolean onChangeMe(ObservableField<UserRecord> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePlaylist(ObservableField<Playlist> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds the field read from getTagsLiveData; its bit 0x80 leads to setTracks.
     */
    public final boolean onChangeTracks(ObservableField<io.realm.RealmList<PlaybackTrack>> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x100, 0x400, 0x1000 and 0x2000 (slots 8, 10, 12 and 13) all fall under mask 0x183500,
     * so a change in any one of them re-reads all four comment fields.
     */
    public final boolean onChangeCommentData(ObservableField<CommentModeration> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMediaPlaylistType(ObservableField<MediaPlaylistType> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCommentTarget(ObservableField<CommentTarget> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCurrentMediaPlayingState(ObservableField<MediaPlayingState> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCommentDetails(ObservableField<PagingInfo> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCommentSource(ObservableField<CommentWithTopReplies> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePlaylistTagAll(ObservableField<PlaylistTagAll> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 holds the field read from getFavoriteLiveData; its bit 0x8000 leads to
     * setRelatedPlaylists.
     */
    public final boolean onChangeCommentTargetOrRelated(ObservableField<RelatedPlaylists> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsPlaylistFavorite(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 holds the field read from isFirstPlayObservable; its bit 0x20000 leads to
     * setCommentFeatureDiscover.
     */
    public final boolean onChangeCommentFeatureDiscover(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * This is the highest slot, 18, with bit 0x40000; bit 19 is kept for the view model and bit 20
     * for full rebinds.
     */
    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PlaylistDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80000 is in every mask executeBindings tests, so a new view model re-reads all 19
            // fields and re-registers each slot on the new objects.
            dirtyFlags |= 0x80000L;
        }
        // 147 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under one lock means a change that arrives while views
            // are updated sets a new bit for the next pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each setter below uses the same mask as its read block, so a skipped read never pushes
        // these defaults. A null view model or field does push null, or false for the booleans.
        FeaturedArtists featuredArtistsLiveDataGet = null;
        ObservableField<FeaturedArtists> featuredArtistsLiveData = null;
        CommentModeration commentModerationGet = null;
        ObservableField<CommentModeration> commentModeration = null;
        PagingInfo commentDetailsGet = null;
        ObservableField<PagingInfo> commentDetails = null;
        MediaPlaylistType mediaPlaylistTypeLiveDataGet = null;
        ObservableField<MediaPlaylistType> mediaPlaylistTypeLiveData = null;
        CommentWithTopReplies commentSourceGet = null;
        ObservableField<CommentWithTopReplies> commentSource = null;
        CommentTarget commentTargetGet = null;
        ObservableField<CommentTarget> commentTarget = null;
        boolean commentFeatureDiscoverGet = false;
        ObservableBoolean commentFeatureDiscover = null;
        Playlist playlistLiveDataGet = null;
        ObservableField<Playlist> playlistLiveData = null;
        MediaPlayingState currentMediaPlayingStateGet = null;
        ObservableField<MediaPlayingState> currentMediaPlayingState = null;
        DownloadedContentChecker downloadedContentCheckerGet = null;
        ObservableField<DownloadedContentChecker> downloadedContentChecker = null;
        RelatedPlaylists commentTargetOrRelatedGet = null;
        ObservableField<RelatedPlaylists> commentTargetOrRelated = null;
        boolean trackMenuTapGuideActiveGet = false;
        ObservableBoolean trackMenuTapGuideActive = null;
        DownloadTarget pendingDownloadGet = null;
        ObservableField<DownloadTarget> pendingDownload = null;
        EntityImageRequest.ForPlaylist thumbnailRequestGet = null;
        ObservableField thumbnailRequest = null;
        MiniPlayerState miniPlayerStateGet = null;
        ObservableField<MiniPlayerState> miniPlayerState = null;
        PlaylistTagAll playlistTagAllGet = null;
        ObservableField<PlaylistTagAll> playlistTagAll = null;
        UserRecord meGet = null;
        ObservableField<UserRecord> me = null;
        io.realm.RealmList<PlaybackTrack> tracksGet = null;
        ObservableField<io.realm.RealmList<PlaybackTrack>> tracks = null;
        boolean isPlaylistFavoriteGet = false;
        ObservableBoolean isPlaylistFavorite = null;
        PlaylistDetailViewModel viewModel = this.mViewModel;
        TitleToolbarViewModel titleToolbarViewModel = null;

        // 0x1fffff covers all 21 bits, so this is true whenever any bit was set.
        if ((dirtyFlags & 0x1fffffL) != 0) {
            // Example: a featured-artists change gives flags 0x1. 0x1 & 0x180001 is non-zero, so
            // this block runs, while 0x1 & 0x180002 is zero and slot 1 is skipped.
            if ((dirtyFlags & 0x180001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.featuredArtistsLiveData
                    featuredArtistsLiveData = viewModel.getFeaturedArtistsLiveData();
                }
                // Registering even a null field replaces the slot's previous observer, so after
                // the view model changes, events from the old field no longer set bit 0x1.
                updateRegistration(0, featuredArtistsLiveData);


                if (featuredArtistsLiveData != null) {
                    // read viewModel.featuredArtistsLiveData.get()
                    featuredArtistsLiveDataGet = featuredArtistsLiveData.get();
                }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.relatedPlaylistsLiveData
                    pendingDownload = viewModel.getRelatedPlaylistsLiveData();
                }
                updateRegistration(1, pendingDownload);


                if (pendingDownload != null) {
                    // read viewModel.relatedPlaylistsLiveData.get()
                    pendingDownloadGet = pendingDownload.get();
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.artworkRequestState
                    thumbnailRequest = viewModel.getArtworkRequestState();
                }
                // thumbnailRequest is declared as a raw ObservableField, so its value needs the
                // cast to ForPlaylist below.
                updateRegistration(2, thumbnailRequest);


                if (thumbnailRequest != null) {
                    // read viewModel.artworkRequestState.get()
                    thumbnailRequestGet = (EntityImageRequest.ForPlaylist) thumbnailRequest.get();
                }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.downloadStatusLiveData
                    downloadedContentChecker = viewModel.getDownloadStatusLiveData();
                }
                updateRegistration(3, downloadedContentChecker);


                if (downloadedContentChecker != null) {
                    // read viewModel.downloadStatusLiveData.get()
                    downloadedContentCheckerGet = downloadedContentChecker.get();
                }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isTrackMenuVisible
                    trackMenuTapGuideActive = viewModel.isTrackMenuVisible();
                }
                updateRegistration(4, trackMenuTapGuideActive);


                if (trackMenuTapGuideActive != null) {
                    // read viewModel.isTrackMenuVisible.get()
                    trackMenuTapGuideActiveGet = trackMenuTapGuideActive.get();
                }
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.downloadLiveData
                    me = viewModel.getDownloadLiveData();
                }
                updateRegistration(5, me);


                if (me != null) {
                    // read viewModel.downloadLiveData.get()
                    meGet = me.get();
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.playlistLiveData
                    playlistLiveData = viewModel.getPlaylistLiveData();
                }
                updateRegistration(6, playlistLiveData);


                if (playlistLiveData != null) {
                    // read viewModel.playlistLiveData.get()
                    playlistLiveDataGet = playlistLiveData.get();
                }
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tagsLiveData
                    tracks = viewModel.getTagsLiveData();
                }
                updateRegistration(7, tracks);


                if (tracks != null) {
                    // read viewModel.tagsLiveData.get()
                    tracksGet = tracks.get();
                }
            }
            // 0x183500 is the view model and full-rebind bits plus slots 8, 10, 12 and 13, so the
            // four comment fields are always read and registered together.
            if ((dirtyFlags & 0x183500L) != 0) {
                if (viewModel != null) {
                    // read viewModel.commentLikeLiveData
                    commentModeration = viewModel.getCommentLikeLiveData();
                    // read viewModel.commentTargetLiveData
                    commentTarget = viewModel.getCommentTargetLiveData();
                    // read viewModel.commentUserLiveData
                    commentDetails = viewModel.getCommentUserLiveData();
                    // read viewModel.commentReplyLiveData
                    commentSource = viewModel.getCommentReplyLiveData();
                }
                // The slots are not registered in numeric order here, but each number must still
                // match its onFieldChange case; for example, slot 10 is cast back as a
                // CommentTarget field.
                updateRegistration(8, commentModeration);
                updateRegistration(10, commentTarget);
                updateRegistration(12, commentDetails);
                updateRegistration(13, commentSource);


                if (commentModeration != null) {
                    // read viewModel.commentLikeLiveData.get()
                    commentModerationGet = commentModeration.get();
                }


                if (commentTarget != null) {
                    // read viewModel.commentTargetLiveData.get()
                    commentTargetGet = commentTarget.get();
                }


                if (commentDetails != null) {
                    // read viewModel.commentUserLiveData.get()
                    commentDetailsGet = commentDetails.get();
                }


                if (commentSource != null) {
                    // read viewModel.commentReplyLiveData.get()
                    commentSourceGet = commentSource.get();
                }
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mediaPlaylistTypeLiveData
                    mediaPlaylistTypeLiveData = viewModel.getMediaPlaylistTypeLiveData();
                }
                updateRegistration(9, mediaPlaylistTypeLiveData);


                if (mediaPlaylistTypeLiveData != null) {
                    // read viewModel.mediaPlaylistTypeLiveData.get()
                    mediaPlaylistTypeLiveDataGet = mediaPlaylistTypeLiveData.get();
                }
            }
            // The toolbar view model is read without any registration, so only a new view model or
            // a full rebind changes it; mask 0x180000 has no slot bit.
            if ((dirtyFlags & 0x180000L) != 0 && viewModel != null) {
                // read viewModel.titleToolbarViewModel
                titleToolbarViewModel = viewModel.getTitleToolbarViewModel();
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mediaPlayingStateLiveData
                    currentMediaPlayingState = viewModel.getMediaPlayingStateLiveData();
                }
                updateRegistration(11, currentMediaPlayingState);


                if (currentMediaPlayingState != null) {
                    // read viewModel.mediaPlayingStateLiveData.get()
                    currentMediaPlayingStateGet = currentMediaPlayingState.get();
                }
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.playlistTagAllLiveData
                    playlistTagAll = viewModel.getPlaylistTagAllLiveData();
                }
                updateRegistration(14, playlistTagAll);


                if (playlistTagAll != null) {
                    // read viewModel.playlistTagAllLiveData.get()
                    playlistTagAllGet = playlistTagAll.get();
                }
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.favoriteLiveData
                    commentTargetOrRelated = viewModel.getFavoriteLiveData();
                }
                updateRegistration(15, commentTargetOrRelated);


                if (commentTargetOrRelated != null) {
                    // read viewModel.favoriteLiveData.get()
                    commentTargetOrRelatedGet = commentTargetOrRelated.get();
                }
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFavoriteObservable
                    isPlaylistFavorite = viewModel.isFavoriteObservable();
                }
                updateRegistration(16, isPlaylistFavorite);


                // With no field, isPlaylistFavoriteGet stays false and false is what
                // setIsPlaylistFavorite receives.
                if (isPlaylistFavorite != null) {
                    // read viewModel.isFavoriteObservable.get()
                    isPlaylistFavoriteGet = isPlaylistFavorite.get();
                }
            }
            // 0x1a0000 is 0x180000 plus slot 17's bit 0x20000.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFirstPlayObservable()
                    commentFeatureDiscover = viewModel.isFirstPlayObservable();
                }
                updateRegistration(17, commentFeatureDiscover);


                if (commentFeatureDiscover != null) {
                    // read viewModel.isFirstPlayObservable().get()
                    commentFeatureDiscoverGet = commentFeatureDiscover.get();
                }
            }
            if ((dirtyFlags & 0x1c0000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.miniPlayerStateLiveData
                    miniPlayerState = viewModel.getMiniPlayerStateLiveData();
                }
                updateRegistration(18, miniPlayerState);


                if (miniPlayerState != null) {
                    // read viewModel.miniPlayerStateLiveData.get()
                    miniPlayerStateGet = miniPlayerState.get();
                }
            }
        }
        // Each setter's mask equals its read block's mask, so a value is pushed only in passes
        // where it was just read.
        if ((dirtyFlags & 0x1a0000L) != 0) {
            this.playlistDetailView.setCommentFeatureDiscover(commentFeatureDiscoverGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            this.playlistDetailView.setCurrentMediaPlayingState(currentMediaPlayingStateGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            this.playlistDetailView.setDownloadedContentChecker(downloadedContentCheckerGet);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            this.playlistDetailView.setFeaturedArtists(featuredArtistsLiveDataGet);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            this.playlistDetailView.setIsPlaylistFavorite(isPlaylistFavoriteGet);
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            // The whole view model becomes the detail view's listener, and the toolbar view model
            // serves as both listener and view data for the toolbar; this runs only for bit
            // 0x80000 or 0x100000.
            this.playlistDetailView.setListener(viewModel);
            this.titleToolbar.setListener(titleToolbarViewModel);
            this.titleToolbar.setViewData(titleToolbarViewModel);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            this.playlistDetailView.setMe(meGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            this.playlistDetailView.setMediaPlaylistType(mediaPlaylistTypeLiveDataGet);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            this.playlistDetailView.setMiniPlayerState(miniPlayerStateGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            this.playlistDetailView.setPendingDownload(pendingDownloadGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            this.playlistDetailView.setPlaylist(playlistLiveDataGet);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            this.playlistDetailView.setPlaylistTagAll(playlistTagAllGet);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            this.playlistDetailView.setRelatedPlaylists(commentTargetOrRelatedGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            this.playlistDetailView.setThumbnailRequest(thumbnailRequestGet);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            this.playlistDetailView.setTrackMenuTapGuideActive(trackMenuTapGuideActiveGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            this.playlistDetailView.setTracks(tracksGet);
        }
        if ((dirtyFlags & 0x183500L) != 0) {
            // All four comment values are passed together, so a change in any one repeats the call
            // with all four. Example: flags 0x400 match 0x183500, so all four are re-read and
            // passed, while masks such as 0x180200 do not match and those setters are skipped.
            PortPlaylistDetailViewKt.bindComments(this.playlistDetailView, commentTargetGet, commentModerationGet, commentSourceGet, commentDetailsGet);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featuredArtistsLiveData
        flag 1 (0x2L): pendingDownload
        flag 2 (0x4L): thumbnailRequest
        flag 3 (0x8L): downloadedContentChecker
        flag 4 (0x10L): trackMenuTapGuideActive
        flag 5 (0x20L): me
        flag 6 (0x40L): playlist
        flag 7 (0x80L): tracks
        flag 8 (0x100L): commentData
        flag 9 (0x200L): mediaPlaylistType
        flag 10 (0x400L): commentTarget
        flag 11 (0x800L): currentMediaPlayingState
        flag 12 (0x1000L): commentDetails
        flag 13 (0x2000L): commentSource
        flag 14 (0x4000L): playlistTagAll
        flag 15 (0x8000L): commentTargetOrRelated
        flag 16 (0x10000L): isPlaylistFavorite
        flag 17 (0x20000L): commentFeatureDiscover
        flag 18 (0x40000L): miniPlayerState
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only 147 is accepted; any other id returns false and leaves the view model untouched.
        if (147 == variableId) {
            setViewModel((PlaylistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
