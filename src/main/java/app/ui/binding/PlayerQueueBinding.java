/*
 * Feeds a PlayerQueueViewModel2 into a PortPlayerQueueView through eight observables. Setting the
 * view model or invalidating sets flag bits. executeBindings snapshots and clears the flags under
 * the lock and re-reads each observable whose own bit, view-model bit or refresh bit is set. It
 * re-registers each one under local ids 0 to 7 and pushes the values, plus the view model as
 * listener, into the view. onFieldChange sets only the bit of the changed slot, so just that value
 * is re-read and re-applied.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.content.DownloadedContentChecker;
import app.playback.cause.PlayerPosition;
import app.player.queue2.PlayerQueueViewModel2;
import androidx.databinding.ObservableField;
import fm.awa.data.media_player.dto.PlayerState;
import fm.awa.data.media_player.dto.RepeatMode;
import fm.awa.data.media_player.dto.ShuffleMode;
import fm.awa.data.media_queue.dto.MediaQueue;
import fm.awa.liverpool.ui.player.queue.PortPlayerQueueView;

public class PlayerQueueBinding extends ModelBinding {
	
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	// views
	public final PortPlayerQueueView playerQueueView;
	
	/**
	 * Bits 1, 2, 4 up to 128 mark slots 0 to 7 changed, 256 a new view model, and 512 a full
	 * refresh. Each read mask is its slot bit plus 768; for example, 776 = 512+256+8 is the player
	 * state.
	 */
	public long dirtyFlags = -1L;
	
	public PlayerQueueBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	
	public PlayerQueueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 8 observable slots, one for each updateRegistration id in executeBindings.
		super(bindingComponent, root, 8);
		this.playerQueueView = ((PortPlayerQueueView) bindings[0]);
		this.playerQueueView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 512 is in every mask below, so a full refresh re-reads all eight observables and
			// re-sets the listener.
			this.dirtyFlags = 512L;
		}
		requestRebind();
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0L;
		ObservableBoolean onlineTrack = null;
		ObservableInt currentIndex = null;
		ObservableField<RepeatMode> repeatMode = null;
		ObservableField<PlayerState> playerState = null;
		ObservableField<DownloadedContentChecker> downloadedContent = null;
		ObservableField<PlayerPosition> playerPosition = null;
		RepeatMode repeatModeGet = null;
		PlayerPosition playerPositionGet = null;
		DownloadedContentChecker downloadedContentGet = null;
		boolean onlineTrackGet = false;
		PlayerState playerStateGet = null;
		ShuffleMode shuffleModeGet = null;
		int currentIndexGet = 0;
		MediaQueue mediaQueueGet = null;
		ObservableField<ShuffleMode> shuffleMode = null;
		ObservableField<MediaQueue> mediaQueue = null;
		
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		PlayerQueueViewModel2 viewModel = this.viewModel;
		// 1023 covers all ten bits; when flags are 0, nothing is read and no setter below runs.
		if ((dirtyFlags & 1023L) != 0L) {
			if ((dirtyFlags & 769L) != 0L) {
				if (viewModel != null) {
					// Slot 0 holds the view model's getCanRepeat observable, and its value drives
					// setSaveButtonVisible below.
					onlineTrack = viewModel.getCanRepeat();
				}
				// With no view model, null drops the old slot 0 listener and the value stays
				// false; every slot below follows the same pattern.
				updateRegistration(0, onlineTrack);
				if (onlineTrack != null) {
					onlineTrackGet = onlineTrack.get();
				}
			}
			if ((dirtyFlags & 770L) != 0L) {
				if (viewModel != null) {
					repeatMode = viewModel.getRepeatMode();
				}
				updateRegistration(1, repeatMode);
				if (repeatMode != null) {
					repeatModeGet = repeatMode.get();
				}
			}
			if ((dirtyFlags & 772L) != 0L) {
				if (viewModel != null) {
					mediaQueue = viewModel.getMediaQueue();
				}
				updateRegistration(2, mediaQueue);
				if (mediaQueue != null) {
					mediaQueueGet = mediaQueue.get();
				}
			}
			if ((dirtyFlags & 776L) != 0L) {
				if (viewModel != null) {
					playerState = viewModel.getPlayerState();
				}
				updateRegistration(3, playerState);
				if (playerState != null) {
					playerStateGet = playerState.get();
				}
			}
			if ((dirtyFlags & 784L) != 0L) {
				if (viewModel != null) {
					downloadedContent = viewModel.getDownloadedContent();
				}
				updateRegistration(4, downloadedContent);
				if (downloadedContent != null) {
					downloadedContentGet = downloadedContent.get();
				}
			}
			if ((dirtyFlags & 800L) != 0L) {
				if (viewModel != null) {
					shuffleMode = viewModel.getShuffleMode();
				}
				updateRegistration(5, shuffleMode);
				if (shuffleMode != null) {
					shuffleModeGet = shuffleMode.get();
				}
			}
			if ((dirtyFlags & 832L) != 0L) {
				if (viewModel != null) {
					playerPosition = viewModel.getPlayerPosition();
				}
				updateRegistration(6, playerPosition);
				if (playerPosition != null) {
					playerPositionGet = playerPosition.get();
				}
			}
			if ((dirtyFlags & 896L) != 0L) {
				if (viewModel != null) {
					// Slot 7 reads getCurrentIndex; its change callback is onChangeQueueSize,
					// which sets bit 128. A null source yields index 0.
					currentIndex = viewModel.getCurrentIndex();
				}
				updateRegistration(7, currentIndex);
				if (currentIndex != null) {
					currentIndexGet = currentIndex.get();
				}
			}
		}
		
		if ((dirtyFlags & 784L) != 0L) {
			this.playerQueueView.setDownloadedContentChecker(downloadedContentGet);
		}
		// 768 = 512+256: the view model is passed as listener only on full refresh or a new view
		// model, not on observable changes.
		if ((dirtyFlags & 768L) != 0L) {
			this.playerQueueView.setListener(viewModel);
		}
		if ((dirtyFlags & 772L) != 0L) {
			this.playerQueueView.setMediaQueue(mediaQueueGet);
		}
		if ((dirtyFlags & 832L) != 0L) {
			this.playerQueueView.setPlayerPosition(playerPositionGet);
		}
		if ((dirtyFlags & 776L) != 0L) {
			this.playerQueueView.setPlayerState(playerStateGet);
		}
		if ((dirtyFlags & 770L) != 0L) {
			this.playerQueueView.setRepeatMode(repeatModeGet);
		}
		if ((dirtyFlags & 769L) != 0L) {
			this.playerQueueView.setSaveButtonVisible(onlineTrackGet);
		}
		// This runs after setMediaQueue, so when the queue and the index change in the same pass,
		// the scroll happens after the new queue is set. With no view model it scrolls to 0.
		if ((dirtyFlags & 896L) != 0L) {
			this.playerQueueView.scrollToTrack(currentIndexGet);
		}
		if ((dirtyFlags & 800L) != 0L) {
			this.playerQueueView.setShuffleMode(shuffleModeGet);
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot ids match the updateRegistration calls, and each handler sets only its own bit; for
		// example, a repeat mode change sets 2, so only repeat mode is re-read and re-applied.
		switch (localFieldId) {
			case 0 :
				return onChangeSaveButtonVisible((ObservableBoolean) object, fieldId);
			case 1 :
				return onChangeRepeatMode((ObservableField<RepeatMode>) object, fieldId);
			case 2 :
				return onChangeMediaQueue((ObservableField<MediaQueue>) object, fieldId);
			case 3 :
				return onChangePlayerState((ObservableField<PlayerState>) object, fieldId);
			case 4 :
				return onChangeDownloadedChecker((ObservableField<DownloadedContentChecker>) object, fieldId);
			case 5 :
				return onChangeShuffleMode((ObservableField<ShuffleMode>) object, fieldId);
			case 6 :
				return onChangePlayerPosition((ObservableField<PlayerPosition>) object, fieldId);
			case 7 :
				return onChangeQueueSize((ObservableInt) object, fieldId);
		}
		return false;
	}
	
	@Override
	public void setViewModel(PlayerQueueViewModel2 Variable) {
		this.viewModel = Variable;
		synchronized (this) {
			// Bit 256 is in every read mask, so a new view model re-reads all eight slots and
			// moves each registration to its observables.
			dirtyFlags |= 256L;
		}
		notifyPropertyChanged(147);
		super.requestRebind();
	}

	public final boolean onChangeSaveButtonVisible(ObservableBoolean SaveButtonVisible, int fieldId) {
		// Only fieldId 0, the whole-value change, sets bit 1; other ids return false and request
		// no rebind. The seven handlers below follow the same rule with bits 2 to 128.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeRepeatMode(ObservableField<RepeatMode> RepeatMode, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeMediaQueue(ObservableField<MediaQueue> MediaQueue, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangePlayerState(ObservableField<PlayerState> PlayerState, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeDownloadedChecker(ObservableField<DownloadedContentChecker> DownloadedChecker, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeShuffleMode(ObservableField<ShuffleMode> ShuffleMode, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 32L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangePlayerPosition(ObservableField<PlayerPosition> PlayerPosition, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 64L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeQueueSize(ObservableInt QueueSize, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 128L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only id 147 is accepted; any other returns false.
		if (147 == variableId) {
			setViewModel((PlayerQueueViewModel2) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
