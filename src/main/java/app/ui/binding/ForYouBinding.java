/*
 * Binds a ForYouHomeViewModel to a PortForYouView inside a root FrameLayout by copying sixteen
 * observable values from the view model into matching setters on the view, and by passing the view
 * model itself as the view's listener. Each observable has its own bit in mDirtyFlags, which its
 * onChange method sets when the observable reports a new value. setViewData and invalidateAll set
 * shared bits that make every value dirty. executeBindings takes and clears the flags under the
 * lock, re-reads and re-registers only the dirty observables, then calls only the setters whose
 * bits were set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import f.a.e.m1.lyricsmodel.LyricsLive;
import app.foryou.cards.ForYouHomeViewModel;
import app.foryou.model.ForYouFeedItem;
import app.playback.cause.PlayerPosition;
import app.room.model.RoomMeta;
import playback.history.TrackPlaybackHistory;
import fm.awa.data.discovery.dto.DiscoveryMegaphone;
import fm.awa.data.media_player.dto.AudioTypeConfig;
import fm.awa.data.media_player.dto.PlayerState;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.home.for_you.PortForYouView;
import fm.awa.liverpool.ui.start_discovery.pickup.StartDiscoveryPickupLoadingView;

/**
 * The forYouView, viewData and the other two mapped views are fields of ForYouPickupBinding,
 * filled through the super constructor call below.
 */
public class ForYouBinding extends ForYouPickupBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array for views that carry no binding
     * expression, so mapBindings can find them by id instead of by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // touchInterceptor lands in slot 2 and startDiscoveryLoadingView in slot 3; the
        // constructor casts exactly these slots, so the numbers here and there must stay in step.
        sViewsWithIds.put(fm.awa.liverpool.R.id.touchInterceptor, 2);
        sViewsWithIds.put(fm.awa.liverpool.R.id.startDiscoveryLoadingView, 3);
    }

    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    public final FrameLayout mboundView0;

    /**
     * Bits 0 to 15 (1 through 32768) belong to local fields 0 to 15, bit 16 (65536) marks a new
     * view model and bit 17 (131072) is set by invalidateAll. The -1 start value is replaced when
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ForYouBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the size of the bindings array, slots 0 to 3, which the second constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ForYouBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable local fields, ids 0 to 15, which must match the cases in
        // onFieldChange and the ids passed to updateRegistration; slot 1 holds the PortForYouView.
        super(bindingComponent, root, 16
            , (PortForYouView) bindings[1]
            , (StartDiscoveryPickupLoadingView) bindings[3]
            , (View) bindings[2]
            );
        // The tag served only to locate the view while mapping, so it is cleared to leave the
        // view's tag free.
        this.forYouView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // invalidate all to wait for all binding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the -1 start value, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough: every mask in executeBindings includes
            // 0x20000, so bit 17 alone makes every value be re-read and every setter be called.
            mDirtyFlags = 131072L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id an observable was registered under by updateRegistration in
        // executeBindings. Returning true tells the caller the change marked this binding dirty
        // and needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeShowTooltips((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeShouldShowRoomWalkThrough((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeRecommendedRooms((ObservableField) object, fieldId);
            case 3:
                return onChangeAudioTypeConfig((ObservableField) object, fieldId);
            case 4:
                return onChangePlayerState((ObservableField) object, fieldId);
            case 5:
                return onChangeLyricsLive((ObservableField) object, fieldId);
            case 6:
                return onChangeLyricsLivePosition((ObservableInt) object, fieldId);
            case 7:
                return onChangeMegaphone((ObservableField) object, fieldId);
            case 8:
                return onChangeHideTooltips((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeShowSubscriptionAppeal((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeMediaPlayingState((ObservableField) object, fieldId);
            case 11:
                return onChangeRecommendedRoomsList((ObservableField) object, fieldId);
            case 12:
                return onChangeForYouContents((ObservableField) object, fieldId);
            case 13:
                return onChangeMiniPlayerState((ObservableField) object, fieldId);
            case 14:
                return onChangePlayerPosition((ObservableField) object, fieldId);
            case 15:
                return onChangeHideStartDiscovery((ObservableBoolean) object, fieldId);
        }
        // An id with no case is ignored and reports no change.
        return false;
    }

    /**
     * Local field 0, registered with the view model's getShowTooltips. Only fieldId 0, the id
     * reported for a new value of the whole observable, sets bit 1; other ids are ignored and
     * return false.
     */
    public final boolean onChangeShowTooltips(ObservableBoolean ObservableShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1, from getShouldShowRoomWalkThrough; a whole-value change sets bit 2.
     */
    public final boolean onChangeShouldShowRoomWalkThrough(ObservableBoolean ObservableShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is registered with getTrackPlaybackHistories; a whole-value change sets bit 4
     * (0x4).
     */
    public final boolean onChangeRecommendedRooms(ObservableField<io.realm.RealmResults<TrackPlaybackHistory>> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3, from getAudioTypeConfig; sets bit 8 (0x8), which the audio type config block
     * and setter test.
     */
    public final boolean onChangeAudioTypeConfig(ObservableField<AudioTypeConfig> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4, from getPlayerState; sets bit 16 (0x10).
     */
    public final boolean onChangePlayerState(ObservableField<PlayerState> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5, from getLyricsLive; sets bit 32 (0x20).
     */
    public final boolean onChangeLyricsLive(ObservableField<LyricsLive> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6, from getLyricsLivePosition; sets bit 64 (0x40). When it is unregistered or
     * null, the view receives 0.
     */
    public final boolean onChangeLyricsLivePosition(ObservableInt ObservablePosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7, from getMegaphone; sets bit 128 (0x80).
     */
    public final boolean onChangeMegaphone(ObservableField<DiscoveryMegaphone> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 is registered with getUpdateButtonVisible, so this bit 256 (0x100) drives
     * setUpdateButtonVisible in executeBindings.
     */
    public final boolean onChangeHideTooltips(ObservableBoolean ObservableForceHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9, from getShowSubscriptionAppeal; sets bit 512 (0x200).
     */
    public final boolean onChangeShowSubscriptionAppeal(ObservableBoolean ObservableShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10 is registered with getCurrentMediaPlayingState; sets bit 1024 (0x400).
     */
    public final boolean onChangeMediaPlayingState(ObservableField<MediaPlayingState> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11 is registered with getRecommendedRooms; sets bit 2048 (0x800), which drives
     * setRecommendedRooms.
     */
    public final boolean onChangeRecommendedRoomsList(ObservableField<io.realm.RealmList<RoomMeta>> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12, from getForYouContents; sets bit 4096 (0x1000).
     */
    public final boolean onChangeForYouContents(ObservableField<io.realm.RealmList<ForYouFeedItem>> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 13, from getMiniPlayerState; sets bit 8192 (0x2000).
     */
    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 14, from getPlayerPosition; sets bit 16384 (0x4000).
     */
    public final boolean onChangePlayerPosition(ObservableField<PlayerPosition> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 16384L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 15 is registered with getHideStartDiscoveryPlaylist; sets bit 32768 (0x8000).
     */
    public final boolean onChangeHideStartDiscovery(ObservableBoolean ObservableData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewData(ForYouHomeViewModel ViewData) {
        this.viewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 65536L;
        }
        // Tells property-change listeners that variable 147, the same id setVariable accepts, has
        // changed.
        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ForYouHomeViewModel viewData = this.viewData;
        AudioTypeConfig audioTypeConfig;
        LyricsLive lyricsLive;
        int lyricsLivePosition;
        MediaPlayingState mediaPlayingState;
        boolean updateButtonVisible;
        boolean showTooltips;
        PlayerState playerState;
        io.realm.RealmResults trackPlaybackHistories;
        DiscoveryMegaphone megaphone;
        MiniPlayerState miniPlayerState;
        PlayerPosition playerPosition;
        boolean hideStartDiscoveryPlaylist;
        boolean showSubscriptionAppeal;
        io.realm.RealmList recommendedRooms;
        io.realm.RealmList forYouContents;
        boolean shouldShowRoomWalkThrough;
        // each observable is read and registered only when its own bit or the view data is dirty
        if ((dirtyFlags & 0x3ffffL) != 0L) {
            // Each mask is the field's own bit plus 0x30000 (bits 16 and 17). For example, after
            // setViewData the flags are 0x10000, and 0x10000 & 0x30001 is nonzero, so this block
            // runs; a lone change of local field 1 (0x2) does not.
            if ((dirtyFlags & 0x30001L) != 0L) {
                ObservableBoolean showTooltipsField;
                if (viewData != null) {
                    showTooltipsField = viewData.getShowTooltips();
                } else {
                    showTooltipsField = null;
                }
                // Moves the listener for local field 0 onto this observable, dropping the one on
                // any observable registered before. Passing null, as happens when viewData is
                // null, leaves the field unregistered and the view gets false.
                updateRegistration(0, showTooltipsField);
                if (showTooltipsField != null) {
                    showTooltips = showTooltipsField.get();
                } else {
                    showTooltips = false;
                }
            } else {
                // This default is never pushed: the setter below is guarded by the same mask, so
                // it runs only when the value was really read.
                showTooltips = false;
            }
            if ((dirtyFlags & 0x30002L) != 0L) {
                ObservableBoolean shouldShowRoomWalkThroughField;
                if (viewData != null) {
                    shouldShowRoomWalkThroughField = viewData.getShouldShowRoomWalkThrough();
                } else {
                    shouldShowRoomWalkThroughField = null;
                }
                updateRegistration(1, shouldShowRoomWalkThroughField);
                if (shouldShowRoomWalkThroughField != null) {
                    shouldShowRoomWalkThrough = shouldShowRoomWalkThroughField.get();
                } else {
                    shouldShowRoomWalkThrough = false;
                }
            } else {
                shouldShowRoomWalkThrough = false;
            }
            if ((dirtyFlags & 0x30004L) != 0L) {
                ObservableField<io.realm.RealmResults<TrackPlaybackHistory>> trackPlaybackHistoriesField;
                if (viewData != null) {
                    trackPlaybackHistoriesField = viewData.getTrackPlaybackHistories();
                } else {
                    trackPlaybackHistoriesField = null;
                }
                // With a null view model or null field the view receives null, not an empty list.
                updateRegistration(2, trackPlaybackHistoriesField);
                if (trackPlaybackHistoriesField != null) {
                    trackPlaybackHistories = trackPlaybackHistoriesField.get();
                } else {
                    trackPlaybackHistories = null;
                }
            } else {
                trackPlaybackHistories = null;
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                ObservableField<AudioTypeConfig> audioTypeConfigField;
                if (viewData != null) {
                    audioTypeConfigField = viewData.getAudioTypeConfig();
                } else {
                    audioTypeConfigField = null;
                }
                updateRegistration(3, audioTypeConfigField);
                if (audioTypeConfigField != null) {
                    audioTypeConfig = audioTypeConfigField.get();
                } else {
                    audioTypeConfig = null;
                }
            } else {
                audioTypeConfig = null;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                ObservableField<PlayerState> playerStateField;
                if (viewData != null) {
                    playerStateField = viewData.getPlayerState();
                } else {
                    playerStateField = null;
                }
                updateRegistration(4, playerStateField);
                if (playerStateField != null) {
                    playerState = playerStateField.get();
                } else {
                    playerState = null;
                }
            } else {
                playerState = null;
            }
            if ((dirtyFlags & 0x30020L) != 0L) {
                ObservableField<LyricsLive> lyricsLiveField;
                if (viewData != null) {
                    lyricsLiveField = viewData.getLyricsLive();
                } else {
                    lyricsLiveField = null;
                }
                updateRegistration(5, lyricsLiveField);
                if (lyricsLiveField != null) {
                    lyricsLive = lyricsLiveField.get();
                } else {
                    lyricsLive = null;
                }
            } else {
                lyricsLive = null;
            }
            if ((dirtyFlags & 0x30040L) != 0L) {
                ObservableInt lyricsLivePositionField;
                if (viewData != null) {
                    lyricsLivePositionField = viewData.getLyricsLivePosition();
                } else {
                    lyricsLivePositionField = null;
                }
                updateRegistration(6, lyricsLivePositionField);
                if (lyricsLivePositionField != null) {
                    lyricsLivePosition = lyricsLivePositionField.get();
                } else {
                    lyricsLivePosition = 0;
                }
            } else {
                lyricsLivePosition = 0;
            }
            if ((dirtyFlags & 0x30080L) != 0L) {
                ObservableField<DiscoveryMegaphone> megaphoneField;
                if (viewData != null) {
                    megaphoneField = viewData.getMegaphone();
                } else {
                    megaphoneField = null;
                }
                updateRegistration(7, megaphoneField);
                if (megaphoneField != null) {
                    megaphone = megaphoneField.get();
                } else {
                    megaphone = null;
                }
            } else {
                megaphone = null;
            }
            // The observable behind local field 8 comes from getUpdateButtonVisible, matching the
            // bit that onChangeHideTooltips sets.
            if ((dirtyFlags & 0x30100L) != 0L) {
                ObservableBoolean updateButtonVisibleField;
                if (viewData != null) {
                    updateButtonVisibleField = viewData.getUpdateButtonVisible();
                } else {
                    updateButtonVisibleField = null;
                }
                updateRegistration(8, updateButtonVisibleField);
                if (updateButtonVisibleField != null) {
                    updateButtonVisible = updateButtonVisibleField.get();
                } else {
                    updateButtonVisible = false;
                }
            } else {
                updateButtonVisible = false;
            }
            if ((dirtyFlags & 0x30200L) != 0L) {
                ObservableBoolean showSubscriptionAppealField;
                if (viewData != null) {
                    showSubscriptionAppealField = viewData.getShowSubscriptionAppeal();
                } else {
                    showSubscriptionAppealField = null;
                }
                updateRegistration(9, showSubscriptionAppealField);
                if (showSubscriptionAppealField != null) {
                    showSubscriptionAppeal = showSubscriptionAppealField.get();
                } else {
                    showSubscriptionAppeal = false;
                }
            } else {
                showSubscriptionAppeal = false;
            }
            if ((dirtyFlags & 0x30400L) != 0L) {
                ObservableField<MediaPlayingState> mediaPlayingStateField;
                if (viewData != null) {
                    mediaPlayingStateField = viewData.getCurrentMediaPlayingState();
                } else {
                    mediaPlayingStateField = null;
                }
                updateRegistration(10, mediaPlayingStateField);
                if (mediaPlayingStateField != null) {
                    mediaPlayingState = mediaPlayingStateField.get();
                } else {
                    mediaPlayingState = null;
                }
            } else {
                mediaPlayingState = null;
            }
            if ((dirtyFlags & 0x30800L) != 0L) {
                ObservableField<io.realm.RealmList<RoomMeta>> recommendedRoomsField;
                if (viewData != null) {
                    recommendedRoomsField = viewData.getRecommendedRooms();
                } else {
                    recommendedRoomsField = null;
                }
                updateRegistration(11, recommendedRoomsField);
                if (recommendedRoomsField != null) {
                    recommendedRooms = recommendedRoomsField.get();
                } else {
                    recommendedRooms = null;
                }
            } else {
                recommendedRooms = null;
            }
            if ((dirtyFlags & 0x31000L) != 0L) {
                ObservableField<io.realm.RealmList<ForYouFeedItem>> forYouContentsField;
                if (viewData != null) {
                    forYouContentsField = viewData.getForYouContents();
                } else {
                    forYouContentsField = null;
                }
                updateRegistration(12, forYouContentsField);
                if (forYouContentsField != null) {
                    forYouContents = forYouContentsField.get();
                } else {
                    forYouContents = null;
                }
            } else {
                forYouContents = null;
            }
            if ((dirtyFlags & 0x32000L) != 0L) {
                ObservableField<MiniPlayerState> miniPlayerStateField;
                if (viewData != null) {
                    miniPlayerStateField = viewData.getMiniPlayerState();
                } else {
                    miniPlayerStateField = null;
                }
                updateRegistration(13, miniPlayerStateField);
                if (miniPlayerStateField != null) {
                    miniPlayerState = miniPlayerStateField.get();
                } else {
                    miniPlayerState = null;
                }
            } else {
                miniPlayerState = null;
            }
            if ((dirtyFlags & 0x34000L) != 0L) {
                ObservableField<PlayerPosition> playerPositionField;
                if (viewData != null) {
                    playerPositionField = viewData.getPlayerPosition();
                } else {
                    playerPositionField = null;
                }
                updateRegistration(14, playerPositionField);
                if (playerPositionField != null) {
                    playerPosition = playerPositionField.get();
                } else {
                    playerPosition = null;
                }
            } else {
                playerPosition = null;
            }
            if ((dirtyFlags & 0x38000L) != 0L) {
                ObservableBoolean hideStartDiscoveryPlaylistField;
                if (viewData != null) {
                    hideStartDiscoveryPlaylistField = viewData.getHideStartDiscoveryPlaylist();
                } else {
                    hideStartDiscoveryPlaylistField = null;
                }
                updateRegistration(15, hideStartDiscoveryPlaylistField);
                if (hideStartDiscoveryPlaylistField != null) {
                    hideStartDiscoveryPlaylist = hideStartDiscoveryPlaylistField.get();
                } else {
                    hideStartDiscoveryPlaylist = false;
                }
            } else {
                hideStartDiscoveryPlaylist = false;
            }
        } else {
            // Reached when no tracked bit is set; the defaults satisfy Java's definite-assignment
            // rule, and every setter guard below fails too, so none of them reaches the view.
            forYouContents = null;
            playerPosition = null;
            playerState = null;
            shouldShowRoomWalkThrough = false;
            audioTypeConfig = null;
            megaphone = null;
            lyricsLive = null;
            lyricsLivePosition = 0;
            hideStartDiscoveryPlaylist = false;
            recommendedRooms = null;
            mediaPlayingState = null;
            miniPlayerState = null;
            updateButtonVisible = false;
            showTooltips = false;
            showSubscriptionAppeal = false;
            trackPlaybackHistories = null;
        }
        // Each setter reuses the mask of its read block, so the view is updated only with values
        // read in this same pass.
        if ((dirtyFlags & 0x30008L) != 0L) {
            this.forYouView.setAudioTypeConfig(audioTypeConfig);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            this.forYouView.setCurrentMediaPlayingState(mediaPlayingState);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            this.forYouView.setForYouContents(forYouContents);
        }
        if ((dirtyFlags & 0x38000L) != 0L) {
            this.forYouView.setHideStartDiscoveryPlaylist(hideStartDiscoveryPlaylist);
        }
        // The listener changes only with the view model (bit 16) or on invalidateAll (bit 17), so
        // a single field change does not reset it; a null view model is passed through as null.
        if ((dirtyFlags & 0x30000L) != 0L) {
            this.forYouView.setListener(viewData);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            this.forYouView.setLyricsLive(lyricsLive);
        }
        if ((dirtyFlags & 0x30040L) != 0L) {
            this.forYouView.setLyricsLivePosition(lyricsLivePosition);
        }
        if ((dirtyFlags & 0x30080L) != 0L) {
            this.forYouView.setMegaphone(megaphone);
        }
        if ((dirtyFlags & 0x32000L) != 0L) {
            this.forYouView.setMiniPlayerState(miniPlayerState);
        }
        if ((dirtyFlags & 0x34000L) != 0L) {
            this.forYouView.setPlayerPosition(playerPosition);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            this.forYouView.setPlayerState(playerState);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            this.forYouView.setRecommendedRooms(recommendedRooms);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            this.forYouView.setShouldShowRoomWalkThrough(shouldShowRoomWalkThrough);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            this.forYouView.setShowSubscriptionAppeal(showSubscriptionAppeal);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            this.forYouView.setShowTooltips(showTooltips);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            this.forYouView.setTrackPlaybackHistories(trackPlaybackHistories);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            this.forYouView.setUpdateButtonVisible(updateButtonVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the only variable this binding accepts. Any other id returns false so the caller
        // knows it was not handled, and a value of the wrong type fails on the cast.
        if (147 == variableId) {
            setViewData((ForYouHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
