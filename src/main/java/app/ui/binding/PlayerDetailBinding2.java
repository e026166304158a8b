/*
 * Binds the player detail screen from two inputs: a second view data that supplies per-section
 * states and five observables, and a first view data used only as the listener of four child
 * views. Setters and observable callbacks set bits in dirtyFlags and request a rebind;
 * executeBindings takes and clears them, reads just the values whose bits are set and pushes each
 * to its view. Observable slots 0-4 are re-registered against the current second view data
 * whenever their value is read, so later changes return via onFieldChange. The constructor
 * finishes with invalidateAll for the first full bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.media_player.dto.PlaybackMode;
import fm.awa.data.media_queue.dto.MediaQueue;
import fm.awa.liverpool.ui.guide.effect.TapGuidePointerView;
import fm.awa.liverpool.ui.player.alert.FreeHighlightPlaybackAlertView;
import fm.awa.liverpool.ui.player.alert.PlayerHighlightArtistPlanAlertView;
import fm.awa.liverpool.ui.player.detail.PlayerDetailJacketViewPager;
import fm.awa.liverpool.ui.player.detail.background.PlayerDetailBackgroundView;
import fm.awa.liverpool.ui.player.detail.controller.PlayerDetailControllerRoundSeekView;
import fm.awa.liverpool.ui.player.detail.footer.PlayerDetailFooterView;
import fm.awa.liverpool.ui.player.detail.header.PlayerDetailHeaderView;
import fm.awa.liverpool.ui.player.detail.track_info.PlayerDetailTrackInfoView;
import fm.awa.liverpool.ui.setting.playback.mode.SettingPlaybackModeView;

import app.playback.cause.HighlightPlaybackCause;
import app.ui.binding2.ViewExtKt;
import app.player.navigation.PlayerDetailView;
import app.player.navigation.PlayerDetailViewModel2;
import app.playback.highlight.PlaybackHighlight;

public class PlayerDetailBinding2 extends PlayerDetailBinding {
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	// One bit per observable field (0-4), the second (32) and first (64) view data and the full rebind (128).
	public long dirtyFlags = -1L;
	public final ConstraintLayout rootLayout;
	public final PlayerDetailBackgroundView backgroundView;
	public final SettingPlaybackModeView playbackModeView;
	
	static {
		// Index 11 is a view found by id alone; it goes to the base class, and no step in
		// executeBindings updates it.
		viewsWithIds.put(fm.awa.liverpool.R.id.playbackModeWrapper, 11);
	}
	
	public PlayerDetailBinding2(DataBindingComponent bindingComponent, View view) {
		// 12 is the number of views, indices 0 to 11, including the id-only wrapper.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includes, viewsWithIds));
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 128 is in every mask tested in executeBindings, so it alone rebinds every view
			// and listener.
			dirtyFlags = 128;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Slots match the updateRegistration calls: 0 queue, 1 guide flag, 2 playback mode, 3
		// highlight cause, 4 enabled flag.
		switch (localFieldId) {
			case 0:
				return onChangeMediaQueue((ObservableField<MediaQueue>) object, fieldId);
			case 1:
				return onChangeGuideActive((ObservableBoolean) object, fieldId);
			case 2:
				return onChangePlaybackMode((ObservableField<PlaybackMode>) object, fieldId);
			case 3:
				return onChangeHighlightCause((ObservableField<HighlightPlaybackCause>) object, fieldId);
			case 4:
				return onChangeEnabled((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	
	@Override
	public void setFirstViewData(PlayerDetailView firstViewData) {
		this.mFirstViewData = firstViewData;
		synchronized (this) {
			dirtyFlags |= 64;
		}
		// Same id that setVariable maps to this setter; bit 64 is tested only by the listener mask
		// 192.
		notifyPropertyChanged(70);
		super.requestRebind();
	}
	
	@Override
	public void setSecondViewData(PlayerDetailViewModel2 secondViewData) {
		this.mSecondViewData = secondViewData;
		synchronized (this) {
			dirtyFlags |= 32;
		}
		// Bit 32 sits in every value mask (160 to 176), so a new second view data re-reads all its
		// states and observables.
		notifyPropertyChanged(146);
		super.requestRebind();
	}
	
	public final boolean onChangeGuideActive(ObservableBoolean guideActive, int fieldId) {
		// Only fieldId 0 marks bit 2; other ids return false. The other change handlers here
		// follow the same rule for their own bits.
		switch (fieldId) {
			case 0:
				{
					synchronized (this) {
						dirtyFlags |= 2;
					}
					return true;
				}
		}
		return false;
	}
	
	public final boolean onChangeEnabled(ObservableBoolean enabled, int fieldId) {
		switch (fieldId) {
			case 0:
				{
					synchronized (this) {
						dirtyFlags |= 16;
					}
					return true;
				}
		}
		return false;
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and clear under the lock, so a change arriving during the update sets fresh
			// bits for the next pass instead of being wiped.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final PlayerDetailViewModel2 secondViewData = this.mSecondViewData;
		final PlayerDetailView firstViewData = this.mFirstViewData;
		boolean guideAnimationActive;
		boolean freeAlertVisible;
		PlayerDetailTrackInfoView.ViewData trackInfoState;
		MediaQueue mediaQueue;
		PlaybackMode playbackMode;
		HighlightPlaybackCause highlightPlaybackCause;
		PlayerDetailHeaderView.ViewData headerState;
		PlaybackHighlight.ViewState controlsState;
		PlayerDetailBackgroundView.ImageRequestData backgroundState;
		PlayerDetailFooterView.FooterStateHolder footerState;
		
		// 191 is every bit except 64. Example: setFirstViewData alone leaves flags 64; 64 & 191 =
		// 0, so all locals take their defaults and only the listener step under mask 192 runs.
		if ((dirtyFlags & 191L) != 0) {
			// 160 is 128+32: the five section states come from plain getters with no registration,
			// so they refresh only on a full rebind or a new second view data.
			if ((dirtyFlags & 160L) != 0 && secondViewData != null) {
				trackInfoState = secondViewData.getTrackInfoState();
				backgroundState = secondViewData.getBackgroundState();
				headerState = secondViewData.getHeaderState();
				controlsState = secondViewData.getControlsState();
				footerState = secondViewData.getFooterState();
			} else {
				trackInfoState = null;
				backgroundState = null;
				headerState = null;
				controlsState = null;
				footerState = null;
			}
			// 161 adds bit 1: the queue is re-read when its field changed, on a new second view
			// data, or on a full rebind.
			if ((dirtyFlags & 161L) != 0) {
				ObservableField<MediaQueue> mediaQueueField;
				if (secondViewData != null) {
					mediaQueueField = secondViewData.getQueueLive();
				} else {
					mediaQueueField = null;
				}
				// Points slot 0 at the current queue field; with no second view data it gets null
				// and the old field stops triggering rebinds.
				updateRegistration(0, mediaQueueField);
				if (mediaQueueField != null) {
					mediaQueue = mediaQueueField.get();
				} else {
					mediaQueue = null;
				}
			} else {
				mediaQueue = null;
			}
			if ((dirtyFlags & 162L) != 0) {
				ObservableBoolean guideActive;
				if (secondViewData != null) {
					// The loading-visible flag of the second view data drives the tap guide's
					// animation; without view data or field it defaults to false.
					guideActive = secondViewData.getLoadingVisible();
				} else {
					guideActive = null;
				}
				updateRegistration(1, guideActive);
				if (guideActive != null) {
					guideAnimationActive = guideActive.get();
				} else {
					guideAnimationActive = false;
				}
			} else {
				guideAnimationActive = false;
			}
			if ((dirtyFlags & 164L) != 0) {
				ObservableField<PlaybackMode> playbackModeField;
				if (secondViewData != null) {
					playbackModeField = secondViewData.getPlaybackModeLive();
				} else {
					playbackModeField = null;
				}
				updateRegistration(2, playbackModeField);
				if (playbackModeField != null) {
					playbackMode = playbackModeField.get();
				} else {
					playbackMode = null;
				}
			} else {
				playbackMode = null;
			}
			if ((dirtyFlags & 168L) != 0) {
				ObservableField<HighlightPlaybackCause> highlightCauseField;
				if (secondViewData != null) {
					highlightCauseField = secondViewData.getPlayerStateLive();
				} else {
					highlightCauseField = null;
				}
				updateRegistration(3, highlightCauseField);
				if (highlightCauseField != null) {
					highlightPlaybackCause = highlightCauseField.get();
				} else {
					highlightPlaybackCause = null;
				}
			} else {
				highlightPlaybackCause = null;
			}
			if ((dirtyFlags & 176L) != 0) {
				ObservableBoolean enabled;
				if (secondViewData != null) {
					// The buffering-visible flag decides freeAlert's visibility; it defaults to
					// false without view data or field.
					enabled = secondViewData.getBufferingVisible();
				} else {
					enabled = null;
				}
				updateRegistration(4, enabled);
				if (enabled != null) {
					freeAlertVisible = enabled.get();
				} else {
					freeAlertVisible = false;
				}
			} else {
				freeAlertVisible = false;
			}
		} else {
			freeAlertVisible = false;
			controlsState = null;
			footerState = null;
			guideAnimationActive = false;
			highlightPlaybackCause = null;
			headerState = null;
			backgroundState = null;
			trackInfoState = null;
			playbackMode = null;
			mediaQueue = null;
		}
		// 192 is 128+64: listeners are rewired on a full rebind or a new first view data,
		// independent of the second view data's bits.
		long firstViewDataDirty = dirtyFlags & 192L;
		if ((dirtyFlags & 168L) != 0) {
			this.artistPlanAlert.setHighlightPlaybackCause(highlightPlaybackCause);
		}
		if ((dirtyFlags & 160L) != 0) {
			((PlayerDetailControllerRoundSeekView) this.divider).setViewData(controlsState);
			this.footerView.setViewData(footerState);
			this.headerView.setViewData(headerState);
			this.backgroundView.setViewData(backgroundState);
			this.trackInfoView.setViewData(trackInfoState);
		}
		if ((dirtyFlags & 162L) != 0) {
			this.tapGuide.setGuideAnimationActive(guideAnimationActive);
		}
		if (firstViewDataDirty != 0) {
			// The one first view data becomes the listener of four views; a null value is passed
			// on as it is.
			this.footerView.setListener(firstViewData);
			this.headerView.setListener(firstViewData);
			this.playbackModeView.setListener(firstViewData);
			this.trackInfoView.setListener(firstViewData);
		}
		if ((dirtyFlags & 176L) != 0) {
			ViewExtKt.setVisible(this.freeAlert, freeAlertVisible);
		}
		if ((dirtyFlags & 164L) != 0) {
			this.playbackModeView.setPlaybackMode(playbackMode);
		}
		if ((dirtyFlags & 161L) != 0) {
			// A null queue reaches the pager when there is no second view data or queue field.
			this.jacketPager.setMediaQueue(mediaQueue);
		}
	}
	
	public final boolean onChangeHighlightCause(ObservableField<HighlightPlaybackCause> highlightCause, int fieldId) {
		switch (fieldId) {
			case 0:
				{
					synchronized (this) {
						dirtyFlags |= 8;
					}
					return true;
				}
		}
		return false;
	}
	
	public final boolean onChangeMediaQueue(ObservableField<MediaQueue> mediaQueue, int fieldId) {
		switch (fieldId) {
			case 0:
				{
					synchronized (this) {
						dirtyFlags |= 1;
					}
					return true;
				}
		}
		return false;
	}
	
	public final boolean onChangePlaybackMode(ObservableField<PlaybackMode> playbackMode, int fieldId) {
		switch (fieldId) {
			case 0:
				{
					synchronized (this) {
						dirtyFlags |= 4;
					}
					return true;
				}
		}
		return false;
	}
	
	public PlayerDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 5 is the number of observable slots; the nine views after it go to the base class.
		super(bindingComponent, root, 5
			, (PlayerHighlightArtistPlanAlertView) bindings[8]
			, (View) bindings[5]
			, (TapGuidePointerView) bindings[7]
			, (PlayerDetailFooterView) bindings[6]
			, (FreeHighlightPlaybackAlertView) bindings[9]
			, (PlayerDetailHeaderView) bindings[2]
			, (FrameLayout) bindings[11]
			, (PlayerDetailJacketViewPager) bindings[3]
			, (PlayerDetailTrackInfoView) bindings[4]
			);
		this.artistPlanAlert.setTag(null);
		this.divider.setTag(null);
		this.tapGuide.setTag(null);
		this.footerView.setTag(null);
		this.freeAlert.setTag(null);
		this.headerView.setTag(null);
		// Indices 0, 1 and 10 are kept in this class; the other views were handed to the base
		// constructor.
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
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Any id other than the two handled here returns false and changes nothing.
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
