/*
 * Binds a room detail screen's toolbar, countdown view and detail view to a RoomDetailViewModel,
 * using a single long as a dirty mask. Each of 27 observables on the view model is registered
 * under a local id from 0 to 26. When one reports a change, onFieldChange routes that id to a
 * handler that sets the id's bit, and returning true lets the binding base class schedule a
 * rebind. executeBindings then takes and clears the mask, re-reads only the observables whose own
 * bit, the view-model bit or the full-rebind bit is set, and pushes those values into the matching
 * view setters. setViewModel and invalidateAll set the two broad bits, so either one refreshes
 * every value and every registration.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import app.album.detail.cache.AlbumDetailTextCache;
import app.blocking.model.UserBlockStatus;
import f.a.e.m1.lyricsmodel.LyricsLive;
import app.room.model.RoomMeta;
import app.events.DistinctStringLiveData;
import app.room.activity.RoomEventItem;
import app.room.child.RoomOverlayState;
import app.room.detail.pager.RoomDetailViewModel;
import app.playback.cause.PlayerPosition;
import fm.awa.data.media_player.dto.PlayerState;
import fm.awa.data.media_queue.dto.MediaTrack;
import fm.awa.data.room.dto.RoomReaction;
import fm.awa.liverpool.ui.room.block.RoomBlockView;
import fm.awa.liverpool.ui.room.detail.PortRoomDetailView;
import fm.awa.liverpool.ui.room.detail.RoomDetailCountdownView;
import fm.awa.liverpool.ui.toolbar.room.RoomToolbarView;

import java.util.List;

public class RoomDetailBinding2 extends RoomDetailBinding {

    /**
     * Both lookup tables are null, so mapBindings has no included layouts and no id-only views to
     * resolve, only the four bound views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // One bit per observed field (0..26); bit 27 marks the view model, bit 28 a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Element 0 of the array built by mapBindings, the root of the bound layout.
     */
    public final FrameLayout rootContainer;
    /**
     * Element 2 of the mapped views array; it receives the title, joined count, owner and
     * description flags and the pre-open state.
     */
    public final RoomToolbarView toolbar;

    /**
     * Reads views by position from the mapped array: 0 is the root container, 1 the detail view, 2
     * the toolbar and 3 the countdown view. The 27 passed to the base constructor is the number of
     * local observable ids, and it must match ids 0 to 26 used by updateRegistration and
     * onFieldChange.
     */
    public RoomDetailBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, 27, (RoomDetailCountdownView) objects[3], (PortRoomDetailView) objects[1]);
        // Each view's tag is reset to null once the view is held by a field.
        this.countdownView.setTag(null);
        this.rootContainer = (FrameLayout) objects[0];
        this.rootContainer.setTag(null);
        this.toolbar = (RoomToolbarView) objects[2];
        this.toolbar.setTag(null);
        this.roomDetailView.setTag(null);
        // Ties the root view to this binding so the binding can be found again from the view.
        setRootTag(view);
        // Replaces the initial -1 mask with the full-rebind bit alone and requests the first pass,
        // which then reads every observable because bit 28 is part of every read mask in
        // executeBindings.
        invalidateAll();
    }

    public RoomDetailBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree expecting 4 bound views and returns them in the index
        // order the other constructor reads.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x10000000;
        }
        requestRebind();
    }

    /**
     * Handler for local id 6. It sets bit 6 (64 = 1 << 6), and the 0x18000040 mask in
     * executeBindings then re-reads getCurrentLyricsSubject into currentAlbumImage and calls
     * setCurrentAlbumImage.
     */
    public final boolean onChangeCurrentAlbumImage(ObservableField<AlbumDetailTextCache> observableField, int n) {
        // n is the id of the changed property. ObservableField and the other Observable wrappers
        // report 0 when their held value is set, so only that case marks the binding dirty. Any
        // other id returns false and requests no rebind.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 20. It sets bit 20 (1048576 = 1 << 20), picked up by the 0x18100000 mask that
     * reads getSelectedReactionSubject and calls setCurrentReaction.
     */
    public final boolean onChangeCurrentReaction(ObservableField<RoomReaction.Type> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 3. It sets bit 3 (8), so mask 0x18000008 re-reads getCurrentMediaTrackSubject
     * and calls setCurrentTrack on the detail view.
     */
    public final boolean onChangeCurrentTrack(ObservableField<MediaTrack> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 2. It sets bit 2 (4), matched by mask 0x18000004, which reads isFavoriteTrack
     * into currentTrackDownloaded and calls setCurrentTrackDownloaded.
     */
    public final boolean onChangeCurrentTrackDownloadedFlag(ObservableBoolean observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 14. It sets bit 14 (16384), matched by mask 0x18004000 for
     * isCurrentTrackFavorited and setCurrentTrackFavorited.
     */
    public final boolean onChangeCurrentTrackFavorited(ObservableBoolean observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 13. It sets bit 13 (8192), matched by mask 0x18002000, which reads
     * getLyricsSubject and calls setCurrentTrackLyricsLive.
     */
    public final boolean onChangeCurrentTrackLyricsLive(ObservableField<LyricsLive> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 24. It sets bit 24 (16777216), and mask 0x19000000 then reads
     * isDescriptionOpen and pushes the one value to both the toolbar and the detail view.
     */
    public final boolean onChangeDescriptionVisible(ObservableBoolean observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16777216;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 4. It sets bit 4 (16), matched by mask 0x18000010, which reads
     * getSearchTextSubject as a String and calls setDraftMessage.
     */
    public final boolean onChangeDraftMessage(DistinctStringLiveData distinctStringLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeRealtimeActivityEvents((ObservableField) object, n2);
            }
            case 1: {
                return this.onChangeTotalJoined((ObservableLong) object, n2);
            }
            case 2: {
                return this.onChangeCurrentTrackDownloadedFlag((ObservableBoolean) object, n2);
            }
            case 3: {
                return this.onChangeCurrentTrack((ObservableField) object, n2);
            }
            case 4: {
                return this.onChangeDraftMessage((DistinctStringLiveData) object, n2);
            }
            case 5: {
                return this.onChangeUnreadRequestCount((ObservableInt) object, n2);
            }
            case 6: {
                return this.onChangeCurrentAlbumImage((ObservableField) object, n2);
            }
            case 7: {
                return this.onChangeRoomMeta((ObservableField) object, n2);
            }
            case 8: {
                return this.onChangeOwnerBlockStatus((ObservableField) object, n2);
            }
            case 9: {
                return this.onChangeTitle((DistinctStringLiveData) object, n2);
            }
            case 10: {
                return this.onChangeOwnerFavorited((ObservableBoolean) object, n2);
            }
            case 11: {
                return this.onChangePlayerVisible((ObservableBoolean) object, n2);
            }
            case 12: {
                return this.onChangePlayerPosition((ObservableField) object, n2);
            }
            case 13: {
                return this.onChangeCurrentTrackLyricsLive((ObservableField) object, n2);
            }
            case 14: {
                return this.onChangeCurrentTrackFavorited((ObservableBoolean) object, n2);
            }
            case 15: {
                return this.onChangeRecentActivityEvents((ObservableField) object, n2);
            }
            case 16: {
                return this.onChangePlayerState((ObservableField) object, n2);
            }
            case 17: {
                return this.onChangeMaskImageVisible((ObservableBoolean) object, n2);
            }
            case 18: {
                return this.onChangeOwner((ObservableBoolean) object, n2);
            }
            case 19: {
                return this.onChangeNetworkError((ObservableBoolean) object, n2);
            }
            case 20: {
                return this.onChangeCurrentReaction((ObservableField) object, n2);
            }
            case 21: {
                return this.onChangeTotalReactions((ObservableLong) object, n2);
            }
            case 22: {
                return this.onChangeVisibilityType((ObservableField) object, n2);
            }
            case 23: {
                return this.onChangeOwnerFavoritedFlag((ObservableBoolean) object, n2);
            }
            case 24: {
                return this.onChangeDescriptionVisible((ObservableBoolean) object, n2);
            }
            case 25: {
                return this.onChangeHasNoFollowingTracks((ObservableBoolean) object, n2);
            }
            // Case 26 has no body and leaves the switch, so it reaches the userBlocks handler in
            // the return below.
            case 26: 
        }
        return this.onChangeUserBlocks((ObservableField) object, n2);
    }

    /**
     * Handler for id 25. It sets bit 25 (0x2000000), and mask 0x1a000000 (bits 25, 27 and 28)
     * reads isQueueEmpty and calls setHasNoFollowingTracks.
     */
    public final boolean onChangeHasNoFollowingTracks(ObservableBoolean observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000000;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 17. It sets bit 17 (131072), matched by mask 0x18020000, which reads
     * isLoading into maskImageVisible.
     */
    public final boolean onChangeMaskImageVisible(ObservableBoolean observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 19. It sets bit 19 (524288), matched by mask 0x18080000, which reads
     * isReconnecting and calls setNetworkError.
     */
    public final boolean onChangeNetworkError(ObservableBoolean observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 524288;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 18. It sets bit 18 (262144), and mask 0x18040000 reads isOwner and passes it
     * to both the toolbar and the detail view.
     */
    public final boolean onChangeOwner(ObservableBoolean observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 262144;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 8. It sets bit 8 (256), matched by mask 0x18000100, which reads
     * getRoomBlockState and calls setOwnerBlockStatus.
     */
    public final boolean onChangeOwnerBlockStatus(ObservableField<RoomBlockView.Param> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 10. It sets bit 10 (1024), and mask 0x18000400 reads isLyricsLiveAvailable
     * into canUseLyricsLive for setCanUseLyricsLive.
     */
    public final boolean onChangeOwnerFavorited(ObservableBoolean observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 23. It sets bit 23 (8388608), matched by mask 0x18800000, which reads
     * isDescriptionFavorited into ownerFavorited.
     */
    public final boolean onChangeOwnerFavoritedFlag(ObservableBoolean observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8388608;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 12. It sets bit 12 (4096), matched by mask 0x18001000, which reads
     * getPlayerState into playerPosition and calls setPlayerPosition.
     */
    public final boolean onChangePlayerPosition(ObservableField<PlayerPosition> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 16. It sets bit 16 (65536), matched by mask 0x18010000, which reads
     * getCurrentPlayerState and calls setPlayerState.
     */
    public final boolean onChangePlayerState(ObservableField<PlayerState> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 11. It sets bit 11 (2048), matched by mask 0x18000800, which reads
     * isLyricsHidden into playerVisible.
     */
    public final boolean onChangePlayerVisible(ObservableBoolean observableBoolean, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 0. It sets bit 0 (1), the lowest bit, matched by mask 0x18000001, which reads
     * getRealtimeActivities.
     */
    public final boolean onChangeRealtimeActivityEvents(ObservableField<List<RoomEventItem>> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 15. It sets bit 15 (32768), matched by mask 0x18008000, which reads
     * getActivityEvents into recentActivityEvents.
     */
    public final boolean onChangeRecentActivityEvents(ObservableField<List<RoomEventItem>> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 7. It sets bit 7 (128), matched by mask 0x18000080, which reads getRoomInfo
     * and calls setRoomMeta.
     */
    public final boolean onChangeRoomMeta(ObservableField<RoomMeta> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 9. It sets bit 9 (512), and mask 0x18000200 reads getTopicText2 as a String
     * and sets the toolbar title.
     */
    public final boolean onChangeTitle(DistinctStringLiveData distinctStringLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 1. It sets bit 1 (2), and mask 0x18000002 reads getPlayPosition into
     * totalJoined for the toolbar's setTotalJoined.
     */
    public final boolean onChangeTotalJoined(ObservableLong observableLong, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 21. It sets bit 21 (2097152), matched by mask 0x18200000, which reads
     * getTrackDuration into totalReactions.
     */
    public final boolean onChangeTotalReactions(ObservableLong observableLong, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2097152;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 5. It sets bit 5 (32), matched by mask 0x18000020, which reads
     * getUnreadRequestCount and calls setUnreadRequestCount.
     */
    public final boolean onChangeUnreadRequestCount(ObservableInt observableInt, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 26, the highest observable id. It sets bit 26 (0x4000000), and mask
     * 0x1c000000 (bits 26, 27 and 28) reads getUserBlocks and calls setUserBlocks.
     */
    public final boolean onChangeUserBlocks(ObservableField<io.realm.RealmResults<UserBlockStatus>> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000000;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 22. It sets bit 22 (4194304), matched by mask 0x18400000, which reads
     * getInputState into visibilityType.
     */
    public final boolean onChangeVisibilityType(ObservableField<RoomOverlayState> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4194304;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RoomDetailViewModel roomDetailViewModel) {
        this.viewModel = roomDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000000;
        }
        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is taken and cleared inside one lock. A change that arrives while this pass
        // runs therefore sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so the whole pass works on one model, which may be null.
        RoomDetailViewModel roomDetailViewModel = this.viewModel;
        String title;
        io.realm.RealmResults<UserBlockStatus> userBlocks;
        boolean playerVisible;
        List<RoomEventItem> realtimeActivityEvents;
        AlbumDetailTextCache currentAlbumImage;
        RoomMeta roomMeta;
        int unreadRequestCount;
        RoomBlockView.Param ownerBlockStatus;
        boolean canUseLyricsLive;
        PlayerPosition playerPosition;
        List<RoomEventItem> recentActivityEvents;
        PlayerState playerState;
        boolean maskImageVisible;
        boolean isOwner;
        RoomReaction.Type currentReaction;
        long totalReactions;
        RoomOverlayState visibilityType;
        boolean descriptionVisible;
        boolean hasNoFollowingTracks;
        boolean currentTrackDownloaded;
        MediaTrack currentTrack;
        String draftMessage;
        long totalJoined;
        boolean currentTrackFavorited;
        boolean networkError;
        boolean ownerFavorited;
        LyricsLive currentTrackLyricsLive;
        // 0x1fffffff covers bits 0 to 28, every bit any handler or setter uses. With none of them
        // set, the else branch supplies defaults and no setter below runs, because every setter
        // mask lies inside these bits.
        if ((0x1fffffffL & dirtyFlags) != 0L) {
            // Each block tests its own bit plus 0x18000000 (bits 27 and 28). Example: only the
            // current track changed, so dirtyFlags is 8. Then 8 & 0x18000001 is 0, so this list
            // stays null and setRealtimeActivityEvents is skipped later, while 8 & 0x18000008 is
            // 8, so only the track is re-read and only setCurrentTrack runs.
            if ((dirtyFlags & 0x18000001L) != 0L) {
                ObservableField<List<RoomEventItem>> field;
                if (roomDetailViewModel != null) {
                    field = roomDetailViewModel.getRealtimeActivities();
                } else {
                    field = null;
                }
                // A null observable drops the listener held under id 0, and a new instance moves
                // it over, so id 0 always follows whichever field the current model returns.
                this.updateRegistration(0, field);
                if (field != null) {
                    realtimeActivityEvents = field.get();
                } else {
                    realtimeActivityEvents = null;
                }
            } else {
                // This default never reaches a view: the setter for this value uses the same mask
                // and so runs only when the value was really read. A change to one mask must be
                // made to its twin as well.
                realtimeActivityEvents = null;
            }
            if ((dirtyFlags & 0x18000002L) != 0L) {
                ObservableLong observableLong;
                if (roomDetailViewModel != null) {
                    observableLong = roomDetailViewModel.getPlayPosition();
                } else {
                    observableLong = null;
                }
                // Id 1 must match case 1 in onFieldChange, which casts to ObservableLong.
                this.updateRegistration(1, observableLong);
                if (observableLong != null) {
                    totalJoined = observableLong.get();
                } else {
                    // With no model or no observable, the count falls back to 0 and is still
                    // pushed, because the setter's mask matches whenever this read ran.
                    totalJoined = 0L;
                }
            } else {
                totalJoined = 0L;
            }
            if ((dirtyFlags & 0x18000004L) != 0L) {
                ObservableBoolean observableBoolean;
                if (roomDetailViewModel != null) {
                    observableBoolean = roomDetailViewModel.isFavoriteTrack();
                } else {
                    observableBoolean = null;
                }
                // Registered under id 2, so a change to this boolean reaches the handler that sets
                // bit 2.
                this.updateRegistration(2, observableBoolean);
                if (observableBoolean != null) {
                    currentTrackDownloaded = observableBoolean.get();
                } else {
                    currentTrackDownloaded = false;
                }
            } else {
                currentTrackDownloaded = false;
            }
            if ((dirtyFlags & 0x18000008L) != 0L) {
                ObservableField<MediaTrack> field;
                if (roomDetailViewModel != null) {
                    field = roomDetailViewModel.getCurrentMediaTrackSubject();
                } else {
                    field = null;
                }
                this.updateRegistration(3, field);
                if (field != null) {
                    currentTrack = field.get();
                } else {
                    currentTrack = null;
                }
            } else {
                currentTrack = null;
            }
            if ((dirtyFlags & 0x18000010L) != 0L) {
                ObservableField field;
                if (roomDetailViewModel != null) {
                    field = roomDetailViewModel.getSearchTextSubject();
                } else {
                    field = null;
                }
                // The field is raw-typed, so its value is cast to String, and a value of any other
                // type throws ClassCastException here.
                this.updateRegistration(4, field);
                if (field != null) {
                    draftMessage = (String) field.get();
                } else {
                    draftMessage = null;
                }
            } else {
                draftMessage = null;
            }
            if ((dirtyFlags & 0x18000020L) != 0L) {
                ObservableInt observableInt;
                if (roomDetailViewModel != null) {
                    observableInt = roomDetailViewModel.getUnreadRequestCount();
                } else {
                    observableInt = null;
                }
                this.updateRegistration(5, observableInt);
                if (observableInt != null) {
                    unreadRequestCount = observableInt.get();
                } else {
                    unreadRequestCount = 0;
                }
            } else {
                unreadRequestCount = 0;
            }
            if ((dirtyFlags & 0x18000040L) != 0L) {
                ObservableField<AlbumDetailTextCache> field;
                if (roomDetailViewModel != null) {
                    field = roomDetailViewModel.getCurrentLyricsSubject();
                } else {
                    field = null;
                }
                // Registered under id 6, whose case in onFieldChange casts to ObservableField.
                this.updateRegistration(6, field);
                if (field != null) {
                    currentAlbumImage = field.get();
                } else {
                    currentAlbumImage = null;
                }
            } else {
                currentAlbumImage = null;
            }
            if ((dirtyFlags & 0x18000080L) != 0L) {
                ObservableField<RoomMeta> field;
                if (roomDetailViewModel != null) {
                    field = roomDetailViewModel.getRoomInfo();
                } else {
                    field = null;
                }
                this.updateRegistration(7, field);
                if (field != null) {
                    roomMeta = field.get();
                } else {
                    roomMeta = null;
                }
            } else {
                roomMeta = null;
            }
            if ((dirtyFlags & 0x18000100L) != 0L) {
                ObservableField<RoomBlockView.Param> field;
                if (roomDetailViewModel != null) {
                    field = roomDetailViewModel.getRoomBlockState();
                } else {
                    field = null;
                }
                this.updateRegistration(8, field);
                if (field != null) {
                    ownerBlockStatus = field.get();
                } else {
                    ownerBlockStatus = null;
                }
            } else {
                ownerBlockStatus = null;
            }
            if ((dirtyFlags & 0x18000200L) != 0L) {
                ObservableField field;
                if (roomDetailViewModel != null) {
                    field = roomDetailViewModel.getTopicText2();
                } else {
                    field = null;
                }
                // Same raw-typed read as the draft message: the held value must be a String or the
                // cast fails.
                this.updateRegistration(9, field);
                if (field != null) {
                    title = (String) field.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x18000400L) != 0L) {
                ObservableBoolean observableBoolean;
                if (roomDetailViewModel != null) {
                    observableBoolean = roomDetailViewModel.isLyricsLiveAvailable();
                } else {
                    observableBoolean = null;
                }
                // Id 10 routes to the handler that sets bit 10, which is the bit this block tests.
                this.updateRegistration(10, observableBoolean);
                if (observableBoolean != null) {
                    canUseLyricsLive = observableBoolean.get();
                } else {
                    canUseLyricsLive = false;
                }
            } else {
                canUseLyricsLive = false;
            }
            if ((dirtyFlags & 0x18000800L) != 0L) {
                ObservableBoolean observableBoolean;
                if (roomDetailViewModel != null) {
                    observableBoolean = roomDetailViewModel.isLyricsHidden();
                } else {
                    observableBoolean = null;
                }
                this.updateRegistration(11, observableBoolean);
                if (observableBoolean != null) {
                    playerVisible = observableBoolean.get();
                } else {
                    playerVisible = false;
                }
            } else {
                playerVisible = false;
            }
            if ((dirtyFlags & 0x18001000L) != 0L) {
                ObservableField<PlayerPosition> field;
                if (roomDetailViewModel != null) {
                    field = roomDetailViewModel.getPlayerState();
                } else {
                    field = null;
                }
                // Id 12 routes to case 12 in onFieldChange, whose handler sets bit 12 (4096) for
                // this block.
                this.updateRegistration(12, field);
                if (field != null) {
                    playerPosition = field.get();
                } else {
                    playerPosition = null;
                }
            } else {
                playerPosition = null;
            }
            if ((dirtyFlags & 0x18002000L) != 0L) {
                ObservableField<LyricsLive> field;
                if (roomDetailViewModel != null) {
                    field = roomDetailViewModel.getLyricsSubject();
                } else {
                    field = null;
                }
                this.updateRegistration(13, field);
                if (field != null) {
                    currentTrackLyricsLive = field.get();
                } else {
                    currentTrackLyricsLive = null;
                }
            } else {
                currentTrackLyricsLive = null;
            }
            if ((dirtyFlags & 0x18004000L) != 0L) {
                ObservableBoolean observableBoolean;
                if (roomDetailViewModel != null) {
                    observableBoolean = roomDetailViewModel.isCurrentTrackFavorited();
                } else {
                    observableBoolean = null;
                }
                this.updateRegistration(14, observableBoolean);
                if (observableBoolean != null) {
                    currentTrackFavorited = observableBoolean.get();
                } else {
                    currentTrackFavorited = false;
                }
            } else {
                currentTrackFavorited = false;
            }
            if ((dirtyFlags & 0x18008000L) != 0L) {
                ObservableField<List<RoomEventItem>> field;
                if (roomDetailViewModel != null) {
                    field = roomDetailViewModel.getActivityEvents();
                } else {
                    field = null;
                }
                this.updateRegistration(15, field);
                if (field != null) {
                    recentActivityEvents = field.get();
                } else {
                    recentActivityEvents = null;
                }
            } else {
                recentActivityEvents = null;
            }
            if ((dirtyFlags & 0x18010000L) != 0L) {
                ObservableField<PlayerState> field;
                if (roomDetailViewModel != null) {
                    field = roomDetailViewModel.getCurrentPlayerState();
                } else {
                    field = null;
                }
                // Id 16 routes to case 16, whose handler sets bit 16 (65536) for this block.
                this.updateRegistration(16, field);
                if (field != null) {
                    playerState = field.get();
                } else {
                    playerState = null;
                }
            } else {
                playerState = null;
            }
            if ((dirtyFlags & 0x18020000L) != 0L) {
                ObservableBoolean observableBoolean;
                if (roomDetailViewModel != null) {
                    observableBoolean = roomDetailViewModel.isLoading();
                } else {
                    observableBoolean = null;
                }
                this.updateRegistration(17, observableBoolean);
                if (observableBoolean != null) {
                    maskImageVisible = observableBoolean.get();
                } else {
                    maskImageVisible = false;
                }
            } else {
                maskImageVisible = false;
            }
            if ((dirtyFlags & 0x18040000L) != 0L) {
                ObservableBoolean observableBoolean;
                if (roomDetailViewModel != null) {
                    observableBoolean = roomDetailViewModel.isOwner();
                } else {
                    observableBoolean = null;
                }
                this.updateRegistration(18, observableBoolean);
                if (observableBoolean != null) {
                    isOwner = observableBoolean.get();
                } else {
                    isOwner = false;
                }
            } else {
                isOwner = false;
            }
            if ((dirtyFlags & 0x18080000L) != 0L) {
                ObservableBoolean observableBoolean;
                if (roomDetailViewModel != null) {
                    observableBoolean = roomDetailViewModel.isReconnecting();
                } else {
                    observableBoolean = null;
                }
                this.updateRegistration(19, observableBoolean);
                if (observableBoolean != null) {
                    networkError = observableBoolean.get();
                } else {
                    networkError = false;
                }
            } else {
                networkError = false;
            }
            if ((dirtyFlags & 0x18100000L) != 0L) {
                ObservableField<RoomReaction.Type> field;
                if (roomDetailViewModel != null) {
                    field = roomDetailViewModel.getSelectedReactionSubject();
                } else {
                    field = null;
                }
                this.updateRegistration(20, field);
                if (field != null) {
                    currentReaction = field.get();
                } else {
                    currentReaction = null;
                }
            } else {
                currentReaction = null;
            }
            if ((dirtyFlags & 0x18200000L) != 0L) {
                ObservableLong observableLong;
                if (roomDetailViewModel != null) {
                    observableLong = roomDetailViewModel.getTrackDuration();
                } else {
                    observableLong = null;
                }
                // A missing model or observable yields 0L, which is then passed to
                // setTotalReactions.
                this.updateRegistration(21, observableLong);
                if (observableLong != null) {
                    totalReactions = observableLong.get();
                } else {
                    totalReactions = 0L;
                }
            } else {
                totalReactions = 0L;
            }
            if ((dirtyFlags & 0x18400000L) != 0L) {
                ObservableField<RoomOverlayState> field;
                if (roomDetailViewModel != null) {
                    field = roomDetailViewModel.getInputState();
                } else {
                    field = null;
                }
                this.updateRegistration(22, field);
                if (field != null) {
                    visibilityType = field.get();
                } else {
                    visibilityType = null;
                }
            } else {
                visibilityType = null;
            }
            if ((dirtyFlags & 0x18800000L) != 0L) {
                ObservableBoolean observableBoolean;
                if (roomDetailViewModel != null) {
                    observableBoolean = roomDetailViewModel.isDescriptionFavorited();
                } else {
                    observableBoolean = null;
                }
                this.updateRegistration(23, observableBoolean);
                if (observableBoolean != null) {
                    ownerFavorited = observableBoolean.get();
                } else {
                    ownerFavorited = false;
                }
            } else {
                ownerFavorited = false;
            }
            // 0x19000000 is bit 24 (0x1000000) plus bits 27 and 28. The toolbar and detail-view
            // setters use the same mask.
            if ((dirtyFlags & 0x19000000L) != 0L) {
                ObservableBoolean observableBoolean;
                if (roomDetailViewModel != null) {
                    observableBoolean = roomDetailViewModel.isDescriptionOpen();
                } else {
                    observableBoolean = null;
                }
                this.updateRegistration(24, observableBoolean);
                if (observableBoolean != null) {
                    descriptionVisible = observableBoolean.get();
                } else {
                    descriptionVisible = false;
                }
            } else {
                descriptionVisible = false;
            }
            // 0x1a000000 is bit 25 (0x2000000) plus bits 27 and 28.
            if ((dirtyFlags & 0x1a000000L) != 0L) {
                ObservableBoolean observableBoolean;
                if (roomDetailViewModel != null) {
                    observableBoolean = roomDetailViewModel.isQueueEmpty();
                } else {
                    observableBoolean = null;
                }
                this.updateRegistration(25, observableBoolean);
                if (observableBoolean != null) {
                    hasNoFollowingTracks = observableBoolean.get();
                } else {
                    hasNoFollowingTracks = false;
                }
            } else {
                hasNoFollowingTracks = false;
            }
            // 0x1c000000 is bit 26 (0x4000000) plus bits 27 and 28. This is the last of the 27
            // registrations.
            if ((dirtyFlags & 0x1c000000L) != 0L) {
                ObservableField<io.realm.RealmResults<UserBlockStatus>> field;
                if (roomDetailViewModel != null) {
                    field = roomDetailViewModel.getUserBlocks();
                } else {
                    field = null;
                }
                this.updateRegistration(26, field);
                if (field != null) {
                    userBlocks = field.get();
                } else {
                    userBlocks = null;
                }
            } else {
                userBlocks = null;
            }
        } else {
            // Reached only when no bit from 0 to 28 is set. These assignments satisfy Java's
            // definite-assignment rule, and none of them is pushed, because every setter's test
            // below is then false.
            descriptionVisible = false;
            isOwner = false;
            canUseLyricsLive = false;
            currentTrackFavorited = false;
            totalJoined = 0L;
            currentTrackLyricsLive = null;
            currentTrack = null;
            currentReaction = null;
            currentTrackDownloaded = false;
            title = null;
            currentAlbumImage = null;
            playerVisible = false;
            ownerFavorited = false;
            networkError = false;
            maskImageVisible = false;
            hasNoFollowingTracks = false;
            draftMessage = null;
            ownerBlockStatus = null;
            playerPosition = null;
            playerState = null;
            realtimeActivityEvents = null;
            recentActivityEvents = null;
            roomMeta = null;
            userBlocks = null;
            visibilityType = null;
            unreadRequestCount = 0;
            totalReactions = 0L;
        }
        if ((dirtyFlags & 0x18000000L) != 0L) {
            // Listeners are re-attached only on a model swap or a full rebind; a null model is
            // passed on as the listener too.
            this.countdownView.setListener(roomDetailViewModel);
            this.toolbar.setListener(roomDetailViewModel);
            this.roomDetailView.setListener(roomDetailViewModel);
        }
        if ((dirtyFlags & 0x19000000L) != 0L) {
            // One value feeds both views, under the same mask as its read.
            this.toolbar.setIsDescription(descriptionVisible);
            this.roomDetailView.setDescriptionVisible(descriptionVisible);
        }
        if ((dirtyFlags & 0x18040000L) != 0L) {
            this.toolbar.setIsOwner(isOwner);
            this.roomDetailView.setOwner(isOwner);
        }
        // Bit 28 alone, with no observable behind it: the constant false is set only on full
        // rebinds, from the constructor and invalidateAll, and not on a model swap.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            this.toolbar.setIsPreOpen(false);
        }
        if ((dirtyFlags & 0x18000200L) != 0L) {
            // The title can be null when there is no model or no observable, and null is passed
            // through as it is.
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x18000002L) != 0L) {
            this.toolbar.setTotalJoined(totalJoined);
        }
        if ((dirtyFlags & 0x18000400L) != 0L) {
            this.roomDetailView.setCanUseLyricsLive(canUseLyricsLive);
        }
        if ((dirtyFlags & 0x18000040L) != 0L) {
            this.roomDetailView.setCurrentAlbumImage(currentAlbumImage);
        }
        if ((dirtyFlags & 0x18100000L) != 0L) {
            this.roomDetailView.setCurrentReaction(currentReaction);
        }
        if ((dirtyFlags & 0x18000008L) != 0L) {
            this.roomDetailView.setCurrentTrack(currentTrack);
        }
        if ((dirtyFlags & 0x18000004L) != 0L) {
            this.roomDetailView.setCurrentTrackDownloaded(currentTrackDownloaded);
        }
        if ((dirtyFlags & 0x18004000L) != 0L) {
            this.roomDetailView.setCurrentTrackFavorited(currentTrackFavorited);
        }
        if ((dirtyFlags & 0x18002000L) != 0L) {
            this.roomDetailView.setCurrentTrackLyricsLive(currentTrackLyricsLive);
        }
        if ((dirtyFlags & 0x18000010L) != 0L) {
            this.roomDetailView.setDraftMessage(draftMessage);
        }
        if ((dirtyFlags & 0x1a000000L) != 0L) {
            // Shares the 0x1a000000 mask with the isQueueEmpty read above.
            this.roomDetailView.setHasNoFollowingTracks(hasNoFollowingTracks);
        }
        if ((dirtyFlags & 0x18020000L) != 0L) {
            this.roomDetailView.setMaskImageVisible(maskImageVisible);
        }
        if ((dirtyFlags & 0x18080000L) != 0L) {
            this.roomDetailView.setNetworkError(networkError);
        }
        if ((dirtyFlags & 0x18000100L) != 0L) {
            this.roomDetailView.setOwnerBlockStatus(ownerBlockStatus);
        }
        if ((dirtyFlags & 0x18800000L) != 0L) {
            this.roomDetailView.setOwnerFavorited(ownerFavorited);
        }
        if ((dirtyFlags & 0x18001000L) != 0L) {
            this.roomDetailView.setPlayerPosition(playerPosition);
        }
        if ((dirtyFlags & 0x18010000L) != 0L) {
            this.roomDetailView.setPlayerState(playerState);
        }
        if ((dirtyFlags & 0x18000800L) != 0L) {
            this.roomDetailView.setPlayerVisible(playerVisible);
        }
        if ((dirtyFlags & 0x18000001L) != 0L) {
            this.roomDetailView.setRealtimeActivityEvents(realtimeActivityEvents);
        }
        if ((dirtyFlags & 0x18008000L) != 0L) {
            this.roomDetailView.setRecentActivityEvents(recentActivityEvents);
        }
        if ((dirtyFlags & 0x18000080L) != 0L) {
            this.roomDetailView.setRoomMeta(roomMeta);
        }
        if ((dirtyFlags & 0x18200000L) != 0L) {
            this.roomDetailView.setTotalReactions(totalReactions);
        }
        if ((dirtyFlags & 0x18000020L) != 0L) {
            this.roomDetailView.setUnreadRequestCount(unreadRequestCount);
        }
        if ((dirtyFlags & 0x1c000000L) != 0L) {
            // Shares the 0x1c000000 mask with the getUserBlocks read above; null is passed when
            // there is no model.
            this.roomDetailView.setUserBlocks(userBlocks);
        }
        if ((dirtyFlags & 0x18400000L) != 0L) {
            this.roomDetailView.setVisibilityType(visibilityType);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((RoomDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
