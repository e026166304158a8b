/*
 * Concrete binding that feeds a FullscreenLyricsViewModel into a PortPlayerLyricsInternalView.
 * Each of the model's twelve observables has its own bit in mDirtyFlags (slot n sets 1 << n). Bit
 * 12 (4096) marks a replaced model, and bit 13 (8192) marks a full rebind. Observable changes
 * reach onFieldChange, which routes them to a handler that sets the matching bit, while
 * setLyricsState sets bit 12. executeBindings then takes and clears the flags under the lock,
 * re-reads and re-registers only the observables whose masks match, and passes those values to the
 * view's setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import f.a.e.m1.lyricsmodel.LyricsLive;
import f.a.e.m1.lyricsmodel.TimedLyrics;
import app.playback.track.TrackMetadata;
import app.lyrics.card.LyricsErrorType;
import app.player.lyrics2.FullscreenLyricsViewModel;
import fm.awa.data.media_player.dto.LyricsMode;
import fm.awa.data.media_player.dto.PlayerState;
import fm.awa.data.media_queue.dto.MediaTrack;
import fm.awa.liverpool.ui.player.lyrics.internal.PortPlayerLyricsInternalView;

public class PlayerLyricsInternalBinding extends PortPlayerLyricsInternalBinding {
    /**
     * With both of these null, mapBindings has no included layouts and no id lookup table; it
     * fills a one-entry array, which becomes the lyrics view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starting at -1L sets every bit, so the binding reports pending work before its first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps the root's tagged views into a one-element array and hands it to the three-argument
     * constructor.
     */
    public PlayerLyricsInternalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags uses, so a bit set by a
        // concurrent change is seen.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 13 is set here, and it replaces the other bits instead of being OR-ed with
            // them. No work is lost, because every mask in executeBindings includes 8192.
            this.mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each slot
        // has one handler and one dirty bit. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangePlayerState((ObservableField) object, fieldId);
            case 1:
                return onChangeLyricsLive((ObservableField) object, fieldId);
            case 2:
                return onChangeLyricsMode((ObservableField) object, fieldId);
            case 3:
                return onChangeShouldMarquee((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeLyrics((ObservableField) object, fieldId);
            case 5:
                return onChangeCanUseLiveMode((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeTrackAuthor((ObservableField) object, fieldId);
            case 7:
                return onChangeLyricsError((ObservableField) object, fieldId);
            case 8:
                return onChangeAutoScroll((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeCurrentPosition((ObservableLong) object, fieldId);
            case 10:
                return onChangeMediaTrack((ObservableField) object, fieldId);
            case 11:
                return onChangeLyricsShown((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override // app.ui.binding.PortPlayerLyricsInternalBinding
    public void setLyricsState(FullscreenLyricsViewModel lyricsState) {
        // Stored outside the lock; executeBindings reads this field after taking its snapshot, so
        // the new model is used on the next pass.
        this.playerLyricsState = lyricsState;
        synchronized (this) {
            // Bit 12 makes every observable be re-registered against the new model and the
            // listener be reset, since every mask includes 4096.
            this.mDirtyFlags |= 4096;
        }
        // Announces the change under variable id 147, the same id that setVariable accepts.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangePlayerState(ObservableField<PlayerState> observableField, int viewBinding) {
        // Only a whole-object change (fieldId 0) marks the bit. Returning true lets the binding
        // framework request a rebind, while other ids return false and are ignored.
        if (viewBinding != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeLyricsLive(ObservableField<LyricsLive> observableField, int viewBinding) {
        // Same pattern as onChangePlayerState; each handler below sets only its own bit, 1 <<
        // slot.
        if (viewBinding != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeLyricsMode(ObservableField<LyricsMode> observableField, int viewBinding) {
        if (viewBinding != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeShouldMarquee(ObservableBoolean observableBoolean, int viewBinding) {
        if (viewBinding != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeLyrics(ObservableField<TimedLyrics> observableField, int viewBinding) {
        if (viewBinding != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeCanUseLiveMode(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 32 = 1 << 5, matching slot 5 in onFieldChange and the registration of the live-mode
            // observable.
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeTrackAuthor(ObservableField<TrackMetadata> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeLyricsError(ObservableField<LyricsErrorType> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeAutoScroll(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    public final boolean onChangeCurrentPosition(ObservableLong observableLong, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    public final boolean onChangeMediaTrack(ObservableField<MediaTrack> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    public final boolean onChangeLyricsShown(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        PlayerState playerState;
        LyricsLive lyricsLive;
        LyricsMode lyricsMode;
        boolean shouldMarquee;
        TimedLyrics timedLyrics;
        boolean canUseLiveMode;
        TrackMetadata trackMetadata;
        LyricsErrorType lyricsErrorType;
        boolean autoScroll;
        long currentPosition;
        MediaTrack mediaTrack;
        boolean lyricsShown;
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock means a change that arrives while
            // the views are being updated sets fresh bits for another pass and is not wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // If the model is null, each observable below resolves to null. Its registration is
        // dropped, and the view receives null, false or 0.
        FullscreenLyricsViewModel fullscreenLyricsViewModel = this.playerLyricsState;
        // 16383 covers bits 0 to 13. If none is set, the else branch leaves every local at its
        // default, and no setter below fires, because every setter mask lies inside 16383.
        if ((16383 & dirtyFlags) != 0) {
            // Each mask is the field's own bit plus 4096 and 8192, so a field is reloaded when it
            // changed, when the model was replaced, or on a full rebind. Example: 12289 = 8192 +
            // 4096 + 1 for the player state.
            if ((dirtyFlags & 12289) != 0) {
                ObservableField<PlayerState> playerStateField = fullscreenLyricsViewModel != null ? fullscreenLyricsViewModel.getPlayerState() : null;
                // Binding slot 0 to the current observable routes its later changes to
                // onFieldChange. A null observable clears the slot's previous registration.
                updateRegistration(0, playerStateField);
                playerState = playerStateField != null ? playerStateField.get() : null;
            } else {
                // This default is never pushed, because the matching setter checks the same mask.
                playerState = null;
            }
            if ((dirtyFlags & 12290) != 0) {
                ObservableField<LyricsLive> lyricsLiveField = fullscreenLyricsViewModel != null ? fullscreenLyricsViewModel.getLyricsCandidate() : null;
                updateRegistration(1, lyricsLiveField);
                lyricsLive = lyricsLiveField != null ? lyricsLiveField.get() : null;
            } else {
                lyricsLive = null;
            }
            if ((dirtyFlags & 12292) != 0) {
                ObservableField<LyricsMode> lyricsModeField = fullscreenLyricsViewModel != null ? fullscreenLyricsViewModel.getLyricsMode() : null;
                updateRegistration(2, lyricsModeField);
                lyricsMode = lyricsModeField != null ? lyricsModeField.get() : null;
            } else {
                lyricsMode = null;
            }
            if ((dirtyFlags & 12296) != 0) {
                // The view's shouldMarquee value is read from getTimeoutPassed; an absent
                // observable boolean yields false.
                ObservableBoolean shouldMarqueeField = fullscreenLyricsViewModel != null ? fullscreenLyricsViewModel.getTimeoutPassed() : null;
                updateRegistration(3, shouldMarqueeField);
                shouldMarquee = shouldMarqueeField != null ? shouldMarqueeField.get() : false;
            } else {
                shouldMarquee = false;
            }
            if ((dirtyFlags & 12304) != 0) {
                ObservableField<TimedLyrics> lyricsField = fullscreenLyricsViewModel != null ? fullscreenLyricsViewModel.getPlaybackLyrics() : null;
                updateRegistration(4, lyricsField);
                timedLyrics = lyricsField != null ? lyricsField.get() : null;
            } else {
                timedLyrics = null;
            }
            if ((dirtyFlags & 12320) != 0) {
                ObservableBoolean canUseLiveModeField = fullscreenLyricsViewModel != null ? fullscreenLyricsViewModel.getLiveModeEnabled() : null;
                updateRegistration(5, canUseLiveModeField);
                canUseLiveMode = canUseLiveModeField != null ? canUseLiveModeField.get() : false;
            } else {
                canUseLiveMode = false;
            }
            if ((dirtyFlags & 12352) != 0) {
                // The trackAuthor value comes from getLyricsInfo and is registered in slot 6.
                ObservableField<TrackMetadata> trackAuthorField = fullscreenLyricsViewModel != null ? fullscreenLyricsViewModel.getLyricsInfo() : null;
                updateRegistration(6, trackAuthorField);
                trackMetadata = trackAuthorField != null ? trackAuthorField.get() : null;
            } else {
                trackMetadata = null;
            }
            if ((dirtyFlags & 12416) != 0) {
                ObservableField<LyricsErrorType> lyricsErrorField = fullscreenLyricsViewModel != null ? fullscreenLyricsViewModel.getLyricsError() : null;
                updateRegistration(7, lyricsErrorField);
                lyricsErrorType = lyricsErrorField != null ? lyricsErrorField.get() : null;
            } else {
                lyricsErrorType = null;
            }
            if ((dirtyFlags & 12544) != 0) {
                // The autoScroll value comes from getControlsVisible and is registered in slot 8.
                ObservableBoolean autoScrollField = fullscreenLyricsViewModel != null ? fullscreenLyricsViewModel.getControlsVisible() : null;
                updateRegistration(8, autoScrollField);
                autoScroll = autoScrollField != null ? autoScrollField.get() : false;
            } else {
                autoScroll = false;
            }
            if ((dirtyFlags & 12800) != 0) {
                ObservableLong currentPositionField = fullscreenLyricsViewModel != null ? fullscreenLyricsViewModel.getPlayerPosition() : null;
                updateRegistration(9, currentPositionField);
                // An absent position observable yields 0L.
                currentPosition = currentPositionField != null ? currentPositionField.get() : 0L;
            } else {
                currentPosition = 0L;
            }
            if ((dirtyFlags & 13312) != 0) {
                ObservableField<MediaTrack> mediaTrackField = fullscreenLyricsViewModel != null ? fullscreenLyricsViewModel.getMediaTrack() : null;
                updateRegistration(10, mediaTrackField);
                mediaTrack = mediaTrackField != null ? mediaTrackField.get() : null;
            } else {
                mediaTrack = null;
            }
            if ((dirtyFlags & 14336) != 0) {
                // The lyricsShown value is read from isCurrentTrack and is registered in slot 11.
                ObservableBoolean lyricsShownField = fullscreenLyricsViewModel != null ? fullscreenLyricsViewModel.isCurrentTrack() : null;
                updateRegistration(11, lyricsShownField);
                lyricsShown = lyricsShownField != null ? lyricsShownField.get() : false;
            } else {
                lyricsShown = false;
            }
        } else {
            currentPosition = 0L;
            lyricsShown = false;
            lyricsLive = null;
            shouldMarquee = false;
            timedLyrics = null;
            autoScroll = false;
            canUseLiveMode = false;
            lyricsErrorType = null;
            lyricsMode = null;
            mediaTrack = null;
            playerState = null;
            trackMetadata = null;
        }
        // Setters run only when their own mask matched, so locals left at defaults are not
        // written. Example: a position change alone gives flags 512; only 512 & 12800 is nonzero,
        // so setCurrentPosition is the sole call.
        if ((dirtyFlags & 12544) != 0) {
            this.lyricsView.setAutoScroll(autoScroll);
        }
        if ((dirtyFlags & 12320) != 0) {
            this.lyricsView.setCanUseLiveMode(canUseLiveMode);
        }
        if ((dirtyFlags & 12800) != 0) {
            this.lyricsView.setCurrentPosition(currentPosition);
        }
        if ((dirtyFlags & 12288) != 0) {
            // The model itself is the view's listener, and it may be null. It is reset only on a
            // replaced model or a full rebind (12288 = 4096 + 8192), never on an observable
            // change.
            this.lyricsView.setListener(fullscreenLyricsViewModel);
        }
        if ((dirtyFlags & 12304) != 0) {
            this.lyricsView.setLyrics(timedLyrics);
        }
        if ((dirtyFlags & 12416) != 0) {
            this.lyricsView.setLyricsError(lyricsErrorType);
        }
        if ((dirtyFlags & 12290) != 0) {
            this.lyricsView.setLyricsLive(lyricsLive);
        }
        if ((dirtyFlags & 12292) != 0) {
            this.lyricsView.setLyricsMode(lyricsMode);
        }
        if ((dirtyFlags & 14336) != 0) {
            this.lyricsView.setLyricsShown(lyricsShown);
        }
        if ((dirtyFlags & 13312) != 0) {
            this.lyricsView.setMediaTrack(mediaTrack);
        }
        if ((dirtyFlags & 12289) != 0) {
            this.lyricsView.setPlayerState(playerState);
        }
        if ((dirtyFlags & 12296) != 0) {
            this.lyricsView.setShouldMarquee(shouldMarquee);
        }
        if ((dirtyFlags & 12352) != 0) {
            this.lyricsView.setTrackAuthor(trackMetadata);
        }
    }

    public PlayerLyricsInternalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 local fields match the twelve registration slots, and bindings[0] is the single
        // view mapped by mapBindings.
        super(bindingComponent, root, 12, (PortPlayerLyricsInternalView) bindings[0]);
        // Clears the view's binding tag now that it has been mapped.
        this.lyricsView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Until a model is set, that bind pushes nulls, false and 0
        // to the view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 147 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (147 == variableId) {
            setLyricsState((FullscreenLyricsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
