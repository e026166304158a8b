/*
 * Binds an ArtistDetailPresenter to a layout made of a FrameLayout container that holds a
 * PortArtistDetailView and a TitleToolbarView. Twenty observable slots, each read from a presenter
 * getter, report changes through onFieldChange. That method routes each change by slot number to
 * an onChange method, which sets one bit in mDirtyFlags; setDetailItem and invalidateAll set two
 * higher bits that mark everything as stale. executeBindings takes a snapshot of those bits and
 * clears them under the lock, then re-reads and re-registers only the slots whose bits are set,
 * and pushes the values into the views using the same masks. All flag access is synchronized on
 * this, so a bit set after the snapshot stays for the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.artist.detail.ArtistDetailPresenter;
import app.artist.detail.ArtistDetailViewKt;
import app.content.DownloadedContentChecker;
import app.discovery.model.ArtistAlbumsEntity;
import app.discovery.model.ArtistBioEntity;
import app.discovery.model.ArtistCoverEntity;
import app.discovery.model.ArtistEntity;
import app.events.DistinctMutableLiveData;
import app.comment.model.CommentModeration;
import app.comment.model.CommentWithTopReplies;
import app.comment.model.PagingInfo;
import app.playback.track.PlaybackTrack;
import app.playlist.model.PlaylistPackage;
import app.player.toolbar.title.TitleToolbarViewModel;
import f.a.e.i3.user.model.UserRecord;
import fm.awa.data.comment.dto.CommentTarget;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.media_player.dto.PlayerState;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.artist.detail.PortArtistDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;
import io.realm.RealmList;

import java.util.List;

public class ArtistDetailBinding2 extends ArtistDetailBinding {

    /**
     * Both are null, so mapBindings maps no included layouts and no views by ID, only the three
     * tagged views that go into the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The root-level FrameLayout, taken from bindings[0]; the other two views are held by the
     * superclass.
     */
    public final FrameLayout container;

    /**
     * Bit layout: bits 0 to 19 (0x1 to 0x80000) mark observable slots 0 to 19 as changed, bit 20
     * (0x100000) marks a new detailItem, and bit 21 (0x200000) marks a full invalidation. Starting
     * at -1 keeps hasPendingBindings true until the constructor's invalidateAll overwrites the
     * value.
     */
    public long mDirtyFlags = -1;

    /**
     * Inflation entry point: mapBindings fills an array of 3 views found under root, and the
     * second constructor unpacks that array by index.
     */
    public ArtistDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
                , sIncludes, sViewsWithIds));
    }

    /**
     * bindings must hold the FrameLayout at index 0, the PortArtistDetailView at 1 and the
     * TitleToolbarView at 2, or the casts below throw.
     */
    public ArtistDetailBinding2(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 20 passed up is the number of local observable slots, matching cases 0 to 19 in
        // onFieldChange and the ids given to updateRegistration in executeBindings.
        super(bindingComponent, root, 20
                , (PortArtistDetailView) bindings[1], (TitleToolbarView) bindings[2]);
        // Tags are cleared on each mapped view once it is held by reference.
        this.artistDetailView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.toolbarView.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then schedules a first full
        // pass; if no presenter has been set by then, every slot reads as null or false and each
        // setter receives that value.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so only bit 21 remains. Every mask tested in executeBindings
     * includes 0x200000, so the next pass still re-reads every slot and calls every setter;
     * requestRebind schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * True while any slot, presenter or invalidation bit is still waiting for executeBindings; the
     * flags are read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each onChange method handles one slot. Only fieldId 0, the id that ObservableField and
     * ObservableBoolean report when set() replaces their whole value, marks the slot's bit and
     * returns true. Any other id returns false, so no rebind is requested. This method sets bit 0
     * for the field from getFeatureLiveData, which ends up in setAppearedPlaylists.
     */
    public final boolean onChangeAppearedPlaylists(ObservableField<ArtistAlbumsEntity> AppearedPlaylists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the ObservableBoolean from isPlayingObservable; its bit 0x2 drives
     * setIsArtistDeleted.
     */
    public final boolean onChangeIsArtistDeleted(ObservableBoolean IsArtistDeleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeArtist(ObservableField<ArtistEntity> Artist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayerState(ObservableField<PlayerState> PlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 marks the thumbnail slot, whose value from getEntityImageRequestRelay reaches
     * setThumbnailRequest.
     */
    public final boolean onChangeThumbnailRequest(DistinctMutableLiveData<EntityImageRequest> ThumbnailRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadedContentChecker(ObservableField<DownloadedContentChecker> DownloadedContentChecker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMe(ObservableField<UserRecord> Me, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRelatedArtists(ObservableField<RealmList<ArtistEntity>> RelatedArtists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommentItem(ObservableField<CommentModeration> CommentItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is read from isLoadingObservable, and its bit 0x200 drives setIsArtistFavorite.
     */
    public final boolean onChangeIsArtistFavorite(ObservableBoolean IsArtistFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommentTarget(ObservableField<CommentTarget> CommentTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAlbums(ObservableField<RealmList<ArtistCoverEntity>> Albums, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFeature(ObservableField<List<PlaylistPackage>> Feature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentMediaPlayingState(ObservableField<MediaPlayingState> CurrentMediaPlayingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommentPaging(ObservableField<PagingInfo> CommentPaging, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommentComponents(ObservableField<CommentWithTopReplies> CommentComponents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRelatedPlaylists(ObservableField<ArtistBioEntity> RelatedPlaylists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is read from getHeadsetOnObservable and drives setCommentFeatureDiscover.
     */
    public final boolean onChangeCommentFeatureDiscover(ObservableBoolean CommentFeatureDiscover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> MiniPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePopularTracks(ObservableField<RealmList<PlaybackTrack>> PopularTracks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The base class calls this when a registered observable in slot localFieldId changes. The
     * slot number picks both the onChange method and the cast, so these numbers must match the ids
     * passed to updateRegistration in executeBindings. Returning true means a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppearedPlaylists((ObservableField<ArtistAlbumsEntity>) object, fieldId);
            case 1 :
                return onChangeIsArtistDeleted((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeArtist((ObservableField<ArtistEntity>) object, fieldId);
            case 3 :
                return onChangePlayerState((ObservableField<PlayerState>) object, fieldId);
            case 4 :
                return onChangeThumbnailRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 5 :
                return onChangeDownloadedContentChecker((ObservableField<DownloadedContentChecker>) object, fieldId);
            case 6 :
                return onChangeMe((ObservableField<UserRecord>) object, fieldId);
            case 7 :
                return onChangeRelatedArtists((ObservableField<RealmList<ArtistEntity>>) object, fieldId);
            case 8 :
                return onChangeCommentItem((ObservableField<CommentModeration>) object, fieldId);
            case 9 :
                return onChangeIsArtistFavorite((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeCommentTarget((ObservableField<CommentTarget>) object, fieldId);
            case 11 :
                return onChangeAlbums((ObservableField<RealmList<ArtistCoverEntity>>) object, fieldId);
            case 12 :
                return onChangeFeature((ObservableField<List<PlaylistPackage>>) object, fieldId);
            case 13 :
                return onChangeCurrentMediaPlayingState((ObservableField<MediaPlayingState>) object, fieldId);
            case 14 :
                return onChangeCommentPaging((ObservableField<PagingInfo>) object, fieldId);
            case 15 :
                return onChangeCommentComponents((ObservableField<CommentWithTopReplies>) object, fieldId);
            case 16 :
                return onChangeRelatedPlaylists((ObservableField<ArtistBioEntity>) object, fieldId);
            case 17 :
                return onChangeCommentFeatureDiscover((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
            case 19 :
                return onChangePopularTracks((ObservableField<RealmList<PlaybackTrack>>) object, fieldId);
        }
        // An unknown slot number is ignored and requests no rebind.
        return false;
    }

    /**
     * Stores the presenter and sets bit 20. Because every slot mask includes 0x100000, the next
     * pass reads every getter from the new presenter, moves each slot's registration to the new
     * observables and sets the listeners again. A null presenter yields null or false for every
     * value and leaves no slot registered.
     */
    @Override
    public void setDetailItem(ArtistDetailPresenter DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Announces the change under the same id 147 that setVariable accepts, then schedules the
        // pass.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * Runs the pending pass in two phases. First it computes the values of every slot whose bits
     * are set; then it calls the view setters, guarded by the same masks, so a value left null
     * only because its bit was clear never reaches a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change reported while this pass
        // runs sets a fresh bit for the next pass instead of being wiped out here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every slot in this pass uses the same presenter reference.
        ArtistDetailPresenter detailItem = this.mDetailItem;
        boolean isArtistDeleted;
        TitleToolbarViewModel toolbarViewModel;
        RealmList<PlaybackTrack> popularTracks;
        CommentModeration commentItem;
        ArtistEntity artist;
        PlayerState playerState;
        EntityImageRequest thumbnailRequest;
        RealmList<ArtistEntity> relatedArtists;
        CommentTarget commentTarget;
        boolean commentFeatureDiscover;
        ArtistAlbumsEntity appearedPlaylists;
        PagingInfo commentPaging;
        boolean isArtistFavorite;
        CommentWithTopReplies commentComponents;
        RealmList<ArtistCoverEntity> albums;
        List<PlaylistPackage> feature;
        ArtistBioEntity relatedPlaylists;
        UserRecord me;
        DownloadedContentChecker downloadedContentChecker;
        MediaPlayingState currentMediaPlayingState;
        MiniPlayerState miniPlayerState;

        // 0x3fffff covers bits 0 to 21. If none of them is set, nothing is read and no setter
        // below runs.
        if ((dirtyFlags & 0x3fffffL) != 0) {
            // Every block follows one pattern: the mask is the slot's own bit plus 0x300000. For
            // example, after onChangeArtist sets 0x4, dirtyFlags & 0x300004 is non-zero, so
            // getArtistLiveData is read again, registered again in slot 2 and its current value is
            // passed to setArtist. The other slot blocks skip, and their setters do not run.
            if ((dirtyFlags & 0x300001L) != 0) {
                ObservableField<ArtistAlbumsEntity> appearedPlaylistsField =
                        detailItem != null ? detailItem.getFeatureLiveData() : null;
                // updateRegistration points slot 0's listener at the current observable; passing
                // null, as happens when detailItem is null, drops any earlier registration.
                updateRegistration(0, appearedPlaylistsField);
                appearedPlaylists = appearedPlaylistsField != null ? appearedPlaylistsField.get() : null;
            } else {
                appearedPlaylists = null;
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                ObservableBoolean isArtistDeletedObservable =
                        detailItem != null ? detailItem.isPlayingObservable() : null;
                updateRegistration(1, isArtistDeletedObservable);
                // A missing observable reads as false instead of failing.
                isArtistDeleted = isArtistDeletedObservable != null && isArtistDeletedObservable.get();
            } else {
                isArtistDeleted = false;
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                ObservableField<ArtistEntity> artistField =
                        detailItem != null ? detailItem.getArtistLiveData() : null;
                updateRegistration(2, artistField);
                artist = artistField != null ? artistField.get() : null;
            } else {
                artist = null;
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                ObservableField<PlayerState> playerStateField =
                        detailItem != null ? detailItem.getPlayerStateLiveData() : null;
                updateRegistration(3, playerStateField);
                playerState = playerStateField != null ? playerStateField.get() : null;
            } else {
                playerState = null;
            }
            // This slot is read through a raw ObservableField, so its value is cast to
            // EntityImageRequest here.
            if ((dirtyFlags & 0x300010L) != 0) {
                ObservableField thumbnailRequestField =
                        detailItem != null ? detailItem.getEntityImageRequestRelay() : null;
                updateRegistration(4, thumbnailRequestField);
                thumbnailRequest = thumbnailRequestField != null
                        ? (EntityImageRequest) thumbnailRequestField.get() : null;
            } else {
                thumbnailRequest = null;
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                ObservableField<DownloadedContentChecker> downloadedContentField =
                        detailItem != null ? detailItem.getDownloadedContentLiveData() : null;
                updateRegistration(5, downloadedContentField);
                downloadedContentChecker = downloadedContentField != null ? downloadedContentField.get() : null;
            } else {
                downloadedContentChecker = null;
            }
            // Slot 6 is read from getCommentFeatureLiveData and becomes the value passed to setMe.
            if ((dirtyFlags & 0x300040L) != 0) {
                ObservableField<UserRecord> meField =
                        detailItem != null ? detailItem.getCommentFeatureLiveData() : null;
                updateRegistration(6, meField);
                me = meField != null ? meField.get() : null;
            } else {
                me = null;
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                // Slot 7 is read from getArtistDataLiveData and feeds setRelatedArtists.
                ObservableField<RealmList<ArtistEntity>> relatedArtistsField =
                        detailItem != null ? detailItem.getArtistDataLiveData() : null;
                updateRegistration(7, relatedArtistsField);
                relatedArtists = relatedArtistsField != null ? relatedArtistsField.get() : null;
            } else {
                relatedArtists = null;
            }
            // The four comment slots (8, 10, 14 and 15) are fetched and registered as one group
            // because bindComments needs all four values in a single call. A change to any one of
            // them, for example paging setting 0x4000, re-reads the other three as well.
            if ((dirtyFlags & 0x30c500L) != 0) {
                ObservableField<CommentModeration> commentItemField;
                ObservableField<CommentTarget> commentTargetField;
                ObservableField<PagingInfo> commentPagingField;
                ObservableField<CommentWithTopReplies> commentComponentsField;
                if (detailItem != null) {
                    commentItemField = detailItem.getCommentsLiveData();
                    commentTargetField = detailItem.getArtistCommentTarget();
                    commentPagingField = detailItem.getCommentOtherLiveData();
                    commentComponentsField = detailItem.getCommentReplyLiveData();
                } else {
                    commentPagingField = null;
                    commentComponentsField = null;
                    commentItemField = null;
                    commentTargetField = null;
                }
                updateRegistration(8, commentItemField);
                updateRegistration(10, commentTargetField);
                updateRegistration(14, commentPagingField);
                updateRegistration(15, commentComponentsField);
                commentItem = commentItemField != null ? commentItemField.get() : null;
                commentTarget = commentTargetField != null ? commentTargetField.get() : null;
                commentPaging = commentPagingField != null ? commentPagingField.get() : null;
                commentComponents = commentComponentsField != null ? commentComponentsField.get() : null;
            } else {
                commentPaging = null;
                commentComponents = null;
                commentItem = null;
                commentTarget = null;
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                ObservableBoolean isArtistFavoriteObservable =
                        detailItem != null ? detailItem.isLoadingObservable() : null;
                updateRegistration(9, isArtistFavoriteObservable);
                isArtistFavorite = isArtistFavoriteObservable != null && isArtistFavoriteObservable.get();
            } else {
                isArtistFavorite = false;
            }
            // The toolbar view model has no slot of its own and is read only when bit 20 or 21 is
            // set. A different object returned later by getTitleToolbarViewModel is not picked up
            // until setDetailItem or invalidateAll runs.
            if ((dirtyFlags & 0x300000L) != 0 && detailItem != null) {
                toolbarViewModel = detailItem.getTitleToolbarViewModel();
            } else {
                toolbarViewModel = null;
            }
            // Slot 11 is read from getPlaylistsLiveData and feeds setAlbums.
            if ((dirtyFlags & 0x300800L) != 0) {
                ObservableField<RealmList<ArtistCoverEntity>> albumsField =
                        detailItem != null ? detailItem.getPlaylistsLiveData() : null;
                updateRegistration(11, albumsField);
                albums = albumsField != null ? albumsField.get() : null;
            } else {
                albums = null;
            }
            // Slot 12 is read from getTracksLiveData and feeds setFeature.
            if ((dirtyFlags & 0x301000L) != 0) {
                ObservableField<List<PlaylistPackage>> featureField =
                        detailItem != null ? detailItem.getTracksLiveData() : null;
                updateRegistration(12, featureField);
                feature = featureField != null ? featureField.get() : null;
            } else {
                feature = null;
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                ObservableField<MediaPlayingState> mediaPlayingStateField =
                        detailItem != null ? detailItem.getMediaPlayingStateLiveData() : null;
                updateRegistration(13, mediaPlayingStateField);
                currentMediaPlayingState = mediaPlayingStateField != null ? mediaPlayingStateField.get() : null;
            } else {
                currentMediaPlayingState = null;
            }
            // Slot 16 is read from getRelatedArtistLiveData and feeds setRelatedPlaylists.
            if ((dirtyFlags & 0x310000L) != 0) {
                ObservableField<ArtistBioEntity> relatedPlaylistsField =
                        detailItem != null ? detailItem.getRelatedArtistLiveData() : null;
                updateRegistration(16, relatedPlaylistsField);
                relatedPlaylists = relatedPlaylistsField != null ? relatedPlaylistsField.get() : null;
            } else {
                relatedPlaylists = null;
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                ObservableBoolean commentFeatureDiscoverObservable =
                        detailItem != null ? detailItem.getHeadsetOnObservable() : null;
                updateRegistration(17, commentFeatureDiscoverObservable);
                commentFeatureDiscover = commentFeatureDiscoverObservable != null
                        && commentFeatureDiscoverObservable.get();
            } else {
                commentFeatureDiscover = false;
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                ObservableField<MiniPlayerState> miniPlayerStateField =
                        detailItem != null ? detailItem.getMiniPlayerStateLiveData() : null;
                updateRegistration(18, miniPlayerStateField);
                miniPlayerState = miniPlayerStateField != null ? miniPlayerStateField.get() : null;
            } else {
                miniPlayerState = null;
            }
            // Slot 19 is read from getAlbumsLiveData and feeds setPopularTracks.
            if ((dirtyFlags & 0x380000L) != 0) {
                ObservableField<RealmList<PlaybackTrack>> popularTracksField =
                        detailItem != null ? detailItem.getAlbumsLiveData() : null;
                updateRegistration(19, popularTracksField);
                popularTracks = popularTracksField != null ? popularTracksField.get() : null;
            } else {
                popularTracks = null;
            }
        } else {
            // Java requires every local to be assigned before use. These values are never used,
            // because each setter below is guarded by a mask inside 0x3fffff.
            isArtistFavorite = false;
            appearedPlaylists = null;
            artist = null;
            isArtistDeleted = false;
            currentMediaPlayingState = null;
            downloadedContentChecker = null;
            commentFeatureDiscover = false;
            albums = null;
            feature = null;
            me = null;
            miniPlayerState = null;
            toolbarViewModel = null;
            playerState = null;
            popularTracks = null;
            relatedArtists = null;
            relatedPlaylists = null;
            thumbnailRequest = null;
            commentTarget = null;
            commentItem = null;
            commentComponents = null;
            commentPaging = null;
        }

        // Second phase: each setter runs only when its slot's bit, bit 20 or bit 21 is set,
        // mirroring the masks used to compute the values above.
        if ((dirtyFlags & 0x300800L) != 0) {
            this.artistDetailView.setAlbums(albums);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            this.artistDetailView.setAppearedPlaylists(appearedPlaylists);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            this.artistDetailView.setArtist(artist);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            this.artistDetailView.setCommentFeatureDiscover(commentFeatureDiscover);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            this.artistDetailView.setCurrentMediaPlayingState(currentMediaPlayingState);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            this.artistDetailView.setDownloadedContentChecker(downloadedContentChecker);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            this.artistDetailView.setFeature(feature);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            this.artistDetailView.setIsArtistDeleted(isArtistDeleted);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            this.artistDetailView.setIsArtistFavorite(isArtistFavorite);
        }
        // Listener wiring happens only for a new presenter or a full invalidation. The same view
        // model object is given to the toolbar as both its listener and its view data.
        if ((dirtyFlags & 0x300000L) != 0) {
            this.artistDetailView.setListener(detailItem);
            this.toolbarView.setListener(toolbarViewModel);
            this.toolbarView.setViewData(toolbarViewModel);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            this.artistDetailView.setMe(me);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            this.artistDetailView.setMiniPlayerState(miniPlayerState);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            this.artistDetailView.setPlayerState(playerState);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            this.artistDetailView.setPopularTracks(popularTracks);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            this.artistDetailView.setRelatedArtists(relatedArtists);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            this.artistDetailView.setRelatedPlaylists(relatedPlaylists);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            this.artistDetailView.setThumbnailRequest(thumbnailRequest);
        }
        // Mask 0x30c500 combines bits 0x100, 0x400, 0x4000 and 0x8000 with 0x300000. The static
        // helper receives the target, item, components and paging in that order.
        if ((dirtyFlags & 0x30c500L) != 0) {
            ArtistDetailViewKt.bindComments(this.artistDetailView, commentTarget, commentItem, commentComponents, commentPaging);
        }
    }

    /**
     * Accepts only variable id 147 and routes it to setDetailItem, casting the value to
     * ArtistDetailPresenter. Any other id leaves the state untouched and returns false, so the
     * caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setDetailItem((ArtistDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
