/*
 * Binds the track lyrics layout to a PortTrackLyricsView.TrackLyricsListener and a
 * MiniPlayerState, pushing observable values into the artwork, lyrics, live, divider, switch and
 * text views. Each of fifteen observables taken from the listener occupies a local field slot 0–14
 * and owns one dirty bit; a change sets its bit through onFieldChange, and either setter sets bit
 * 32768 or 65536 and requests a rebind. executeBindings snapshots and clears mDirtyFlags, re-reads
 * and re-registers only the observables whose masks match, and calls only the view setters guarded
 * by matching masks. invalidateAll sets bit 131072, which every view setter's mask contains,
 * forcing a full pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import f.a.e.m1.lyricsmodel.LyricsLive;
import f.a.e.m1.lyricsmodel.TimedLyrics;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.lyrics.card.LyricsErrorType;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.media_player.dto.LyricsMode;
import fm.awa.data.media_player.dto.PlayerState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.lyrics.LyricsErrorView;
import fm.awa.liverpool.ui.lyrics.LyricsLiveView;
import fm.awa.liverpool.ui.track.lyrics.PortTrackLyricsView;

public class PortTrackLyricsBinding extends TrackLyricsViewBinding {
    public static final IncludedLayouts sIncludes = null;
    /**
     * Views bound only by id: mapBindings places these six in slots 16–21 of its 22-slot array,
     * while the views found through binding tags fill slots 0–15. The constructor then casts each
     * slot to the type the superclass expects.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 0–14 mark the observable in the matching local slot (slot n sets 1<<n), bit 15 (32768)
     * the listener, bit 16 (65536) the mini player state and bit 17 (131072) a full invalidation.
     * Bits 18–21 are set only on the local copy inside executeBindings. Every read and write of
     * this field happens under synchronized(this), and the initial -1 is replaced by the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.backgroundMask, 16);
        sViewsWithIds.put(R.id.topShadowBottomPadding, 17);
        sViewsWithIds.put(R.id.headerArea, 18);
        sViewsWithIds.put(R.id.textTopSpace, 19);
        sViewsWithIds.put(R.id.textBottomSpace, 20);
        sViewsWithIds.put(R.id.bottomBarrier, 21);
    }

    public PortTrackLyricsBinding(DataBindingComponent component, View view) {
        // mapBindings walks the inflated tree once and fills 22 slots, one per view this binding
        // keeps.
        this(component, view, ViewDataBinding.mapBindings(component, view, 22, sIncludes, sViewsWithIds));
    }

    public PortTrackLyricsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 15 matches the observer slots 0–14 used in executeBindings. Clearing the tags
        // afterward frees them, since they served only to locate the views; setRootTag links the
        // root view to this binding, and invalidateAll schedules the first full bind.
        super(component, view, 15, (ColorDrawableSupportRoundedImageView) bindings[5], (View) bindings[1], (View) bindings[16], (Barrier) bindings[21], (View) bindings[4], (ConstraintLayout) bindings[0], (LyricsErrorView) bindings[12], (ImageView) bindings[8], (Space) bindings[18], (Space) bindings[9], (TextView) bindings[15], (SwitchCompat) bindings[14], (TextView) bindings[13], (LyricsLiveView) bindings[2], (ImageView) bindings[7], (SharedViewPoolRecyclerView) bindings[11], (TextView) bindings[10], (Space) bindings[20], (Space) bindings[19], (TextView) bindings[6], (View) bindings[3], (Space) bindings[17]);
        this.artworkView.setTag(null);
        this.firstDivider.setTag(null);
        this.thirdDivider.setTag(null);
        this.rootLayout.setTag(null);
        this.errorView.setTag(null);
        this.errorIcon.setTag(null);
        this.rightSpacer.setTag(null);
        this.titleText.setTag(null);
        this.badgeSwitch.setTag(null);
        this.subtitleText.setTag(null);
        this.liveView.setTag(null);
        this.liveIcon.setTag(null);
        this.linesRecyclerView.setTag(null);
        this.emptyText.setTag(null);
        this.footerText.setTag(null);
        this.footerDivider.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 17 alone rather than every bit: each view setter's mask includes 131072, so
            // this one bit refreshes all views, and it is the only bit that reaches
            // errorView.setShouldLyricsShown(true).
            this.mDirtyFlags = 131072;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are the indexes given to updateRegistration in executeBindings, and routing goes
        // by slot rather than by handler name: slot 2 holds getLyricsVisible() yet calls
        // onChangeIsLiveEnabled, whose bit 4 is the mask that re-reads lyricsVisible. Unknown
        // slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangePosition((ObservableLong) object, fieldId);
            case 2:
                return onChangeIsLiveEnabled((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeLyricsVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeImageRequest((DistinctMutableLiveData) object, fieldId);
            case 5:
                return onChangeLyricsErrorState((ObservableField) object, fieldId);
            case 6:
                return onChangeShowLyrics((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeAnimation((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeProgress((ObservableInt) object, fieldId);
            case 9:
                return onChangePlayerState((ObservableField) object, fieldId);
            case 10:
                return onChangeLyricsMode((ObservableField) object, fieldId);
            case 11:
                return onChangeLyricsHeader((DistinctStringLiveData) object, fieldId);
            case 12:
                return onChangeLyricsLive((ObservableField) object, fieldId);
            case 13:
                return onChangeLyrics((ObservableField) object, fieldId);
            case 14:
                return onChangeLyricsError((DistinctStringLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableBoolean reports, marks the bit; any
        // other id returns false. Returning true lets ViewDataBinding schedule a rebind. Each
        // onChange handler below follows this pattern with its own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangePosition(ObservableLong position, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> images, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeLyricsErrorState(ObservableField<LyricsErrorType> errorState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeLyricsVisible(ObservableBoolean lyricsVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeIsLiveEnabled(ObservableBoolean liveModeEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeShowLyrics(ObservableBoolean showLyrics, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeAnimation(ObservableBoolean animation, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeProgress(ObservableInt progress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    public final boolean onChangePlayerState(ObservableField<PlayerState> playerState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    public final boolean onChangeLyricsMode(ObservableField<LyricsMode> lyricsMode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    public final boolean onChangeLyricsHeader(DistinctStringLiveData lyricsHeader, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    public final boolean onChangeLyricsLive(ObservableField<LyricsLive> lyricsLive, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    public final boolean onChangeLyrics(ObservableField<TimedLyrics> lyrics, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    public final boolean onChangeLyricsError(DistinctStringLiveData lyricsError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    @Override
    public void setLyricsListener(PortTrackLyricsView.TrackLyricsListener lyricsListener) {
        // The field is assigned before the bit is set so the rebind reads the new listener. Bit
        // 32768 is part of every listener-derived mask, so all fifteen observables are fetched
        // again from it and re-registered; the id 146 passed to notifyPropertyChanged is the one
        // setVariable maps to this setter.
        this.mLyricsListener = lyricsListener;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState miniPlayerState) {
        // Bit 65536 reaches only the bottom-padding step, so a mini player change leaves the
        // listener-driven views untouched; 83 is the id setVariable maps to this setter.
        this.mMiniPlayerState = miniPlayerState;
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets bits anew and is handled by a later pass instead of being wiped when this pass
        // ends.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PortTrackLyricsView.TrackLyricsListener lyricsListener = this.mLyricsListener;
        MiniPlayerState miniPlayerState = this.mMiniPlayerState;
        int progressColor;
        String subtitle;
        long currentPosition;
        LyricsMode lyricsMode;
        EntityImageRequest imageRequest;
        String header;
        LyricsLive lyricsLive;
        LyricsErrorType errorType;
        boolean isLyricsVisible;
        TimedLyrics lyrics;
        boolean lyricsModeLyricsLiveModeLyricsMode;
        boolean isLiveModeEnabled;
        boolean lyricsModeTextModeLyricsMode;
        ObservableBoolean loading;
        PlayerState playerState;
        boolean isLoading;
        boolean isDownloaded;
        boolean isLiveModeAllowed;
        // 196607 covers bits 0–15 and 17, every listener-derived source. If only bit 16 is set,
        // the listener is not touched and the else branch fills defaults; no view receives them,
        // because each view setter's mask misses too.
        if ((dirtyFlags & 196607) != 0) {
            // Each block's mask is its slot bit plus 32768 and 131072, e.g. 163841 = 1 + 32768 +
            // 131072, so it runs when that observable changes, a listener is set or all is
            // invalidated. A null listener or null observable yields false, 0 or null and passes
            // null to updateRegistration.
            if ((dirtyFlags & 163841) != 0) {
                loading = lyricsListener != null ? lyricsListener.getLoading() : null;
                updateRegistration(0, loading);
                isLoading = loading != null ? loading.get() : false;
            } else {
                loading = null;
                isLoading = false;
            }
            if ((dirtyFlags & 163842) != 0) {
                ObservableLong position = lyricsListener != null ? lyricsListener.getCurrentPosition() : null;
                updateRegistration(1, position);
                currentPosition = position != null ? position.get() : 0;
            } else {
                currentPosition = 0;
            }
            if ((dirtyFlags & 163844) != 0) {
                ObservableBoolean lyricsVisible = lyricsListener != null ? lyricsListener.getLyricsVisible() : null;
                updateRegistration(2, lyricsVisible);
                isLyricsVisible = lyricsVisible != null ? lyricsVisible.get() : false;
            } else {
                isLyricsVisible = false;
            }
            if ((dirtyFlags & 163848) != 0) {
                ObservableBoolean liveModeEnabled = lyricsListener != null ? lyricsListener.getLiveModeEnabled() : null;
                updateRegistration(3, liveModeEnabled);
                isLiveModeEnabled = liveModeEnabled != null ? liveModeEnabled.get() : false;
            } else {
                isLiveModeEnabled = false;
            }
            if ((dirtyFlags & 163856) != 0) {
                ObservableField artworkRequest = lyricsListener != null ? lyricsListener.getArtworkRequest() : null;
                updateRegistration(4, artworkRequest);
                imageRequest = artworkRequest != null ? (EntityImageRequest) artworkRequest.get() : null;
            } else {
                imageRequest = null;
            }
            if ((dirtyFlags & 163872) != 0) {
                ObservableField<LyricsErrorType> lyricsError = lyricsListener != null ? lyricsListener.getLyricsError() : null;
                updateRegistration(5, lyricsError);
                errorType = lyricsError != null ? lyricsError.get() : null;
            } else {
                errorType = null;
            }
            // 163905 adds bit 0 (loading) to bit 6 (downloaded) and the two shared bits, since the
            // right spacer depends on both. The outcome is recorded on the local copy: bit 21 when
            // downloaded, bit 20 when not.
            long downloadedFlags = dirtyFlags & 163905;
            if (downloadedFlags != 0) {
                ObservableBoolean downloaded = lyricsListener != null ? lyricsListener.getDownloaded() : null;
                updateRegistration(6, downloaded);
                isDownloaded = downloaded != null ? downloaded.get() : false;
                if (downloadedFlags != 0) {
                    // marks whether the loading state is needed for the right spacer
                    if (isDownloaded) {
                        dirtyFlags |= 2097152;
                    } else {
                        dirtyFlags |= 1048576;
                    }
                }
            } else {
                isDownloaded = false;
            }
            if ((dirtyFlags & 163968) != 0) {
                ObservableBoolean liveModeAllowed = lyricsListener != null ? lyricsListener.getLiveModeAllowed() : null;
                updateRegistration(7, liveModeAllowed);
                isLiveModeAllowed = liveModeAllowed != null ? liveModeAllowed.get() : false;
            } else {
                isLiveModeAllowed = false;
            }
            if ((dirtyFlags & 164096) != 0) {
                ObservableInt placeholderColor = lyricsListener != null ? lyricsListener.getPlaceholderColorField() : null;
                updateRegistration(8, placeholderColor);
                progressColor = placeholderColor != null ? placeholderColor.get() : 0;
            } else {
                progressColor = 0;
            }
            if ((dirtyFlags & 164352) != 0) {
                ObservableField<PlayerState> playerStateField = lyricsListener != null ? lyricsListener.getPlayerState() : null;
                updateRegistration(9, playerStateField);
                playerState = playerStateField != null ? playerStateField.get() : null;
            } else {
                playerState = null;
            }
            if ((dirtyFlags & 164864) != 0) {
                ObservableField<LyricsMode> lyricsModeField = lyricsListener != null ? lyricsListener.getLyricsMode() : null;
                updateRegistration(10, lyricsModeField);
                lyricsMode = lyricsModeField != null ? lyricsModeField.get() : null;
                lyricsModeLyricsLiveModeLyricsMode = lyricsMode == LyricsMode.LIVE;
                lyricsModeTextModeLyricsMode = lyricsMode == LyricsMode.TEXT;
            } else {
                lyricsMode = null;
                lyricsModeTextModeLyricsMode = false;
                lyricsModeLyricsLiveModeLyricsMode = false;
            }
            if ((dirtyFlags & 165888) != 0) {
                ObservableField headerField = lyricsListener != null ? lyricsListener.getLyricsHeader() : null;
                updateRegistration(11, headerField);
                header = headerField != null ? (String) headerField.get() : null;
            } else {
                header = null;
            }
            if ((dirtyFlags & 167936) != 0) {
                ObservableField<LyricsLive> lyricsLiveField = lyricsListener != null ? lyricsListener.getLyricsLive() : null;
                updateRegistration(12, lyricsLiveField);
                lyricsLive = lyricsLiveField != null ? lyricsLiveField.get() : null;
            } else {
                lyricsLive = null;
            }
            if ((dirtyFlags & 172032) != 0) {
                ObservableField<TimedLyrics> lyricsField = lyricsListener != null ? lyricsListener.getLyrics() : null;
                updateRegistration(13, lyricsField);
                lyrics = lyricsField != null ? lyricsField.get() : null;
            } else {
                lyrics = null;
            }
            if ((dirtyFlags & 180224) != 0) {
                ObservableField subtitleField = lyricsListener != null ? lyricsListener.getSubtitleText() : null;
                updateRegistration(14, subtitleField);
                subtitle = subtitleField != null ? (String) subtitleField.get() : null;
            } else {
                subtitle = null;
            }
        } else {
            lyricsModeLyricsLiveModeLyricsMode = false;
            lyricsMode = null;
            lyrics = null;
            lyricsLive = null;
            isDownloaded = false;
            lyricsModeTextModeLyricsMode = false;
            playerState = null;
            isLyricsVisible = false;
            errorType = null;
            isLiveModeAllowed = false;
            isLiveModeEnabled = false;
            imageRequest = null;
            loading = null;
            progressColor = 0;
            isLoading = false;
            header = null;
            subtitle = null;
            currentPosition = 0;
        }
        // Bottom padding: a visible mini player selects bottom_app_bar_height_expanded, anything
        // else, including a null state, selects bottom_app_bar_height. superSize stays 0 only when
        // neither bit 16 nor bit 17 is set, and then the padding step is skipped.
        long miniPlayerFlags = dirtyFlags & 196608;
        float superSize;
        if (miniPlayerFlags != 0) {
            boolean isVisible;
            if (miniPlayerState != null) {
                isVisible = miniPlayerState.isVisible();
            } else {
                isVisible = false;
            }
            if (miniPlayerFlags != 0) {
                dirtyFlags |= isVisible ? 524288 : 262144;
            }
            if (isVisible) {
                superSize = this.rootLayout.getResources().getDimension(R.dimen.bottom_app_bar_height_expanded);
            } else {
                superSize = this.rootLayout.getResources().getDimension(R.dimen.bottom_app_bar_height);
            }
        } else {
            superSize = 0.0f;
        }
        boolean visible = false;
        // the loading state is only needed here when not downloaded
        if ((dirtyFlags & 1048576) != 0) {
            if (lyricsListener != null) {
                loading = lyricsListener.getLoading();
            }
            updateRegistration(0, loading);
            if (loading != null) {
                isLoading = loading.get();
            }
        }
        long rightSpacerFlags = dirtyFlags & 163905;
        if (rightSpacerFlags != 0) {
            // Example: downloaded false with loading true gives true; downloaded true gives true
            // whatever loading holds; both false gives false.
            visible = isDownloaded ? true : isLoading;
        }
        if ((dirtyFlags & 163856) != 0) {
            // One artwork request feeds both the artworkView and the liveView.
            ImageViewExtKt.loadImageRequest(this.artworkView, imageRequest, 0, 0, null, null);
            this.liveView.setImageRequest(imageRequest);
        }
        if ((dirtyFlags & 164096) != 0) {
            // Slot 8's int, read from getPlaceholderColorField and named progressColor here,
            // becomes a ColorDrawable background for firstDivider; it is 0 when there is no
            // listener.
            ViewBindingAdapter.setBackground(this.firstDivider, Converters.convertColorToDrawable(progressColor));
        }
        // Mode LIVE passes true to thirdDivider, footerDivider, the badgeSwitch checked state and
        // the liveView fade, and false to linesRecyclerView; TEXT reverses each of these; a null
        // or other mode passes false to all five.
        if ((dirtyFlags & 164864) != 0) {
            ViewExtKt.setVisible(this.thirdDivider, lyricsModeLyricsLiveModeLyricsMode);
            this.errorView.setLyricsMode(lyricsMode);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.badgeSwitch, lyricsModeLyricsLiveModeLyricsMode);
            this.liveView.setVisibleWithFade(lyricsModeLyricsLiveModeLyricsMode);
            ViewExtKt.setVisible(this.linesRecyclerView, lyricsModeTextModeLyricsMode);
            ViewExtKt.setVisible(this.footerDivider, lyricsModeLyricsLiveModeLyricsMode);
        }
        if ((dirtyFlags & 196608) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.rootLayout, superSize);
        }
        if ((dirtyFlags & 172032) != 0) {
            this.errorView.setLyrics(lyrics);
        }
        if ((dirtyFlags & 163872) != 0) {
            this.errorView.setLyricsError(errorType);
        }
        if ((dirtyFlags & 167936) != 0) {
            this.errorView.setLyricsLive(lyricsLive);
            this.liveView.setLyricsLive(lyricsLive);
        }
        // Depends on no data: only invalidateAll's bit 17 reaches it, so it runs on the first bind
        // and on each full invalidation.
        if ((dirtyFlags & 131072) != 0) {
            this.errorView.setShouldLyricsShown(true);
        }
        if ((dirtyFlags & 163841) != 0) {
            ViewExtKt.setVisible(this.errorIcon, isLoading);
        }
        if (rightSpacerFlags != 0) {
            ViewExtKt.setVisible(this.rightSpacer, visible);
        }
        if ((dirtyFlags & 163848) != 0) {
            // titleText follows slot 3 (getLiveModeEnabled), while the block below ties
            // badgeSwitch and subtitleText to slot 2 (getLyricsVisible).
            ViewExtKt.setVisible(this.titleText, isLiveModeEnabled);
        }
        if ((dirtyFlags & 163844) != 0) {
            ViewExtKt.setVisible(this.badgeSwitch, isLyricsVisible);
            ViewExtKt.setVisible(this.subtitleText, isLyricsVisible);
        }
        if ((dirtyFlags & 163968) != 0) {
            this.liveView.setCanAnimation(isLiveModeAllowed);
        }
        if ((dirtyFlags & 163842) != 0) {
            this.liveView.setCurrentPosition(currentPosition);
        }
        if ((dirtyFlags & 164352) != 0) {
            this.liveView.setPlayerState(playerState);
        }
        // Mask 163904 holds bit 6 but not bit 0, so liveIcon tracks downloaded alone and loading
        // changes leave it as is.
        if ((dirtyFlags & 163904) != 0) {
            ViewExtKt.setVisible(this.liveIcon, isDownloaded);
        }
        // emptyText shows slot 14's value from getSubtitleText, and footerText the header from
        // slot 11.
        if ((dirtyFlags & 180224) != 0) {
            TextViewExtKt.setTextAndSize(this.emptyText, subtitle, null);
        }
        if ((dirtyFlags & 165888) != 0) {
            TextViewExtKt.setTextAndSize(this.footerText, header, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for ids 146 and 83, after dispatching to the matching setter; other
        // ids return false.
        boolean variableSet = true;
        if (146 == variableId) {
            setLyricsListener((PortTrackLyricsView.TrackLyricsListener) variable);
        }
        else if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
