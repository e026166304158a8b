/*
 * Binds a player detail view model to a single PortPlayerDetailView, forwarding fifteen
 * observables from the model plus the model itself as the view's listener. Each observable owns
 * slot N (0 to 14) and dirty bit N; bit 15 (32768) marks a new view model and bit 16 (65536) a
 * full invalidation. Change callbacks and setViewModel OR bits into mDirtyFlags; executeBindings
 * snapshots and clears the mask, re-reads and re-registers only the observables whose own bit, bit
 * 15 or bit 16 is set, and calls the matching view setter with the value, or with null or false
 * when the model or observable is missing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.content.DownloadedContentChecker;
import app.playback.cause.HighlightPlaybackCause;
import app.playback.cause.PlayerPosition;
import fm.awa.data.media_player.dto.AudioTypeConfig;
import fm.awa.data.media_player.dto.PlayerState;
import fm.awa.data.media_player.dto.RepeatMode;
import fm.awa.data.media_player.dto.ShuffleMode;
import fm.awa.data.media_queue.dto.MediaQueue;
import fm.awa.liverpool.ui.player.detail.PlayerDetailViewModel;
import fm.awa.liverpool.ui.player.detail.PortPlayerDetailView;

public class PlayerDetailBinding5 extends PlayerDetailBinding4 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so hasPendingBindings is true until the first pass.
     */
    public long mDirtyFlags = -1L;

    public PlayerDetailBinding5(DataBindingComponent bindingComponent, View root) {
        // Maps one view from the root, the detail view that the array constructor hands to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setter and change callbacks hold while OR-ing bits.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is set, not every bit; because every per-field mask includes 65536, this
            // alone makes the next pass re-read and reapply all fifteen values and the listener.
            this.mDirtyFlags = 65536L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the first argument of each updateRegistration call in
        // executeBindings; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeRepeatMode((ObservableField) object, fieldId);
            case 1:
                return onChangeFreeHighlightPlaybackAlertVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeAudioTypeConfig((ObservableField) object, fieldId);
            case 3:
                return onChangeCastAvailable((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeCurrentMediaTrackFavorite((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeMediaQueue((ObservableField) object, fieldId);
            case 6:
                return onChangePlayerState((ObservableField) object, fieldId);
            case 7:
                return onChangeDownloadedContentChecker((ObservableField) object, fieldId);
            case 8:
                return onChangeShouldMarquee((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeLyricEnabled((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeFavoriteTapGuideActive((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeAppealPlaybackMode((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeHighlightPlaybackCause((ObservableField) object, fieldId);
            case 13:
                return onChangeShuffleMode((ObservableField) object, fieldId);
            case 14:
                return onChangePlayerPosition((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override // app.ui.binding.PlayerDetailBinding4
    public void setViewModel(PlayerDetailViewModel presenterPlaybackplayerdetaildonateViewModel) {
        // Bit 15 is part of every per-field mask, so swapping the view model re-reads all fifteen
        // observables and re-registers them against the new model in the next pass.
        this.viewModel = presenterPlaybackplayerdetaildonateViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        // 147 is the same id setVariable routes here.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * Each callback below marks its slot's bit only for a change of the whole value (field id 0)
     * and returns true; any other property id returns false. This one is slot 0, bit 1.
     */
    public final boolean onChangeRepeatMode(ObservableField<RepeatMode> ObservableValueRepeatModeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 2; its value is read from isFullPlaybackOverlayShown and passed to
     * setFreeHighlightPlaybackAlertVisible.
     */
    public final boolean onChangeFreeHighlightPlaybackAlertVisible(ObservableBoolean ObservableBoolean1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 4, the audio type config field.
     */
    public final boolean onChangeAudioTypeConfig(ObservableField<AudioTypeConfig> ObservableValueJacksonAudiopresentationplaybackconfigAudioTypeConfigLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 8, the cast-available flag.
     */
    public final boolean onChangeCastAvailable(ObservableBoolean ObservableBoolean1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 16; the value is read from isFavorite.
     */
    public final boolean onChangeCurrentMediaTrackFavorite(ObservableBoolean ObservableBoolean1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 32, the media queue field.
     */
    public final boolean onChangeMediaQueue(ObservableField<MediaQueue> ObservableValueBasemediaqueueMediaQueueLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 64, the player state field.
     */
    public final boolean onChangePlayerState(ObservableField<PlayerState> ObservableValuePlayerStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 128, the downloaded content checker field.
     */
    public final boolean onChangeDownloadedContentChecker(ObservableField<DownloadedContentChecker> ObservableValueDownloadedContentCheckerLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, bit 256; the value comes from isPlayerDetailVisible and is passed to
     * setShouldMarquee.
     */
    public final boolean onChangeShouldMarquee(ObservableBoolean ObservableBoolean1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, bit 512; read from isLyricsJacketMode and applied through setLyricEnabled.
     */
    public final boolean onChangeLyricEnabled(ObservableBoolean ObservableBoolean1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, bit 1024; read from isFavoriteGuideShown and applied through
     * setFavoriteTapGuideActive.
     */
    public final boolean onChangeFavoriteTapGuideActive(ObservableBoolean ObservableBoolean1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, bit 2048; read from getAppealPlaybackMode.
     */
    public final boolean onChangeAppealPlaybackMode(ObservableBoolean ObservableBoolean1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, bit 4096, the highlight playback cause field.
     */
    public final boolean onChangeHighlightPlaybackCause(ObservableField<HighlightPlaybackCause> ObservableValueHighlightPlaybackCauseLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, bit 8192, the shuffle mode field.
     */
    public final boolean onChangeShuffleMode(ObservableField<ShuffleMode> ObservableValueShuffleModeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, bit 16384, the player position; the last slot, matching the 15 passed to the
     * superclass constructor.
     */
    public final boolean onChangePlayerPosition(ObservableField<PlayerPosition> ObservableValuePlayerPositionLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j2;
        synchronized (this) {
            // Copying and zeroing under the lock lets changes that arrive during the pass set new
            // bits for the next pass instead of being cleared unseen.
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local so every branch of this pass works against the same model even if
        // the field is replaced meanwhile.
        PlayerDetailViewModel viewModel = this.viewModel;
        boolean freeHighlightPlaybackAlertVisibleGet;
        boolean castAvailableGet;
        boolean currentMediaTrackFavoriteGet;
        boolean lyricEnabledGet;
        boolean favoriteTapGuideActiveGet;
        PlayerPosition playerPositionGet;
        RepeatMode repeatModeGet;
        DownloadedContentChecker downloadedContentCheckerLiveDataGet;
        HighlightPlaybackCause highlightPlaybackCauseGet;
        ShuffleMode shuffleModeGet;
        boolean shouldMarqueeGet;
        MediaQueue mediaQueueGet;
        AudioTypeConfig audioTypeConfigGet;
        boolean appealPlaybackModeGet;
        PlayerState playerStateGet;
        // 131071 is bits 0 to 16 all set, so any pending bit enters the read phase; an empty mask
        // falls through to the defaults, which no view setter then uses.
        if ((131071 & j2) != 0) {
            // 98305 is 65536 + 32768 + 1: repeat mode is re-read when its own bit, the view-model
            // bit or the invalidation bit is set; every later mask follows the same pattern with
            // its slot's bit.
            if ((j2 & 98305) != 0) {
                ObservableField<RepeatMode> viewModelRepeatMode = viewModel != null ? viewModel.getRepeatMode() : null;
                // Re-registering on each read points the slot at the current model's observable,
                // so its later changes arrive in onFieldChange with this slot id.
                updateRegistration(0, viewModelRepeatMode);
                // A null model or null observable yields null here; the boolean reads in this pass
                // yield false in the same case.
                repeatModeGet = viewModelRepeatMode != null ? viewModelRepeatMode.get() : null;
            } else {
                repeatModeGet = null;
            }
            if ((j2 & 98306) != 0) {
                ObservableBoolean viewModelFreeHighlightPlaybackAlertVisible = viewModel != null ? viewModel.isFullPlaybackOverlayShown() : null;
                updateRegistration(1, viewModelFreeHighlightPlaybackAlertVisible);
                freeHighlightPlaybackAlertVisibleGet = viewModelFreeHighlightPlaybackAlertVisible != null ? viewModelFreeHighlightPlaybackAlertVisible.get() : false;
            } else {
                freeHighlightPlaybackAlertVisibleGet = false;
            }
            if ((j2 & 98308) != 0) {
                ObservableField<AudioTypeConfig> viewModelAudioTypeConfig = viewModel != null ? viewModel.getAudioTypeConfig() : null;
                updateRegistration(2, viewModelAudioTypeConfig);
                audioTypeConfigGet = viewModelAudioTypeConfig != null ? viewModelAudioTypeConfig.get() : null;
            } else {
                audioTypeConfigGet = null;
            }
            if ((j2 & 98312) != 0) {
                ObservableBoolean viewModelCastAvailable = viewModel != null ? viewModel.isCastAvailable() : null;
                updateRegistration(3, viewModelCastAvailable);
                castAvailableGet = viewModelCastAvailable != null ? viewModelCastAvailable.get() : false;
            } else {
                castAvailableGet = false;
            }
            if ((j2 & 98320) != 0) {
                ObservableBoolean viewModelCurrentMediaTrackFavorite = viewModel != null ? viewModel.isFavorite() : null;
                updateRegistration(4, viewModelCurrentMediaTrackFavorite);
                currentMediaTrackFavoriteGet = viewModelCurrentMediaTrackFavorite != null ? viewModelCurrentMediaTrackFavorite.get() : false;
            } else {
                currentMediaTrackFavoriteGet = false;
            }
            if ((j2 & 98336) != 0) {
                ObservableField<MediaQueue> viewModelMediaQueue = viewModel != null ? viewModel.getMediaQueue() : null;
                updateRegistration(5, viewModelMediaQueue);
                mediaQueueGet = viewModelMediaQueue != null ? viewModelMediaQueue.get() : null;
            } else {
                mediaQueueGet = null;
            }
            if ((j2 & 98368) != 0) {
                ObservableField<PlayerState> viewModelPlayerState = viewModel != null ? viewModel.getPlayerState() : null;
                updateRegistration(6, viewModelPlayerState);
                playerStateGet = viewModelPlayerState != null ? viewModelPlayerState.get() : null;
            } else {
                playerStateGet = null;
            }
            if ((j2 & 98432) != 0) {
                ObservableField<DownloadedContentChecker> viewModelDownloadedContentChecker = viewModel != null ? viewModel.getDownloadedContentChecker() : null;
                updateRegistration(7, viewModelDownloadedContentChecker);
                downloadedContentCheckerLiveDataGet = viewModelDownloadedContentChecker != null ? viewModelDownloadedContentChecker.get() : null;
            } else {
                downloadedContentCheckerLiveDataGet = null;
            }
            if ((j2 & 98560) != 0) {
                ObservableBoolean viewModelShouldMarquee = viewModel != null ? viewModel.isPlayerDetailVisible() : null;
                updateRegistration(8, viewModelShouldMarquee);
                shouldMarqueeGet = viewModelShouldMarquee != null ? viewModelShouldMarquee.get() : false;
            } else {
                shouldMarqueeGet = false;
            }
            if ((j2 & 98816) != 0) {
                ObservableBoolean viewModelLyricEnabled = viewModel != null ? viewModel.isLyricsJacketMode() : null;
                updateRegistration(9, viewModelLyricEnabled);
                lyricEnabledGet = viewModelLyricEnabled != null ? viewModelLyricEnabled.get() : false;
            } else {
                lyricEnabledGet = false;
            }
            if ((j2 & 99328) != 0) {
                ObservableBoolean viewModelFavoriteTapGuideActive = viewModel != null ? viewModel.isFavoriteGuideShown() : null;
                updateRegistration(10, viewModelFavoriteTapGuideActive);
                favoriteTapGuideActiveGet = viewModelFavoriteTapGuideActive != null ? viewModelFavoriteTapGuideActive.get() : false;
            } else {
                favoriteTapGuideActiveGet = false;
            }
            if ((j2 & 100352) != 0) {
                ObservableBoolean viewModelAppealPlaybackMode = viewModel != null ? viewModel.getAppealPlaybackMode() : null;
                updateRegistration(11, viewModelAppealPlaybackMode);
                appealPlaybackModeGet = viewModelAppealPlaybackMode != null ? viewModelAppealPlaybackMode.get() : false;
            } else {
                appealPlaybackModeGet = false;
            }
            if ((j2 & 102400) != 0) {
                ObservableField<HighlightPlaybackCause> viewModelHighlightPlaybackCause = viewModel != null ? viewModel.getHighlightPlaybackCause() : null;
                updateRegistration(12, viewModelHighlightPlaybackCause);
                highlightPlaybackCauseGet = viewModelHighlightPlaybackCause != null ? viewModelHighlightPlaybackCause.get() : null;
            } else {
                highlightPlaybackCauseGet = null;
            }
            if ((j2 & 106496) != 0) {
                ObservableField<ShuffleMode> viewModelShuffleMode = viewModel != null ? viewModel.getShuffleMode() : null;
                updateRegistration(13, viewModelShuffleMode);
                shuffleModeGet = viewModelShuffleMode != null ? viewModelShuffleMode.get() : null;
            } else {
                shuffleModeGet = null;
            }
            // 114688 is 65536 + 32768 + 16384, the position bit.
            if ((j2 & 114688) != 0) {
                ObservableField<PlayerPosition> viewModelPlayerPosition = viewModel != null ? viewModel.getPlayerPosition() : null;
                updateRegistration(14, viewModelPlayerPosition);
                playerPositionGet = viewModelPlayerPosition != null ? viewModelPlayerPosition.get() : null;
            } else {
                playerPositionGet = null;
            }
        } else {
            // Defaults for an empty mask; none of the view setters runs then, since each guard is
            // a subset of 131071.
            downloadedContentCheckerLiveDataGet = null;
            playerStateGet = null;
            highlightPlaybackCauseGet = null;
            freeHighlightPlaybackAlertVisibleGet = false;
            castAvailableGet = false;
            currentMediaTrackFavoriteGet = false;
            appealPlaybackModeGet = false;
            audioTypeConfigGet = null;
            mediaQueueGet = null;
            lyricEnabledGet = false;
            favoriteTapGuideActiveGet = false;
            playerPositionGet = null;
            shouldMarqueeGet = false;
            repeatModeGet = null;
            shuffleModeGet = null;
        }
        // Each view setter runs under the same mask as the read of its value, so a value is never
        // pushed without being freshly read in this pass.
        if ((j2 & 100352) != 0) {
            this.playerDetailView.setAppealPlaybackMode(appealPlaybackModeGet);
        }
        if ((j2 & 98308) != 0) {
            this.playerDetailView.setAudioTypeConfig(audioTypeConfigGet);
        }
        if ((j2 & 98312) != 0) {
            this.playerDetailView.setCastAvailable(castAvailableGet);
        }
        if ((j2 & 98320) != 0) {
            this.playerDetailView.setCurrentMediaTrackFavorite(currentMediaTrackFavoriteGet);
        }
        if ((j2 & 98432) != 0) {
            this.playerDetailView.setDownloadedContentChecker(downloadedContentCheckerLiveDataGet);
        }
        if ((j2 & 99328) != 0) {
            this.playerDetailView.setFavoriteTapGuideActive(favoriteTapGuideActiveGet);
        }
        if ((j2 & 98306) != 0) {
            this.playerDetailView.setFreeHighlightPlaybackAlertVisible(freeHighlightPlaybackAlertVisibleGet);
        }
        if ((j2 & 102400) != 0) {
            this.playerDetailView.setHighlightPlaybackCause(highlightPlaybackCauseGet);
        }
        // 98304 is 65536 + 32768: the model itself is handed to the view as its listener only on a
        // new model or a full invalidation, never on a field change.
        if ((98304 & j2) != 0) {
            this.playerDetailView.setListener(viewModel);
        }
        if ((98816 & j2) != 0) {
            this.playerDetailView.setLyricEnabled(lyricEnabledGet);
        }
        if ((j2 & 98336) != 0) {
            this.playerDetailView.setMediaQueue(mediaQueueGet);
        }
        if ((114688 & j2) != 0) {
            // Example: a position update alone leaves j2 at 16384, so only the position read and
            // this setter run while every other guard fails.
            this.playerDetailView.setPlayerPosition(playerPositionGet);
        }
        if ((j2 & 98368) != 0) {
            this.playerDetailView.setPlayerState(playerStateGet);
        }
        if ((j2 & 98305) != 0) {
            this.playerDetailView.setRepeatMode(repeatModeGet);
        }
        if ((98560 & j2) != 0) {
            this.playerDetailView.setShouldMarquee(shouldMarqueeGet);
        }
        if ((j2 & 106496) != 0) {
            this.playerDetailView.setShuffleMode(shuffleModeGet);
        }
    }

    public PlayerDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the count of observed slots 0 to 14; bindings[0] is the detail view passed to the
        // superclass, whose tag is then cleared.
        super(bindingComponent, root, 15, (PortPlayerDetailView) bindings[0]);
        this.playerDetailView.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 16, so all values are read and applied once.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is handled, routing to setViewModel; other ids return false.
        if (147 == variableId) {
            setViewModel((PlayerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
