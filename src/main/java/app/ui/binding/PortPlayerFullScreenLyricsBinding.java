/*
 * Binds a PlayerLyricsViewModel to one PortPlayerFullScreenLyricsView by tracking a dirty bit for
 * each of seven observables plus the model itself and a full-refresh bit. Observable change
 * callbacks and setLyricsModel only set bits under the object lock and ask for a rebind;
 * executeBindings later snapshots and clears the bits and, for each set bit, re-registers the
 * matching observable and pushes its current value into the view. The localFieldId in
 * onFieldChange must match the index passed to updateRegistration for the same observable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.playback.cause.HighlightPlaybackCause;
import app.playback.cause.PlayerPosition;
import app.events.DistinctStringLiveData;
import app.player.detail.event.PlayerLyricsViewModel;
import fm.awa.data.media_player.dto.PlayerState;
import fm.awa.data.media_player.dto.RepeatMode;
import fm.awa.data.media_player.dto.ShuffleMode;
import fm.awa.data.media_queue.dto.MediaQueue;
import fm.awa.liverpool.ui.player.lyrics.full_screen.PortPlayerFullScreenLyricsView;

public class PortPlayerFullScreenLyricsBinding extends PortLyricsFullScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits 0x1 to 0x40 mark the observables at local ids 0 to 6, 0x80 marks a new lyrics model and
     * 0x100 marks a full refresh. It starts as -1 so every bit is set, and the constructor then
     * narrows it to 0x100 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public PortPlayerFullScreenLyricsBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 1 tells mapBindings to collect a single view, which the three-argument constructor
        // reads as objArr[0].
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public PortPlayerFullScreenLyricsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 7 is the number of observable slots this binding can register, ids 0 to 6, matching
        // the cases in onFieldChange.
        super(dataBindingComponent, view, 7, (PortPlayerFullScreenLyricsView) objArr[0]);
        this.lyricsView.setTag(null);
        setRootTag(view);
        // Starts with a full refresh so the first executeBindings pushes every value into the
        // view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet applied a change.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x100 is enough because every test mask in executeBindings includes
            // 0x100; for example 0x100 & 0x1a0 is non-zero, so the player position is re-read.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registration slot back to its handler; an unknown slot returns false so
        // no rebind is requested for it.
        switch (localFieldId) {
            case 0:
                return onChangeRepeatMode((ObservableField<RepeatMode>) object, fieldId);
            case 1:
                return onChangeMediaQueue((ObservableField<MediaQueue>) object, fieldId);
            case 2:
                return onChangePlayerState((ObservableField<PlayerState>) object, fieldId);
            case 3:
                return onChangeHighlightCause((ObservableField<HighlightPlaybackCause>) object, fieldId);
            case 4:
                return onChangeShuffleMode((ObservableField<ShuffleMode>) object, fieldId);
            case 5:
                return onChangePlayerPosition((ObservableField<PlayerPosition>) object, fieldId);
            case 6:
                return onChangeFlagHolder((DistinctStringLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLyricsModel(PlayerLyricsViewModel playbackController) {
        this.lyricsModel = playbackController;
        synchronized (this) {
            // Bit 0x80 is in every test mask except 0x1ff's single-observable bits, so a new model
            // re-reads all seven observables and also re-sends the listener; 147 is the same
            // variable id that setVariable accepts.
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeHighlightCause(ObservableField<HighlightPlaybackCause> observableField, int fieldId) {
        // A fieldId of 0 means the whole observable changed; any other property id is ignored and
        // returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    public final boolean onChangeMediaQueue(ObservableField<MediaQueue> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangePlayerPosition(ObservableField<PlayerPosition> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    public final boolean onChangePlayerState(ObservableField<PlayerState> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeFlagHolder(DistinctStringLiveData flagHolder, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        // Reading and clearing the flags in one locked step means a change that arrives while
        // binding sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlayerLyricsViewModel playbackController = this.lyricsModel;
        String str = null;
        MediaQueue mediaQueue;
        PlayerState playerState;
        HighlightPlaybackCause highlightPlaybackCause;
        ShuffleMode shuffleMode;
        PlayerPosition playerPosition;
        RepeatMode repeatMode;
        // Each dirty bit selects which observable is re-registered and re-read
        if ((j & 0x1ff) != 0) {
            // Worked case: a repeat-mode change leaves j = 0x1, so 0x1 & 0x181 is non-zero and the
            // repeat mode is re-read, while 0x1 & 0x182 is zero, so mediaQueue stays null here and
            // the matching setMediaQueue below is skipped by the same mask.
            if ((j & 0x181) != 0) {
                ObservableField<RepeatMode> repeatModeField;
                if (playbackController != null) {
                    repeatModeField = playbackController.getCurrentRepeatMode();
                } else {
                    repeatModeField = null;
                }
                // Passing null when there is no model drops any previous registration in slot 0,
                // so an old model's field stops triggering rebinds.
                updateRegistration(0, repeatModeField);
                if (repeatModeField != null) {
                    repeatMode = repeatModeField.get();
                } else {
                    repeatMode = null;
                }
            } else {
                repeatMode = null;
            }
            if ((j & 0x182) != 0) {
                ObservableField<MediaQueue> mediaQueueField;
                if (playbackController != null) {
                    mediaQueueField = playbackController.getCurrentQueue();
                } else {
                    mediaQueueField = null;
                }
                updateRegistration(1, mediaQueueField);
                if (mediaQueueField != null) {
                    mediaQueue = mediaQueueField.get();
                } else {
                    mediaQueue = null;
                }
            } else {
                mediaQueue = null;
            }
            if ((j & 0x184) != 0) {
                ObservableField<PlayerState> playerStateField;
                if (playbackController != null) {
                    playerStateField = playbackController.getCurrentPlayerState();
                } else {
                    playerStateField = null;
                }
                updateRegistration(2, playerStateField);
                if (playerStateField != null) {
                    playerState = playerStateField.get();
                } else {
                    playerState = null;
                }
            } else {
                playerState = null;
            }
            if ((j & 0x188) != 0) {
                ObservableField<HighlightPlaybackCause> highlightPlaybackCauseField;
                if (playbackController != null) {
                    highlightPlaybackCauseField = playbackController.getCurrentHighlightPlaybackCause();
                } else {
                    highlightPlaybackCauseField = null;
                }
                updateRegistration(3, highlightPlaybackCauseField);
                if (highlightPlaybackCauseField != null) {
                    highlightPlaybackCause = highlightPlaybackCauseField.get();
                } else {
                    highlightPlaybackCause = null;
                }
            } else {
                highlightPlaybackCause = null;
            }
            if ((j & 0x190) != 0) {
                ObservableField<ShuffleMode> shuffleModeField;
                if (playbackController != null) {
                    shuffleModeField = playbackController.getCurrentShuffleMode();
                } else {
                    shuffleModeField = null;
                }
                updateRegistration(4, shuffleModeField);
                if (shuffleModeField != null) {
                    shuffleMode = shuffleModeField.get();
                } else {
                    shuffleMode = null;
                }
            } else {
                shuffleMode = null;
            }
            if ((j & 0x1a0) != 0) {
                ObservableField<PlayerPosition> playerPositionField;
                if (playbackController != null) {
                    playerPositionField = playbackController.getCurrentPosition();
                } else {
                    playerPositionField = null;
                }
                updateRegistration(5, playerPositionField);
                if (playerPositionField != null) {
                    playerPosition = playerPositionField.get();
                } else {
                    playerPosition = null;
                }
            } else {
                playerPosition = null;
            }
            // Slot 6 holds the standard-term message, whose value is cast to String and later sent
            // to setPreStandardTermMessage.
            if ((j & 0x1c0) != 0) {
                ObservableField lyricsFlag;
                if (playbackController != null) {
                    lyricsFlag = playbackController.getStandardTermMessage();
                } else {
                    lyricsFlag = null;
                }
                updateRegistration(6, lyricsFlag);
                if (lyricsFlag != null) {
                    str = (String) lyricsFlag.get();
                }
            }
        } else {
            // With no bit in 0x1ff set, every local is null, but each view setter below is guarded
            // by a narrower mask, so none of them runs.
            str = null;
            mediaQueue = null;
            playerState = null;
            highlightPlaybackCause = null;
            playerPosition = null;
            repeatMode = null;
            shuffleMode = null;
        }
        // Each view setter uses the same mask as the read above it, so a value reaches the view
        // only when it was freshly read.
        if ((j & 0x188) != 0) {
            this.lyricsView.setHighlightPlaybackCause(highlightPlaybackCause);
        }
        // The model is passed as the view's listener only when the model changed or on a full
        // refresh, not when a single observable changed.
        if ((j & 0x180) != 0) {
            this.lyricsView.setListener(playbackController);
        }
        if ((j & 0x182) != 0) {
            this.lyricsView.setMediaQueue(mediaQueue);
        }
        if ((j & 0x1a0) != 0) {
            this.lyricsView.setPlayerPosition(playerPosition);
        }
        if ((j & 0x184) != 0) {
            this.lyricsView.setPlayerState(playerState);
        }
        if ((j & 0x1c0) != 0) {
            this.lyricsView.setPreStandardTermMessage(str);
        }
        if ((j & 0x181) != 0) {
            this.lyricsView.setRepeatMode(repeatMode);
        }
        if ((j & 0x190) != 0) {
            this.lyricsView.setShuffleMode(shuffleMode);
        }
    }

    public final boolean onChangeRepeatMode(ObservableField<RepeatMode> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeShuffleMode(ObservableField<ShuffleMode> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable 147 belongs to this binding; any other id returns false and leaves the
        // binding unchanged.
        if (147 == variableId) {
            setLyricsModel((PlayerLyricsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
