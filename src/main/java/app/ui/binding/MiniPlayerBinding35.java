/*
 * Concrete binding that keeps a PortMiniPlayerView root in step with a MiniPlayerViewModel.
 * Setting the view model, or a change in any of its six observables, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, reads only the observables
 * whose bits are set, re-registers their listeners and pushes the values into the view's setters.
 * Bits 0x1 to 0x20 follow observable slots 0 to 5, 0x40 marks a new view model and 0x80 a full
 * invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.content.DownloadedContentChecker;
import app.playback.cause.PlayerPosition;
import fm.awa.data.media_player.dto.PlayerState;
import fm.awa.data.media_player.dto.RepeatMode;
import fm.awa.data.media_queue.dto.MediaQueue;
import fm.awa.liverpool.ui.player.mini.MiniPlayerViewModel;
import fm.awa.liverpool.ui.player.mini.PortMiniPlayerView;

public class MiniPlayerBinding35 extends MiniPlayerBinding33 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to 0x80.
     */
    public long mDirtyFlags = -1;
    public final PortMiniPlayerView mboundView0;

    static {
        sViewsWithIds = null;
    }

    public MiniPlayerBinding35(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot, and with both tables null only the tagged root lands
        // in bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public MiniPlayerBinding35(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, 0 to 5, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 6);
        // bindings[0] = miniPlayer
        this.mboundView0 = (PortMiniPlayerView) bindings[0];
        // Clears the layout tag used to locate this view once it has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass reads every observable and calls every setter
        // on the view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means executeBindings has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough for a full pass, since every mask tested in executeBindings
            // includes 0x80.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // must stay paired with the observable type registered there; a true result tells
        // ViewDataBinding a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onRepeatModeChanged((ObservableField<RepeatMode>) object, fieldId);
            case 1:
                return onVisibilityChanged((ObservableInt) object, fieldId);
            case 2:
                return onMediaQueueChanged((ObservableField<MediaQueue>) object, fieldId);
            case 3:
                return onPlayerStateChanged((ObservableField<PlayerState>) object, fieldId);
            case 4:
                return onDownloadedContentCheckerChanged((ObservableField<DownloadedContentChecker>) object, fieldId);
            case 5:
                return onPlayerPositionChanged((ObservableField<PlayerPosition>) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means that every property of the observable changed
    public final boolean onRepeatModeChanged(ObservableField<RepeatMode> repeatMode, int fieldId) {
        // Any other fieldId is ignored and returns false, so no dirty bit is set and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVisibilityChanged(ObservableInt visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onMediaQueueChanged(ObservableField<MediaQueue> mediaQueue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPlayerStateChanged(ObservableField<PlayerState> playerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDownloadedContentCheckerChanged(ObservableField<DownloadedContentChecker> downloadedContentChecker, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPlayerPositionChanged(ObservableField<PlayerPosition> playerPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MiniPlayerViewModel ViewModel) {
        // Stored before the bit is set so a pass triggered by requestRebind reads the new model;
        // bit 0x40 is part of every read mask, so a new model refreshes all six observables and
        // the listener.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id that setVariable matches to route to this method.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MiniPlayerViewModel viewModel = this.viewModel;
        int viewModelVisibilityGet;
        MediaQueue viewModelMediaQueueG;
        PlayerPosition viewModelPlayerPositionG;
        RepeatMode viewModelRepeatModeG;
        PlayerState viewModelPlayerStateG;
        DownloadedContentChecker viewModelDownloadedContentStateG;

        // For example, a change to playerState alone leaves 0x08: it passes 0xff, only the 0xc8
        // read runs, the other locals take their defaults, and below only setPlayerState is
        // called.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask combines one observable's bit with 0x40 and 0x80; 0xc1 is 0x80 | 0x40 |
            // 0x01 for repeatMode.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.repeatMode
                ObservableField<RepeatMode> viewModelRepeatMode;
                if (viewModel != null) {
                    viewModelRepeatMode = viewModel.getRepeatMode();
                } else {
                    viewModelRepeatMode = null;
                }
                // Moves slot 0's listener to the observable just read, or clears it when the model
                // or field is null, so a replaced model stops triggering this binding.
                updateRegistration(0, viewModelRepeatMode);
                if (viewModelRepeatMode != null) {
                    viewModelRepeatModeG = viewModelRepeatMode.get();
                } else {
                    viewModelRepeatModeG = null;
                }
            } else {
                viewModelRepeatModeG = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.visibility
                ObservableInt viewModelVisibility;
                if (viewModel != null) {
                    viewModelVisibility = viewModel.getVisibility();
                } else {
                    viewModelVisibility = null;
                }
                updateRegistration(1, viewModelVisibility);
                if (viewModelVisibility != null) {
                    viewModelVisibilityGet = viewModelVisibility.get();
                } else {
                    // A missing model or field yields 0, which is View.VISIBLE, so the mini player
                    // stays visible by default.
                    viewModelVisibilityGet = 0;
                }
            } else {
                viewModelVisibilityGet = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.mediaQueue
                ObservableField<MediaQueue> viewModelMediaQueue;
                if (viewModel != null) {
                    viewModelMediaQueue = viewModel.getMediaQueue();
                } else {
                    viewModelMediaQueue = null;
                }
                updateRegistration(2, viewModelMediaQueue);
                if (viewModelMediaQueue != null) {
                    viewModelMediaQueueG = viewModelMediaQueue.get();
                } else {
                    viewModelMediaQueueG = null;
                }
            } else {
                viewModelMediaQueueG = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.playerState
                ObservableField<PlayerState> viewModelPlayerState;
                if (viewModel != null) {
                    viewModelPlayerState = viewModel.getPlayerState();
                } else {
                    viewModelPlayerState = null;
                }
                updateRegistration(3, viewModelPlayerState);
                if (viewModelPlayerState != null) {
                    viewModelPlayerStateG = viewModelPlayerState.get();
                } else {
                    viewModelPlayerStateG = null;
                }
            } else {
                viewModelPlayerStateG = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.downloadedContentState
                ObservableField<DownloadedContentChecker> viewModelDownloadedContentState;
                if (viewModel != null) {
                    viewModelDownloadedContentState = viewModel.getDownloadedContentState();
                } else {
                    viewModelDownloadedContentState = null;
                }
                updateRegistration(4, viewModelDownloadedContentState);
                if (viewModelDownloadedContentState != null) {
                    viewModelDownloadedContentStateG = viewModelDownloadedContentState.get();
                } else {
                    viewModelDownloadedContentStateG = null;
                }
            } else {
                viewModelDownloadedContentStateG = null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // read viewModel.playerPosition
                ObservableField<PlayerPosition> viewModelPlayerPosition;
                if (viewModel != null) {
                    viewModelPlayerPosition = viewModel.getPlayerPosition();
                } else {
                    viewModelPlayerPosition = null;
                }
                updateRegistration(5, viewModelPlayerPosition);
                if (viewModelPlayerPosition != null) {
                    viewModelPlayerPositionG = viewModelPlayerPosition.get();
                } else {
                    viewModelPlayerPositionG = null;
                }
            } else {
                viewModelPlayerPositionG = null;
            }
        } else {
            // With no relevant bit set, every value takes a default, which the guarded setters
            // below then skip.
            viewModelPlayerStateG = null;
            viewModelMediaQueueG = null;
            viewModelVisibilityGet = 0;
            viewModelDownloadedContentStateG = null;
            viewModelRepeatModeG = null;
            viewModelPlayerPositionG = null;
        }
        // Each setter call is guarded by the same mask as its read, so a default value computed
        // for an unchanged field is never pushed to the view.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView0.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView0.setDownloadedContentChecker(viewModelDownloadedContentStateG);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The view model itself is handed over as the listener, only on a new model or full
            // invalidation.
            this.mboundView0.setListener(viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView0.setMediaQueue(viewModelMediaQueueG);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mboundView0.setPlayerPosition(viewModelPlayerPositionG);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView0.setPlayerState(viewModelPlayerStateG);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView0.setRepeatMode(viewModelRepeatModeG);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller learns this layout has no such variable;
        // the cast throws ClassCastException if the object is not a MiniPlayerViewModel.
        if (147 == variableId) {
            setViewModel((MiniPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
