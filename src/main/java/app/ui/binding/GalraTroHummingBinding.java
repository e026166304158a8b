/*
 * Keeps a PortGalraTroHummingView and a TitleToolbarView in step with a GalraTroHummingViewModel
 * held as viewData. Setters and observable callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * model fields whose bits are set, and re-registers listeners on them. It then pushes the values
 * into the two views. While viewData is null the views receive null values and null listeners.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a GalraTroHummingViewModel to a humming view and a title toolbar inside a
 * FrameLayout. Four observable fields of the model each get their own dirty bit.
 */
public class GalraTroHummingBinding extends app.ui.binding.ChannelBinding {
	/**
	 * Null includes and ids mean mapBindings maps no included layouts and no id-only views.
	 */
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final android.util.SparseIntArray viewsWithIds = null;

	/**
	 * Bits 0x1 to 0x8 are slots 0 to 3 (miniPlayerState, mediaPlayingState,
	 * galraTroResultHumming, downloadedContentState), 0x10 is a new viewData and 0x20 is a
	 * full invalidate. The value is -1 until the constructor's invalidateAll sets 0x20.
	 */
	public long dirtyFlags = -1;
	public final android.widget.FrameLayout container;
	public final fm.awa.liverpool.ui.music_recognition.humming.PortGalraTroHummingView hummingView;
	public final fm.awa.liverpool.ui.toolbar.title.TitleToolbarView toolbar;

	public GalraTroHummingBinding(DataBindingComponent bindingComponent, View root) {
		// The 3 is the size of the bindings array: index 0 is container, 1 is hummingView and 2 is
		// toolbar, as the second constructor reads them.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}

	public GalraTroHummingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 4 passed up is the number of observable slots, matching cases 0 to 3 in
		// onFieldChange and the four updateRegistration calls in executeBindings.
		super(bindingComponent, root, 4);
		this.container = (android.widget.FrameLayout) bindings[0];
		// Clearing each tag after mapping removes the marker that mapBindings used to locate the
		// view.
		this.container.setTag(null);
		this.hummingView = (fm.awa.liverpool.ui.music_recognition.humming.PortGalraTroHummingView) bindings[1];
		this.hummingView.setTag(null);
		this.toolbar = (fm.awa.liverpool.ui.toolbar.title.TitleToolbarView) bindings[2];
		this.toolbar.setTag(null);
		setRootTag(root);
		// Sets 0x20 so the first pass runs every branch of executeBindings and registers all four
		// observables.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigning rather than ORing is enough because 0x20 alone falls inside every mask
				// executeBindings tests.
				dirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero value counts, including the initial -1 before invalidateAll runs.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot number given to updateRegistration; an unknown slot returns
		// false, so no rebind is scheduled.
		switch (localFieldId) {
			case 0 :
				return onChangeMiniPlayerState((androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState>) object, fieldId);
			case 1 :
				return onChangeMediaPlayingState((androidx.databinding.ObservableField<fm.awa.data.media_queue.dto.MediaPlayingState>) object, fieldId);
			case 2 :
				return onChangeHummingResult((androidx.databinding.ObservableField<fm.awa.data.music_recognition.entity.GalraTroResultHumming>) object, fieldId);
			case 3 :
				return onChangeDownloadChecker((androidx.databinding.ObservableField<app.content.DownloadedContentCheckerForSearchTrack>) object, fieldId);
		}
		return false;
	}

	public final boolean onChangeMiniPlayerState(androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState> MiniPlayerState, int fieldId) {
		// Only fieldId 0, the whole-value notification that ObservableField.set sends, marks the
		// bit; returning true makes the base class schedule a rebind, and other ids are ignored.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeMediaPlayingState(androidx.databinding.ObservableField<fm.awa.data.media_queue.dto.MediaPlayingState> MediaPlayingState, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeHummingResult(androidx.databinding.ObservableField<fm.awa.data.music_recognition.entity.GalraTroResultHumming> HummingResult, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeDownloadChecker(androidx.databinding.ObservableField<app.content.DownloadedContentCheckerForSearchTrack> DownloadChecker, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setViewData(app.recognition.humming.GalraTroHummingViewModel PlayerController) {
		// viewData is written outside the lock; only the dirty bit is set under it.
		this.viewData = PlayerController;
		synchronized(this) {
			dirtyFlags |= 0x10L;
		}
		// Notifies property observers with id 147, the same id setVariable accepts, before asking
		// for a rebind.
		notifyPropertyChanged(147);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Taking a snapshot and zeroing the field under the lock means a change that arrives
			// while views are being updated sets fresh bits and triggers another pass instead of
			// being wiped by this one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Read once so every branch below works on the same model.
		app.recognition.humming.GalraTroHummingViewModel playerController = this.viewData;
		fm.awa.data.mini_player.dto.MiniPlayerState observableMiniPlayerStateGet = null;
		app.content.DownloadedContentCheckerForSearchTrack observableDownloadCheckerGet = null;
		app.player.toolbar.title.TitleToolbarViewModel playerControllerTitleToolbarViewModel = null;
		fm.awa.data.music_recognition.entity.GalraTroResultHumming observableHummingResultGet = null;
		fm.awa.data.media_queue.dto.MediaPlayingState observableMediaPlayingStateGet = null;

		// 0x3f covers every bit, so the read phase is skipped only when nothing is dirty.
		if ((dirtyFlags & 0x3fL) != 0) {
				// Each mask combines 0x30 (new model or full invalidate) with one slot bit; a
				// mediaPlayingState change alone gives 0x2, which matches only 0x32, so just that
				// field is re-read and just setCurrentMediaPlayingState runs.
				if ((dirtyFlags & 0x30L) != 0 && playerController != null) {
					// read playerController.titleToolbarViewModel
					playerControllerTitleToolbarViewModel = playerController.getTitleToolbarViewModel();
				}
				if ((dirtyFlags & 0x31L) != 0) {
					androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState> observableMiniPlayerState = null;
					if (playerController != null) {
						// read playerController.miniPlayerState
						observableMiniPlayerState = playerController.getMiniPlayerState();
					}
					// Called even with null so the slot drops its listener on the previous
					// observable and listens to the new one for later changes.
					updateRegistration(0, observableMiniPlayerState);
					if (observableMiniPlayerState != null) {
						// read playerController.miniPlayerState.get()
						observableMiniPlayerStateGet = observableMiniPlayerState.get();
					}
				}
				if ((dirtyFlags & 0x32L) != 0) {
					androidx.databinding.ObservableField<fm.awa.data.media_queue.dto.MediaPlayingState> observableMediaPlayingState = null;
					if (playerController != null) {
						// read playerController.mediaPlayingState
						observableMediaPlayingState = playerController.getMediaPlayingState();
					}
					updateRegistration(1, observableMediaPlayingState);
					if (observableMediaPlayingState != null) {
						// read playerController.mediaPlayingState.get()
						observableMediaPlayingStateGet = observableMediaPlayingState.get();
					}
				}
				if ((dirtyFlags & 0x34L) != 0) {
					androidx.databinding.ObservableField<fm.awa.data.music_recognition.entity.GalraTroResultHumming> observableHummingResult = null;
					if (playerController != null) {
						// read playerController.galraTroResultHumming
						observableHummingResult = playerController.getGalraTroResultHumming();
					}
					updateRegistration(2, observableHummingResult);
					if (observableHummingResult != null) {
						// read playerController.galraTroResultHumming.get()
						observableHummingResultGet = observableHummingResult.get();
					}
				}
				if ((dirtyFlags & 0x38L) != 0) {
					androidx.databinding.ObservableField<app.content.DownloadedContentCheckerForSearchTrack> observableDownloadChecker = null;
					if (playerController != null) {
						// read playerController.downloadedContentState
						observableDownloadChecker = playerController.getDownloadedContentState();
					}
					updateRegistration(3, observableDownloadChecker);
					if (observableDownloadChecker != null) {
						// read playerController.downloadedContentState.get()
						observableDownloadCheckerGet = observableDownloadChecker.get();
					}
				}
		}

		// Views are updated only after all reads are done; the same masks decide which setters
		// run.
		if ((dirtyFlags & 0x32L) != 0) {
			this.hummingView.setCurrentMediaPlayingState(observableMediaPlayingStateGet);
		}
		if ((dirtyFlags & 0x38L) != 0) {
			this.hummingView.setDownloadedContentCheckerForSearchTrack(observableDownloadCheckerGet);
		}
		// Listeners and toolbar data depend on the model object itself, so only bits 0x10 and 0x20
		// reach here.
		if ((dirtyFlags & 0x30L) != 0) {
			this.hummingView.setListener(playerController);
			this.toolbar.setListener(playerControllerTitleToolbarViewModel);
			this.toolbar.setViewData(playerControllerTitleToolbarViewModel);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			this.hummingView.setMiniPlayerState(observableMiniPlayerStateGet);
		}
		if ((dirtyFlags & 0x34L) != 0) {
			this.hummingView.setGalraTroResultHumming(observableHummingResultGet);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only id 147 is accepted; any other id returns false without touching the binding.
		if (147 == variableId) {
			setViewData((app.recognition.humming.GalraTroHummingViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
