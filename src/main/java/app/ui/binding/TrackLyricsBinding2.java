/*
 * Keeps a portrait lyrics view and a title toolbar in step with a TrackLyricsViewModel. Each
 * observable the model exposes is registered in a numbered slot, and that slot's change callback
 * sets one bit in mDirtyFlags. setItem() and invalidateAll() set bits that cover every slot, and
 * requestRebind() later runs executeBindings(). executeBindings() takes and clears the bits,
 * re-fetches only the flagged observables from the model and then pushes their values to the
 * views. Every access to mDirtyFlags is inside synchronized(this), so a bit set during a pass is
 * either taken by that pass or left for the next one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.playback.track.PlaybackTrack;
import app.player.toolbar.title.TitleToolbarViewModel;
import app.lyrics.card.LyricsErrorType;
import app.ui.track.lyrics.TrackLyricsViewModel;
import f.a.e.m1.lyricsmodel.LyricsLive;
import f.a.e.m1.lyricsmodel.TimedLyrics;
import fm.awa.data.media_player.dto.LyricsMode;
import fm.awa.data.media_player.dto.PlayerState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;
import fm.awa.liverpool.ui.track.lyrics.PortTrackLyricsView;

/**
 * Binding for a layout with a root FrameLayout, a PortTrackLyricsView at bindings[1] and a
 * TitleToolbarView at bindings[2]. Each of twelve observables from the item owns one dirty bit,
 * and executeBindings() re-reads and pushes a value only when its bit, the item bit or the full-rebind bit is
 * set.
 */
public class TrackLyricsBinding2 extends TrackLyricsBinding {

    /**
     * Null here and in sViewsWithIds below means mapBindings() has no included layouts to resolve
     * and no id-only views to look up. Views are found by their binding tags alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TitleToolbarView toolbar;

    // Bits 0x1-0x800: observed fields 0-11, 0x1000: item, 0x2000: full rebind.
    public long mDirtyFlags;

    public TrackLyricsBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        // 3 is the size of the bindings array mapBindings() fills: the root at index 0, the lyrics
        // view at 1 and the toolbar at 2. These match the casts in the other constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    public TrackLyricsBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // 12 is the number of observed local fields, matching cases 0 to 11 in onFieldChange().
        super(component, view, 12, (PortTrackLyricsView) bindings[1]);
        // All bits are set so nothing counts as clean before invalidateAll() runs; invalidateAll() below then replaces
        // this with the full-rebind bit alone.
        this.mDirtyFlags = -1L;

        // Clears the binding tag that mapBindings() matched on. The same is done for each of the
        // other two views.
        this.lyricsView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (TitleToolbarView) bindings[2];
        this.toolbar.setTag(null);

        // setRootTag() stores this binding on the root view so the framework can map the view back
        // to it. invalidateAll() then schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including the full-rebind bit left by the constructor until the
        // first executeBindings() clears it.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }


    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 8192 is 0x2000, the full-rebind bit. Overwriting earlier bits loses nothing, because
            // every mask in executeBindings() includes this bit.
            this.mDirtyFlags = 8192L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration() in executeBindings(), and
        // each case casts back to the type registered there. Slot numbers here and there must
        // change together. Unknown slots return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangePlayerState((ObservableField<PlayerState>) object, fieldId);
            case 1:
                return onChangeLyricsState((ObservableField<LyricsLive>) object, fieldId);
            case 2:
                return onChangeFlagBooleanThree((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeLyricsMode((ObservableField<LyricsMode>) object, fieldId);
            case 4:
                return onChangeLyricsLiveState((ObservableField<TimedLyrics>) object, fieldId);
            case 5:
                return onChangeFlagBoolean((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeLyricsErrorState((ObservableField<LyricsErrorType>) object, fieldId);
            case 7:
                return onChangeFlagBooleanTwo((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeFlagLong((ObservableLong) object, fieldId);
            case 9:
                return onChangeFlagBooleanFour((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeTrackState((ObservableField<PlaybackTrack>) object, fieldId);
            case 11:
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setItem(@Nullable TrackLyricsViewModel viewModel) {
        // The item is stored before its bit is set, so a executeBindings() triggered by this call reads the new
        // model.
        this.item = viewModel;

        synchronized (this) {
            // Every mask in executeBindings() includes 0x1000, so a new item re-fetches all twelve observables,
            // the toolbar model and the listeners.
            this.mDirtyFlags |= 0x1000L;
        }

        // Notifies property-change callbacks on this binding for id 147, the same id setVariable()
        // accepts. This happens before the rebind is requested.
        notifyPropertyChanged(147);

        // requestRebind() schedules executeBindings() rather than running it here. Several setter
        // calls before the next pass therefore share one rebind.
        super.requestRebind();
    }


    /**
     * Slot 5, the model's isLiveModeAvailable(). fieldId 0 is the whole-value change an observable
     * fires on set(). Only that change sets bit 0x20 and returns true, which makes the framework
     * schedule a rebind; other field ids return false and leave the bits alone.
     */
    public final boolean onChangeFlagBoolean(ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }


    /**
     * Slot 8, the player position. Bit 0x100 is tested only by the 0x3100 masks, so a position
     * change re-reads and pushes nothing else.
     */
    public final boolean onChangeFlagLong(ObservableLong flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }


    /**
     * Slot 7, the model's isMenuVisible(). Bit 0x80 leads executeBindings() to re-read it and pass
     * the value to setAutoScroll().
     */
    public final boolean onChangeFlagBooleanTwo(ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }


    /**
     * Slot 2, the model's isTrackDownloaded(). Bit 0x4 leads to a fresh read and a
     * setIsDownloaded() call.
     */
    public final boolean onChangeFlagBooleanThree(ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }


    /**
     * Slot 9, the model's isPlayingTrack(). Bit 0x200 leads to a fresh read and a
     * setPlayingTrack() call.
     */
    public final boolean onChangeFlagBooleanFour(ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        boolean canUseLiveMode = false;

        synchronized (this) {
            // Copy and clear happen under one lock. A change that lands after this point sets a
            // fresh bit and is handled by a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These defaults stay in place when the model or an observable is null. The views then
        // receive null, false or 0 for those values.
        PlayerState playerStateData = null;
        boolean downloadedContentFlag = false;
        LyricsLive lyricsLiveData = null;
        LyricsMode lyricsModeData = null;
        TimedLyrics lyricsStateData = null;

        TrackLyricsViewModel model = this.item;

        ObservableField<PlayerState> playerStateLiveData = null;
        ObservableField<LyricsLive> lyricsLiveStateLiveData = null;
        ObservableBoolean downloadedContentFlagLiveData = null;
        ObservableField<LyricsMode> lyricsModeLiveData = null;
        ObservableField<TimedLyrics> lyricsStateLiveData = null;
        ObservableBoolean canUseLiveModeFlagLiveData = null;
        ObservableField<LyricsErrorType> lyricsErrorStateLiveData = null;
        ObservableBoolean autoScrollEnabledFlagLiveData = null;
        ObservableLong playbackPositionSecondsLiveData = null;
        ObservableBoolean playingTrackFlagLiveData = null;
        ObservableField<PlaybackTrack> currentTrackLiveData = null;
        ObservableField<MiniPlayerState> miniPlayerStateLiveData = null;

        TitleToolbarViewModel titleToolbarViewModel = null;
        LyricsErrorType lyricsErrorStateData = null;
        boolean autoScrollEnabledFlagData = false;
        long playbackPositionSecondsData = 0L;
        boolean playingTrackFlagData = false;
        PlaybackTrack currentTrackData = null;
        MiniPlayerState miniPlayerStateData = null;

        // 0x3FFF covers bits 0x1 through 0x2000, every bit this class sets. The read phase is
        // therefore skipped only when nothing is dirty.
        if ((0x3FFFL & dirtyFlags) != 0L) {

            // Example: if only slot 8 changed, dirtyFlags is 0x100, and 0x100 & 0x3001 is 0, so
            // this block is skipped. Every block except the one masked 0x3100 is skipped, and only
            // setCurrentPosition() runs below. With a new item, dirtyFlags contains 0x1000 and
            // every block runs.
            if ((dirtyFlags & 0x3001L) != 0L) {
                if (model != null) {
                    playerStateLiveData = model.getPlayerState();
                }
                // Re-points slot 0 at whatever observable the model returns now and drops the
                // listener on the previous one. With a null model, null is passed and the slot is
                // left empty.
                updateRegistration(0, playerStateLiveData);

                if (playerStateLiveData != null) {
                    playerStateData = playerStateLiveData.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                if (model != null) {
                    lyricsLiveStateLiveData = model.getLyricsLiveState();
                }
                updateRegistration(1, lyricsLiveStateLiveData);

                if (lyricsLiveStateLiveData != null) {
                    lyricsLiveData = lyricsLiveStateLiveData.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                if (model != null) {
                    downloadedContentFlagLiveData = model.isTrackDownloaded();
                }
                updateRegistration(2, downloadedContentFlagLiveData);

                if (downloadedContentFlagLiveData != null) {
                    downloadedContentFlag = downloadedContentFlagLiveData.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                if (model != null) {
                    lyricsModeLiveData = model.getLyricsMode();
                }
                updateRegistration(3, lyricsModeLiveData);

                if (lyricsModeLiveData != null) {
                    lyricsModeData = lyricsModeLiveData.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                if (model != null) {
                    lyricsStateLiveData = model.getLyricsState();
                }
                updateRegistration(4, lyricsStateLiveData);

                if (lyricsStateLiveData != null) {
                    lyricsStateData = lyricsStateLiveData.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                if (model != null) {
                    canUseLiveModeFlagLiveData = model.isLiveModeAvailable();
                }
                updateRegistration(5, canUseLiveModeFlagLiveData);

                if (canUseLiveModeFlagLiveData != null) {
                    canUseLiveMode = canUseLiveModeFlagLiveData.get();
                }
            }
            // The toolbar model is fetched but never registered, so changes inside it set no bit
            // here. It is re-read only with a new item or a full rebind.
            if ((dirtyFlags & 0x3000L) != 0L) {

                if (model != null) {
                    titleToolbarViewModel = model.getTitleToolbarViewModel();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                if (model != null) {
                    lyricsErrorStateLiveData = model.getLyricsError();
                }
                updateRegistration(6, lyricsErrorStateLiveData);

                if (lyricsErrorStateLiveData != null) {
                    lyricsErrorStateData = lyricsErrorStateLiveData.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                if (model != null) {
                    autoScrollEnabledFlagLiveData = model.isMenuVisible();
                }
                updateRegistration(7, autoScrollEnabledFlagLiveData);

                if (autoScrollEnabledFlagLiveData != null) {
                    autoScrollEnabledFlagData = autoScrollEnabledFlagLiveData.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                if (model != null) {
                    playbackPositionSecondsLiveData = model.getPlayerPosition();
                }
                updateRegistration(8, playbackPositionSecondsLiveData);

                if (playbackPositionSecondsLiveData != null) {
                    playbackPositionSecondsData = playbackPositionSecondsLiveData.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                if (model != null) {
                    playingTrackFlagLiveData = model.isPlayingTrack();
                }
                updateRegistration(9, playingTrackFlagLiveData);

                if (playingTrackFlagLiveData != null) {
                    playingTrackFlagData = playingTrackFlagLiveData.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                if (model != null) {
                    currentTrackLiveData = model.getCurrentTrack();
                }
                updateRegistration(10, currentTrackLiveData);

                if (currentTrackLiveData != null) {
                    currentTrackData = currentTrackLiveData.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                if (model != null) {
                    miniPlayerStateLiveData = model.getMiniPlayerState();
                }
                updateRegistration(11, miniPlayerStateLiveData);

                if (miniPlayerStateLiveData != null) {
                    miniPlayerStateData = miniPlayerStateLiveData.get();
                }
            }
        }
        // Pushes run after all reads, in an order that differs from the read order. Each push uses
        // the same mask as its read block, so a view setter is called only when its value was just
        // re-read.
        if ((dirtyFlags & 0x3080L) != 0L) {
            this.lyricsView.setAutoScroll(autoScrollEnabledFlagData);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            this.lyricsView.setCanUseLiveMode(canUseLiveMode);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            this.lyricsView.setCurrentPosition(playbackPositionSecondsData);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            this.lyricsView.setIsDownloaded(downloadedContentFlag);

        }
        if ((dirtyFlags & 0x3000L) != 0L) {

            // The lyrics view gets the model itself as its listener. The toolbar gets one object
            // as both listener and view data. Both follow the item rather than any observable.
            this.lyricsView.setListener(model);

            this.toolbar.setListener(titleToolbarViewModel);

            this.toolbar.setViewData(titleToolbarViewModel);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            this.lyricsView.setLyrics(lyricsStateData);

        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            this.lyricsView.setLyricsError(lyricsErrorStateData);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            this.lyricsView.setLyricsLive(lyricsLiveData);

        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            this.lyricsView.setLyricsMode(lyricsModeData);

        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            this.lyricsView.setMiniPlayerState(miniPlayerStateData);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            this.lyricsView.setPlayerState(playerStateData);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            this.lyricsView.setPlayingTrack(playingTrackFlagData);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            this.lyricsView.setTrack(currentTrackData);
        }
    }


    /**
     * Slot 4, the model's getLyricsState() holding TimedLyrics. Bit 0x10 leads to a fresh read and
     * a setLyrics() call.
     */
    public final boolean onChangeLyricsLiveState(ObservableField<TimedLyrics> flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }


    /**
     * Slot 6, the model's getLyricsError(). Bit 0x40 leads to a fresh read and a setLyricsError()
     * call.
     */
    public final boolean onChangeLyricsErrorState(ObservableField<LyricsErrorType> flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }


    /**
     * Slot 1, the model's getLyricsLiveState() holding LyricsLive. Bit 0x2 leads to a fresh read
     * and a setLyricsLive() call.
     */
    public final boolean onChangeLyricsState(ObservableField<LyricsLive> flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }


    /**
     * Slot 3, the model's getLyricsMode(). Bit 0x8 leads to a fresh read and a setLyricsMode()
     * call.
     */
    public final boolean onChangeLyricsMode(ObservableField<LyricsMode> flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }


    /**
     * Slot 11, the model's getMiniPlayerState(). Bit 0x800 leads to a fresh read and a
     * setMiniPlayerState() call.
     */
    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }

            return true;
        } else {
            return false;
        }
    }


    /**
     * Slot 0, the model's getPlayerState(). Bit 0x1 leads to a fresh read and a setPlayerState()
     * call.
     */
    public final boolean onChangePlayerState(ObservableField<PlayerState> flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }


    /**
     * Slot 10, the model's getCurrentTrack(). Bit 0x400 leads to a fresh read and a setTrack()
     * call.
     */
    public final boolean onChangeTrackState(ObservableField<PlaybackTrack> flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted, and it is routed through setItem() so the dirty bit and the
        // rebind follow. Any other id is left unset and reported as false.
        if (147 == variableId) {
            setItem((TrackLyricsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
