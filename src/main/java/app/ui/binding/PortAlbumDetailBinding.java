/*
 * Binds an AlbumDetailViewModel to a layout of three views: a FrameLayout container, a
 * PortAlbumDetailView and a TitleToolbarView. The view model exposes nineteen observables, and
 * each gets a local id from 0 to 18 and the dirtyFlags bit 1 << id. When one of them changes,
 * onFieldChange sets that bit and asks for a rebind. Two more bits mark a new view model (0x80000)
 * and a full invalidation (0x100000). executeBindings takes and clears the flags, re-reads and
 * re-registers only the observables whose bits are set, and then pushes those values into the
 * detail view and toolbar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.album.detail.cache.AlbumAppearedPlaylistsCache;
import app.album.detail.cache.AlbumDetailCache;
import app.album.detail.stat.AlbumDetailViewKt;
import app.album.detail.stat.AlbumDetailViewModel;
import app.comment.model.CommentModeration;
import app.comment.model.CommentWithTopReplies;
import app.comment.model.PagingInfo;
import app.content.DownloadedContentChecker;
import app.download.model.DownloadTarget;
import app.events.DistinctMutableLiveData;
import app.player.toolbar.title.TitleToolbarViewModel;
import app.playback.track.PlaybackTrack;
import app.playlist.model.PlaylistGroup;
import f.a.e.i3.user.model.UserRecord;
import fm.awa.data.comment.dto.CommentTarget;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.media_queue.dto.MediaPlaylistType;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.album.detail.PortAlbumDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

/**
 * The fields detailView, toolbar and albumItem used below are inherited from AlbumDetailBinding,
 * not declared here.
 */
public class PortAlbumDetailBinding extends AlbumDetailBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because no view is found by id alone, so mapBindings fills the bindings array only from
     * the layout's tagged views.
     */
    public static final SparseIntArray viewsWithIds = null;

    /**
     * Starts at -1 so every bit is set and hasPendingBindings is true before the first pass; the
     * constructor then replaces it with 0x100000. Bits 0x1 to 0x40000 belong to local ids 0 to 18,
     * 0x80000 to albumItem and 0x100000 to invalidateAll. It is read and written only inside
     * synchronized(this) blocks, so a change that arrives during executeBindings sets a bit for
     * the next pass instead of being lost.
     */
    public long dirtyFlags = -1L;

    /**
     * The root FrameLayout, taken from slot 0 of the bindings array.
     */
    public final FrameLayout container;

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers hold, so a bit set by a concurrent change
        // callback is seen.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public PortAlbumDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of slots: slot 0 holds the container, slot 1 the detail view and
        // slot 2 the toolbar, as the other constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public PortAlbumDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 is the number of local observable ids; it must match cases 0 to 18 in
        // onFieldChange and the ids passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 19, (PortAlbumDetailView) bindings[1], (TitleToolbarView) bindings[2]);
        // Clearing the tag that mapBindings used to find each view keeps a later scan from
        // matching the same views again.
        this.detailView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar.setTag(null);
        // Links this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Without this call nothing would be bound until some observable or the view model
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings contains
                // 0x100000, so this bit alone makes every block run and any other pending bits add
                // nothing.
                dirtyFlags = 0x100000L;
        }
        // Asks the base class for a binding pass, which ends in executeBindings; the flags set
        // above decide what that pass refreshes.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateRegistration, so each cast
        // here holds only while the two sides use the same numbering. An unknown id returns false,
        // and no rebind is requested. A true result makes the base class schedule a pass.
        switch (localFieldId) {
            case 0 :
                return onChangeAppearedPlaylists((ObservableField<PlaylistGroup>) object, fieldId);
            case 1 :
                return onChangeAlbumDetail((ObservableField<AlbumAppearedPlaylistsCache>) object, fieldId);
            case 2 :
                return onChangeAlbum((ObservableField<AlbumDetailCache>) object, fieldId);
            case 3 :
                return onChangeAlbumRequest((DistinctMutableLiveData<EntityImageRequest.ForAlbum>) object, fieldId);
            case 4 :
                return onChangePendingDownload((ObservableField<DownloadTarget>) object, fieldId);
            case 5 :
                return onChangeDownloadedContentChecker((ObservableField<DownloadedContentChecker>) object, fieldId);
            case 6 :
                return onChangeIsAlbumFavorite((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSelectedTrackId((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeCurrentUser((ObservableField<UserRecord>) object, fieldId);
            case 9 :
                return onChangeTracks((ObservableField<io.realm.RealmList<PlaybackTrack>>) object, fieldId);
            case 10 :
                return onChangeCommentSource((ObservableField<CommentModeration>) object, fieldId);
            case 11 :
                return onChangeMediaPlaylistType((ObservableField<MediaPlaylistType>) object, fieldId);
            case 12 :
                return onChangeCommentTarget((ObservableField<CommentTarget>) object, fieldId);
            case 13 :
                return onChangeMediaPlayingState((ObservableField<MediaPlayingState>) object, fieldId);
            case 14 :
                return onChangeIsAlbumDeleted((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeCommentFeed((ObservableField<PagingInfo>) object, fieldId);
            case 16 :
                return onChangeCommentThread((ObservableField<CommentWithTopReplies>) object, fieldId);
            case 17 :
                return onChangeCommentFeatureDiscover((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
        }
        return false;
    }
    /**
     * All nineteen handlers follow the same pattern. Only fieldId 0 counts: it is the whole-value
     * notification that ObservableField and ObservableBoolean send when their value is set. It ORs
     * in bit 1 << localFieldId and returns true; any other field id returns false. For id 0 the
     * bit is 0x1, which selects the mask 0x180001 in executeBindings.
     */
    public final boolean onChangeAppearedPlaylists(ObservableField<PlaylistGroup> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAlbumDetail(ObservableField<AlbumAppearedPlaylistsCache> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit 0x4 leads to detailView.setAlbum on the next pass.
     */
    public final boolean onChangeAlbum(ObservableField<AlbumDetailCache> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit 0x8 selects the block that reads the image request and passes it to setAlbumRequest.
     */
    public final boolean onChangeAlbumRequest(DistinctMutableLiveData<EntityImageRequest.ForAlbum> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePendingDownload(ObservableField<DownloadTarget> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadedContentChecker(ObservableField<DownloadedContentChecker> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit 0x40 refreshes only the isAlbumFavorite flag on the detail view.
     */
    public final boolean onChangeIsAlbumFavorite(ObservableBoolean ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectedTrackId(ObservableField<String> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentUser(ObservableField<UserRecord> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: setting the tracks observable sets 0x200. On the next pass only the mask 0x180200
     * matches, so setTracks is the only setter called.
     */
    public final boolean onChangeTracks(ObservableField<io.realm.RealmList<PlaybackTrack>> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit 0x400 is one of four comment bits (0x400, 0x1000, 0x8000, 0x10000). Any of them runs
     * the shared comment block, which re-reads all four values.
     */
    public final boolean onChangeCommentSource(ObservableField<CommentModeration> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit 0x800 selects the mask 0x180800, which drives setMediaPlaylistType.
     */
    public final boolean onChangeMediaPlaylistType(ObservableField<MediaPlaylistType> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit 0x1000 is a comment bit and re-reads all four comment values together.
     */
    public final boolean onChangeCommentTarget(ObservableField<CommentTarget> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit 0x2000 selects the mask 0x182000, which drives setCurrentMediaPlayingState.
     */
    public final boolean onChangeMediaPlayingState(ObservableField<MediaPlayingState> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit 0x4000 selects the mask 0x184000. That block fills isAlbumDeleted from
     * isLikedLiveData.
     */
    public final boolean onChangeIsAlbumDeleted(ObservableBoolean ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit 0x8000 is a comment bit that re-runs the shared comment block.
     */
    public final boolean onChangeCommentFeed(ObservableField<PagingInfo> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit 0x10000 is the last comment bit.
     */
    public final boolean onChangeCommentThread(ObservableField<CommentWithTopReplies> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit 0x20000 selects the mask 0x1a0000, which drives setCommentFeatureDiscover.
     */
    public final boolean onChangeCommentFeatureDiscover(ObservableBoolean ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit 0x40000 selects the mask 0x1c0000, which drives setMiniPlayerState.
     */
    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x80000, which every mask in executeBindings contains. The next pass therefore
     * fetches every observable from the new model and moves each registration from the old model's
     * observables to the new ones. 147 is the same variable id that setVariable accepts.
     * notifyPropertyChanged tells anyone observing this binding that the variable changed.
     */
    @Override
    public void setAlbumItem(AlbumDetailViewModel AlbumItem) {
        this.albumItem = AlbumItem;
        synchronized(this) {
            dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    // Reads the changed observables of the view model and pushes their values into the views.
    @Override
    public void executeBindings() {
        // Takes the flags and resets them in one locked step. A bit set after this point belongs
        // to the next pass, and none is cleared without being handled here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlbumDetailCache albumStatusLiveData1 = null;
        AlbumAppearedPlaylistsCache albumDetail = null;
        boolean isAlbumDeleted = false;
        DownloadTarget pendingDownload = null;
        // A single local reference means every read in this pass comes from the same model, even
        // if setAlbumItem runs meanwhile.
        AlbumDetailViewModel albumItem = this.albumItem;

        ObservableField<PlaylistGroup> albumDownloadStatusLiveData = null;
        PlaylistGroup albumDownloadStatusLiveData1 = null;
        // 0x180001 is bit 0x1 plus the two whole-model bits. Example: after invalidateAll the
        // flags are 0x100000, 0x100000 & 0x180001 is nonzero, and this block runs. After a change
        // to only the tracks (0x200) the result is 0 and it is skipped.
        if ((dirtyFlags & 0x180001L) != 0) {

                // With a null model the observable stays null. updateRegistration then drops the
                // listener for id 0, and the detail view receives null.
                if (albumItem != null) {
                    albumDownloadStatusLiveData = albumItem.getAlbumAppearedPlaylistsLiveData();
                }
                // Registering before reading means a value set right after the read still reaches
                // onFieldChange with id 0 and triggers another pass. A different observable for
                // the same id replaces the earlier registration.
                updateRegistration(0, albumDownloadStatusLiveData);


                if (albumDownloadStatusLiveData != null) {
                    albumDownloadStatusLiveData1 = albumDownloadStatusLiveData.get();
                }
        }
        ObservableField<AlbumAppearedPlaylistsCache> albumCommentsLiveData = null;
        if ((dirtyFlags & 0x180002L) != 0) {

                if (albumItem != null) {
                    albumCommentsLiveData = albumItem.getAlbumDetailLiveData();
                }
                updateRegistration(1, albumCommentsLiveData);


                if (albumCommentsLiveData != null) {
                    albumDetail = albumCommentsLiveData.get();
                }
        }
        ObservableField<AlbumDetailCache> albumStatusLiveData = null;
        if ((dirtyFlags & 0x180004L) != 0) {

                if (albumItem != null) {
                    albumStatusLiveData = albumItem.getAlbumStatusLiveData();
                }
                updateRegistration(2, albumStatusLiveData);


                if (albumStatusLiveData != null) {
                    albumStatusLiveData1 = albumStatusLiveData.get();
                }
        }
        // Declared as a raw ObservableField, so the value is cast to EntityImageRequest.ForAlbum
        // when it is read.
        ObservableField entityImageRequestLiveData = null;
        EntityImageRequest.ForAlbum albumRequest = null;
        if ((dirtyFlags & 0x180008L) != 0) {

                if (albumItem != null) {
                    entityImageRequestLiveData = albumItem.getEntityImageRequestLiveData();
                }
                updateRegistration(3, entityImageRequestLiveData);


                if (entityImageRequestLiveData != null) {
                    albumRequest = (EntityImageRequest.ForAlbum) entityImageRequestLiveData.get();
                }
        }
        ObservableField<DownloadTarget> playbackFlagLiveData = null;
        if ((dirtyFlags & 0x180010L) != 0) {

                if (albumItem != null) {
                    playbackFlagLiveData = albumItem.getPendingDownloadLiveData();
                }
                updateRegistration(4, playbackFlagLiveData);


                if (playbackFlagLiveData != null) {
                    pendingDownload = playbackFlagLiveData.get();
                }
        }
        ObservableField<DownloadedContentChecker> downloadContentStatusLiveData = null;
        DownloadedContentChecker downloadedContentChecker = null;
        if ((dirtyFlags & 0x180020L) != 0) {

                if (albumItem != null) {
                    downloadContentStatusLiveData = albumItem.getDownloadedContentStatusLiveData();
                }
                updateRegistration(5, downloadContentStatusLiveData);


                if (downloadContentStatusLiveData != null) {
                    downloadedContentChecker = downloadContentStatusLiveData.get();
                }
        }
        // Stays false when the model or its observable is null, and false is what the detail view
        // then receives.
        boolean isAlbumFavorite = false;
        ObservableBoolean headerLoadingObservable = null;
        if ((dirtyFlags & 0x180040L) != 0) {

                if (albumItem != null) {
                    headerLoadingObservable = albumItem.isFavoriteLiveData();
                }
                updateRegistration(6, headerLoadingObservable);


                if (headerLoadingObservable != null) {
                    isAlbumFavorite = headerLoadingObservable.get();
                }
        }
        ObservableField<String> selectedCommentIdLiveData = null;
        String selectedTrackId = null;
        if ((dirtyFlags & 0x180080L) != 0) {

                if (albumItem != null) {
                    selectedCommentIdLiveData = albumItem.getTargetTrackIdLiveData();
                }
                updateRegistration(7, selectedCommentIdLiveData);


                if (selectedCommentIdLiveData != null) {
                    selectedTrackId = selectedCommentIdLiveData.get();
                }
        }
        ObservableField<UserRecord> downloadAlertLiveData = null;
        UserRecord me = null;
        if ((dirtyFlags & 0x180100L) != 0) {

                if (albumItem != null) {
                    downloadAlertLiveData = albumItem.getMeLiveData();
                }
                updateRegistration(8, downloadAlertLiveData);


                if (downloadAlertLiveData != null) {
                    me = downloadAlertLiveData.get();
                }
        }
        ObservableField<io.realm.RealmList<PlaybackTrack>> trackListLiveData = null;
        io.realm.RealmList<PlaybackTrack> tracks = null;
        if ((dirtyFlags & 0x180200L) != 0) {

                if (albumItem != null) {
                    trackListLiveData = albumItem.getAlbumTracksLiveData();
                }
                updateRegistration(9, trackListLiveData);


                if (trackListLiveData != null) {
                    tracks = trackListLiveData.get();
                }
        }
        ObservableField<CommentModeration> commentSectionStatusLiveData = null;
        ObservableField<CommentTarget> commentTargetLiveData = null;
        CommentTarget commentTarget = null;
        CommentModeration commentSource = null;
        ObservableField<PagingInfo> commentNavigationLiveData = null;
        CommentWithTopReplies commentThread = null;
        ObservableField<CommentWithTopReplies> commentStatLiveData = null;
        PagingInfo commentFeed = null;
        // 0x199400 is 0x180000 plus bits 10, 12, 15 and 16. Example: a comment target change sets
        // 0x1000, 0x1000 & 0x199400 is nonzero, and all four observables are re-registered and
        // re-read, so setComments always gets a full set of current values.
        if ((dirtyFlags & 0x199400L) != 0) {

                if (albumItem != null) {

                    commentSectionStatusLiveData = albumItem.getCommentSectionStatusLiveData();
                    commentTargetLiveData = albumItem.getCommentTargetLiveData();
                    commentNavigationLiveData = albumItem.getCommentsPagingStatLiveData();
                    commentStatLiveData = albumItem.getCommentsLiveData();
                }
                updateRegistration(10, commentSectionStatusLiveData);
                updateRegistration(12, commentTargetLiveData);
                updateRegistration(15, commentNavigationLiveData);
                updateRegistration(16, commentStatLiveData);


                if (commentSectionStatusLiveData != null) {
                    commentSource = commentSectionStatusLiveData.get();
                }
                if (commentTargetLiveData != null) {
                    commentTarget = commentTargetLiveData.get();
                }
                if (commentNavigationLiveData != null) {
                    commentFeed = commentNavigationLiveData.get();
                }
                if (commentStatLiveData != null) {
                    commentThread = commentStatLiveData.get();
                }
        }
        ObservableField<MediaPlaylistType> mediaPlaylistTypeLiveData = null;
        MediaPlaylistType mediaPlaylistType = null;
        if ((dirtyFlags & 0x180800L) != 0) {

                if (albumItem != null) {
                    mediaPlaylistTypeLiveData = albumItem.getMediaPlaylistTypeLiveData();
                }
                updateRegistration(11, mediaPlaylistTypeLiveData);


                if (mediaPlaylistTypeLiveData != null) {
                    mediaPlaylistType = mediaPlaylistTypeLiveData.get();
                }
        }
        TitleToolbarViewModel titleToolbarViewModel = null;
        // The toolbar view model is not an observable and has no local id. It is fetched again
        // only when the model is replaced or everything is invalidated, so a different value from
        // the getter is not seen between those events.
        if ((dirtyFlags & 0x180000L) != 0) {

                if (albumItem != null) {
                    titleToolbarViewModel = albumItem.getTitleToolbarViewModel();
                }
        }
        ObservableField<MediaPlayingState> mediaPlayingStateLiveData = null;
        MediaPlayingState currentMediaPlayingState = null;
        // Reading order between blocks does not matter, because nothing is pushed to the views
        // until every read is done.
        if ((dirtyFlags & 0x182000L) != 0) {

                if (albumItem != null) {
                    mediaPlayingStateLiveData = albumItem.getMediaPlayingStateLiveData();
                }
                updateRegistration(13, mediaPlayingStateLiveData);


                if (mediaPlayingStateLiveData != null) {
                    currentMediaPlayingState = mediaPlayingStateLiveData.get();
                }
        }
        ObservableBoolean loadingObservable = null;
        // isAlbumDeleted keeps its false default unless this block runs and finds a non-null
        // observable.
        if ((dirtyFlags & 0x184000L) != 0) {

                if (albumItem != null) {
                    loadingObservable = albumItem.isLikedLiveData();
                }
                updateRegistration(14, loadingObservable);


                if (loadingObservable != null) {
                    isAlbumDeleted = loadingObservable.get();
                }
        }
        boolean commentFeatureDiscover = false;
        ObservableBoolean playingObservable = null;
        // 0x1a0000 is bit 0x20000 plus the whole-model bits.
        if ((dirtyFlags & 0x1a0000L) != 0) {

                if (albumItem != null) {
                    playingObservable = albumItem.isCommentFeatureDiscoverLiveData();
                }
                updateRegistration(17, playingObservable);


                if (playingObservable != null) {
                    commentFeatureDiscover = playingObservable.get();
                }
        }
        ObservableField<MiniPlayerState> miniPlayerStateLiveData = null;
        MiniPlayerState miniPlayerState = null;
        // 0x1c0000 is bit 0x40000 plus the whole-model bits.
        if ((dirtyFlags & 0x1c0000L) != 0) {

                if (albumItem != null) {
                    miniPlayerStateLiveData = albumItem.getMiniPlayerState();
                }
                updateRegistration(18, miniPlayerStateLiveData);


                if (miniPlayerStateLiveData != null) {
                    miniPlayerState = miniPlayerStateLiveData.get();
                }
        }
        // Each setter below uses the same mask as the block that filled its value. A local left at
        // null or false by a skipped block is therefore never pushed, and that view keeps what it
        // already shows.
        if ((dirtyFlags & 0x180004L) != 0) {

            this.detailView.setAlbum(albumStatusLiveData1);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            this.detailView.setAlbumDetail(albumDetail);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            this.detailView.setAlbumRequest(albumRequest);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            this.detailView.setAppearedPlaylists(albumDownloadStatusLiveData1);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            this.detailView.setCommentFeatureDiscover(commentFeatureDiscover);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            this.detailView.setCurrentMediaPlayingState(currentMediaPlayingState);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            this.detailView.setDownloadedContentChecker(downloadedContentChecker);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            this.detailView.setIsAlbumDeleted(isAlbumDeleted);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            this.detailView.setIsAlbumFavorite(isAlbumFavorite);
        }
        // Runs only on a new model or full invalidation. The detail view gets the model itself as
        // its listener, and the toolbar gets the toolbar view model as both listener and data.
        if ((dirtyFlags & 0x180000L) != 0) {

            this.detailView.setListener(albumItem);
            this.toolbar.setListener(titleToolbarViewModel);
            this.toolbar.setViewData(titleToolbarViewModel);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            this.detailView.setMe(me);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            this.detailView.setMediaPlaylistType(mediaPlaylistType);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {

            this.detailView.setMiniPlayerState(miniPlayerState);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            this.detailView.setPendingDownload(pendingDownload);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            this.detailView.setSelectedTrackId(selectedTrackId);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            this.detailView.setTracks(tracks);
        }
        if ((dirtyFlags & 0x199400L) != 0) {

            // One call carries all four comment values, which is why their observables share one
            // mask instead of having a setter each.
            AlbumDetailViewKt.setComments(this.detailView, commentTarget, commentSource, commentThread, commentFeed);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the only variable this layout declares. Any other id returns false, so the caller
        // can tell the variable is not part of this binding.
        if (147 == variableId) {
            setAlbumItem((AlbumDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
