/*
 * Concrete binding for the player detail screen that pushes state from a PlayerDetailViewModel2
 * (second view data) and listeners from a PlayerDetailView (first view data) into the header,
 * footer, track info, jacket pager, background, alerts, tap guide and playback-mode views. Setters
 * and observable callbacks only set bits in dirtyFlags and request a rebind; executeBindings later
 * snapshots and clears those bits, reads values from the view model, re-registers five observables
 * through updateRegistration, and calls each view setter whose bits are set. Outside the
 * constructor, each read or write of dirtyFlags happens inside synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.playback.cause.HighlightPlaybackCause;
import app.playback.highlight.PlaybackHighlight;
import app.player.navigation.PlayerDetailView;
import app.player.navigation.PlayerDetailViewModel2;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.media_player.dto.PlaybackMode;
import fm.awa.data.media_queue.dto.MediaQueue;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.guide.effect.TapGuidePointerView;
import fm.awa.liverpool.ui.player.alert.FreeHighlightPlaybackAlertView;
import fm.awa.liverpool.ui.player.alert.PlayerHighlightArtistPlanAlertView;
import fm.awa.liverpool.ui.player.detail.PlayerDetailJacketViewPager;
import fm.awa.liverpool.ui.player.detail.background.PlayerDetailBackgroundView;
import fm.awa.liverpool.ui.player.detail.controller.PlayerDetailControllerLineSeekView;
import fm.awa.liverpool.ui.player.detail.footer.PlayerDetailFooterView;
import fm.awa.liverpool.ui.player.detail.header.PlayerDetailHeaderView;
import fm.awa.liverpool.ui.player.detail.track_info.PlayerDetailTrackInfoView;
import fm.awa.liverpool.ui.setting.playback.mode.SettingPlaybackModeView;

public class PlayerDetailBinding3 extends PlayerDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array; filled by the static block below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Pending update bits: 1..16 observable fields, 32 second view data, 64 first view data, 128 full rebind.
    public long dirtyFlags;

    @NonNull
    public final PlayerDetailBackgroundView backgroundView;

    @NonNull
    public final SettingPlaybackModeView playbackModeView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Maps the inflated tree into 12 slots (indices 0 to 11) and delegates to the array
     * constructor.
     */
    public PlayerDetailBinding3(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    static {
        // Puts playbackModeWrapper at slot 11, the slot the array constructor casts to FrameLayout
        // and passes to the parent.
        sViewsWithIds.put(R.id.playbackModeWrapper, 11);
    }

    public PlayerDetailBinding3(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Passes 5 as localFieldCount, one per observable registered in executeBindings (ids 0 to
        // 4); slots 2 to 9 and 11 go to the parent's view fields, while slots 0, 1 and 10 are kept
        // here.
        super(dataBindingComponent, root, 5, (PlayerHighlightArtistPlanAlertView) bindings[8], (View) bindings[5], (TapGuidePointerView) bindings[7], (PlayerDetailFooterView) bindings[6], (FreeHighlightPlaybackAlertView) bindings[9], (PlayerDetailHeaderView) bindings[2], (FrameLayout) bindings[11], (PlayerDetailJacketViewPager) bindings[3], (PlayerDetailTrackInfoView) bindings[4]);
        // -1 sets every bit, but invalidateAll at the end overwrites it with 128, so construction
        // ends with only the full-rebind bit pending.
        this.dirtyFlags = -1L;
        // Tags are cleared on each mapped view; setRootTag then stores this binding on the root
        // view.
        this.artistPlanAlert.setTag(null);
        this.divider.setTag(null);
        this.tapGuide.setTag(null);
        this.footerView.setTag(null);
        this.freeAlert.setTag(null);
        this.headerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundView = (PlayerDetailBackgroundView) bindings[1];
        this.backgroundView.setTag(null);
        this.playbackModeView = (SettingPlaybackModeView) bindings[10];
        this.playbackModeView.setTag(null);
        this.jacketPager.setTag(null);
        this.trackInfoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMediaQueueChanged((ObservableField) object, fieldId);
            case 1:
                return onAnimatingChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onPlaybackModeChanged((ObservableField) object, fieldId);
            case 3:
                return onHighlightChanged((ObservableField) object, fieldId);
            case 4:
                return onPlayingChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setFirstViewData(@Nullable PlayerDetailView firstViewData) {
        this.mFirstViewData = firstViewData;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setSecondViewData(@Nullable PlayerDetailViewModel2 secondViewData) {
        this.mSecondViewData = secondViewData;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 counts as a change; any other id returns false and sets nothing. Bit 2 makes
     * the next pass re-read loading visibility and update the tap guide.
     */
    public final boolean onAnimatingChanged(ObservableBoolean state, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 16 selects the mask-176 block, which reads getBufferingVisible and sets freeAlert
     * visibility.
     */
    public final boolean onPlayingChanged(ObservableBoolean state, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a callback arriving during this pass
        // sets bits for the next pass instead of being cleared by this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlayerDetailViewModel2 secondData = this.mSecondViewData;
        PlayerDetailView firstData = this.mFirstViewData;
        PlaybackHighlight.ViewState highlightViewState;
        PlayerDetailHeaderView.ViewData headerData;
        PlayerDetailTrackInfoView.ViewData trackInfoData;
        PlayerDetailFooterView.FooterStateHolder footerData;
        boolean showFreeAlert;
        MediaQueue mediaQueue;
        boolean showTapGuide;
        PlaybackMode playbackMode;
        PlayerDetailBackgroundView.ImageRequestData backgroundViewData;
        HighlightPlaybackCause playbackCause;
        // 191 is every bit except 64; when only the first view data changed, all locals take their
        // defaults and none of the data setters below run, because their masks miss 64 too.
        if ((dirtyFlags & 191) != 0) {
            // Worked case: a queue change sets only bit 1; 1 & 160 is 0, so these five locals
            // become null, but the mask-160 setters below are skipped as well and the views keep
            // their values. With bit 32 or 128 set and secondData null, null reaches every view
            // below.
            if ((dirtyFlags & 160) != 0 && secondData != null) {
                trackInfoData = secondData.getTrackInfoState();
                backgroundViewData = secondData.getBackgroundState();
                headerData = secondData.getHeaderState();
                highlightViewState = secondData.getControlsState();
                footerData = secondData.getFooterState();
            } else {
                trackInfoData = null;
                backgroundViewData = null;
                headerData = null;
                highlightViewState = null;
                footerData = null;
            }
            if ((dirtyFlags & 161) != 0) {
                ObservableField<MediaQueue> queueLive = secondData != null ? secondData.getQueueLive() : null;
                // Re-registering under id 0 on each pass makes changes to the current queue field
                // reach onMediaQueueChanged.
                updateRegistration(0, queueLive);
                mediaQueue = queueLive != null ? queueLive.get() : null;
            } else {
                mediaQueue = null;
            }
            if ((dirtyFlags & 162) != 0) {
                ObservableBoolean loadingAnimating = secondData != null ? secondData.getLoadingVisible() : null;
                updateRegistration(1, loadingAnimating);
                // A missing view model or observable yields false, which is then passed to the tap
                // guide; showFreeAlert below uses the same fallback.
                showTapGuide = loadingAnimating != null ? loadingAnimating.get() : false;
            } else {
                showTapGuide = false;
            }
            if ((dirtyFlags & 164) != 0) {
                ObservableField<PlaybackMode> playbackModeLive = secondData != null ? secondData.getPlaybackModeLive() : null;
                updateRegistration(2, playbackModeLive);
                playbackMode = playbackModeLive != null ? playbackModeLive.get() : null;
            } else {
                playbackMode = null;
            }
            if ((dirtyFlags & 168) != 0) {
                ObservableField<HighlightPlaybackCause> playerStateLive = secondData != null ? secondData.getPlayerStateLive() : null;
                updateRegistration(3, playerStateLive);
                playbackCause = playerStateLive != null ? playerStateLive.get() : null;
            } else {
                playbackCause = null;
            }
            if ((dirtyFlags & 176) != 0) {
                ObservableBoolean bufferingAnimating = secondData != null ? secondData.getBufferingVisible() : null;
                updateRegistration(4, bufferingAnimating);
                showFreeAlert = bufferingAnimating != null ? bufferingAnimating.get() : false;
            } else {
                showFreeAlert = false;
            }
        } else {
            showFreeAlert = false;
            highlightViewState = null;
            footerData = null;
            showTapGuide = false;
            playbackCause = null;
            headerData = null;
            backgroundViewData = null;
            trackInfoData = null;
            playbackMode = null;
            mediaQueue = null;
        }
        if ((dirtyFlags & 168) != 0) {
            this.artistPlanAlert.setHighlightPlaybackCause(playbackCause);
        }
        if ((dirtyFlags & 160) != 0) {
            ((PlayerDetailControllerLineSeekView) this.divider).setViewData(highlightViewState);
            this.footerView.setViewData(footerData);
            this.headerView.setViewData(headerData);
            this.backgroundView.setViewData(backgroundViewData);
            this.trackInfoView.setViewData(trackInfoData);
        }
        if ((dirtyFlags & 162) != 0) {
            this.tapGuide.setGuideAnimationActive(showTapGuide);
        }
        // Listeners come from the first view data; 192 is 128 plus 64, so they are set on a full
        // rebind and whenever a PlayerDetailView is stored, including null.
        if ((dirtyFlags & 192) != 0) {
            this.footerView.setListener(firstData);
            this.headerView.setListener(firstData);
            this.playbackModeView.setListener(firstData);
            this.trackInfoView.setListener(firstData);
        }
        if ((dirtyFlags & 176) != 0) {
            ViewExtKt.setVisible(this.freeAlert, showFreeAlert);
        }
        if ((dirtyFlags & 164) != 0) {
            this.playbackModeView.setPlaybackMode(playbackMode);
        }
        if ((dirtyFlags & 161) != 0) {
            this.jacketPager.setMediaQueue(mediaQueue);
        }
    }

    /**
     * Bit 8 selects the mask-168 block, which passes the player-state value to artistPlanAlert.
     */
    public final boolean onHighlightChanged(ObservableField<HighlightPlaybackCause> state, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onMediaQueueChanged(ObservableField<MediaQueue> state, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onPlaybackModeChanged(ObservableField<PlaybackMode> state, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setFirstViewData((PlayerDetailView) variable);
        }
        else if (146 == variableId) {
            setSecondViewData((PlayerDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
