/*
 * Binds a player queue screen's views to eight observable values taken from a PlayerQueueViewModel
 * and routes clicks on six views to a QueueActionListener. Setters and field-change callbacks only
 * OR bits into dirtyFlags and request a rebind. executeBindings() later snapshots and clears those
 * bits, reads just the values whose bits are set, re-registers their observers and writes them to
 * the matching views. Click listeners are created once in the constructor and attached during the
 * full rebind that invalidateAll() requests. Each listener forwards its own position to
 * onItemClick(), which picks the listener method.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.player.queue2.PlayerQueueViewModel;
import app.player.queue2.QueueActionListener;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

/**
 * Dirty bits: 0x1 to 0x80 stand for observed fields 0 to 7, where bit = 1 << index as used in onFieldChange()
 * and updateRegistration(). 0x100 is uiState, 0x200 is playbackState and 0x400 asks for a full rebind. Each view
 * is guarded by its field bit | 0x100 | 0x400, for example 0x501 for field 0.
 */
public class PlaylistDetailBinding3 extends PlayerSeekBarBinding implements PositionClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings() has no nested bindings to create and
     * hasPendingBindings() only has to check this binding's own bits.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    // Bit set of bindings that still need to be re-evaluated.
    public long dirtyFlags = -1L;
    /**
     * The root ConstraintLayout, taken from bindings[0]; it is not among the views passed to the
     * superclass.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each listener carries the position that onItemClick() switches on, 1 to 6, one per clickable
     * view.
     */
    public final android.view.View.OnClickListener clickListener5;
    public final android.view.View.OnClickListener clickListener3;
    public final android.view.View.OnClickListener clickListener2;
    public final android.view.View.OnClickListener clickListener6;
    public final android.view.View.OnClickListener clickListener4;
    public final android.view.View.OnClickListener clickListener1;

    public PlaylistDetailBinding3(DataBindingComponent dataBindingComponent, View root) {
        // 14 is the number of binding slots, indices 0 to 13, which the three-argument constructor
        // reads back by index.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 14, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x200 bit that executeBindings() never reads, counts as
            // pending until the next pass clears all bits.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops pending field bits, because 0x400 is in every mask
            // and the next pass re-reads all eight values and attaches all six listeners anyway.
            this.dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int type) {
        // Returning true tells the framework a rebind is needed; any index outside 0 to 7 returns
        // false and requests nothing.
        switch (index) {
            case 0:
                return onChangeVolume((ObservableInt) obj, type);
            case 1:
                return onChangePlaying((ObservableBoolean) obj, type);
            case 2:
                return onChangeCount((ObservableInt) obj, type);
            case 3:
                return onChangeTrack((DistinctStringLiveData) obj, type);
            case 4:
                return onChangeItem((DistinctStringLiveData) obj, type);
            case 5:
                return onChangeDuration((ObservableInt) obj, type);
            case 6:
                return onChangeShuffle((ObservableBoolean) obj, type);
            case 7:
                return onChangeElapsed((ObservableInt) obj, type);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The listener position selects the call: 1 blurImage to onDismiss, 2 playIcon to
        // onBackClick, 3 repeatIcon to onShuffleClick, 4 artworkImage to onPlayClick, 5
        // previousIcon to onPreviousClick, 6 nextIcon to onNextClick. With no listener set the
        // click is dropped, and any other position does nothing.
        switch (position) {
            case 1:
                // The field is copied to a local so the null check and the call use the same
                // reference.
                QueueActionListener playbackState = this.playbackState;
                boolean hasPlaybackState = playbackState != null;
                if (hasPlaybackState) {
                    playbackState.onDismiss();
                }
                break;
            case 2:
                QueueActionListener playbackState2 = this.playbackState;
                boolean hasPlaybackState2 = playbackState2 != null;
                if (hasPlaybackState2) {
                    playbackState2.onBackClick();
                }
                break;
            case 3:
                QueueActionListener playbackState3 = this.playbackState;
                boolean hasPlaybackState3 = playbackState3 != null;
                if (hasPlaybackState3) {
                    playbackState3.onShuffleClick();
                }
                break;
            case 4:
                QueueActionListener playbackState4 = this.playbackState;
                boolean hasPlaybackState4 = playbackState4 != null;
                if (hasPlaybackState4) {
                    playbackState4.onPlayClick();
                }
                break;
            case 5:
                QueueActionListener playbackState5 = this.playbackState;
                boolean hasPlaybackState5 = playbackState5 != null;
                if (hasPlaybackState5) {
                    playbackState5.onPreviousClick();
                }
                break;
            case 6:
                QueueActionListener playbackState6 = this.playbackState;
                boolean hasPlaybackState6 = playbackState6 != null;
                if (hasPlaybackState6) {
                    playbackState6.onNextClick();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setPlaybackState(QueueActionListener playbackState) {
        // 0x200 lies outside the 0x5FF mask, so executeBindings() reads nothing for it. The listener is looked
        // up only when a click arrives in onItemClick.
        this.playbackState = playbackState;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        // The same id that setVariable() maps to setPlaybackState().
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setUiState(PlayerQueueViewModel uiState) {
        this.uiState = uiState;
        // 0x100 is part of every field mask, so the next pass fetches all eight observables from
        // the new model and moves each registration off the old model's objects.
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        // The same id that setVariable() maps to this setter.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Field index 4 sets 0x10, which guards the getPositionText() read and the titleText write.
     * Only fieldId 0, a change reported for the whole observable, marks it; any other property id
     * returns false and schedules nothing.
     */
    public final boolean onChangeItem(DistinctStringLiveData value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Field index 6 sets 0x40, guarding the getPlaying() read that shows or hides progressBar.
     */
    public final boolean onChangeShuffle(ObservableBoolean value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Defaults for values not read this pass. They reach a view only when that view's mask
        // matched, which is also when the value was read; with a null uiState the views get
        // resource 0, null text and false.
        int repeatIconValue = 0;
        int shuffleIconValue = 0;
        int artworkIconValue = 0;
        int progressInt = 0;
        String durationString = null;
        boolean repeatEnabledValue = false;
        String positionString = null;
        boolean progressBarPlaying = false;
        // Read once so every block below uses the same model.
        PlayerQueueViewModel uiState = this.uiState;
        // 0x5FF is every bit but 0x200, so a pass caused only by setPlaybackState() skips all
        // model reads.
        if ((0x5FFL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x501L) != 0L) {
                ObservableInt uiStateRepeatIcon = null;
                if (uiState != null) {
                    uiStateRepeatIcon = uiState.getRepeatIcon();
                }
                // Passing null, when uiState is null, removes the observer at slot 0; passing a
                // new object moves the observer to it, so its later changes arrive as index 0 in
                // onFieldChange().
                updateRegistration(0, uiStateRepeatIcon);
                if (uiStateRepeatIcon != null) {
                    repeatIconValue = uiStateRepeatIcon.get();
                }
            }
            if ((dirtyFlags & 0x502L) != 0L) {
                ObservableBoolean uiStateRepeatEnabled = null;
                if (uiState != null) {
                    uiStateRepeatEnabled = uiState.getCanRepeat();
                }
                updateRegistration(1, uiStateRepeatEnabled);
                if (uiStateRepeatEnabled != null) {
                    repeatEnabledValue = uiStateRepeatEnabled.get();
                }
            }
            if ((dirtyFlags & 0x504L) != 0L) {
                ObservableInt uiStateArtworkIcon = null;
                if (uiState != null) {
                    uiStateArtworkIcon = uiState.getStateIcon();
                }
                updateRegistration(2, uiStateArtworkIcon);
                if (uiStateArtworkIcon != null) {
                    artworkIconValue = uiStateArtworkIcon.get();
                }
            }
            if ((dirtyFlags & 0x508L) != 0L) {
                ObservableField uiStateDuration = null;
                if (uiState != null) {
                    uiStateDuration = uiState.getDurationText();
                }
                updateRegistration(3, uiStateDuration);
                if (uiStateDuration != null) {
                    durationString = (String) uiStateDuration.get();
                }
            }
            if ((dirtyFlags & 0x510L) != 0L) {
                ObservableField uiStatePosition = null;
                if (uiState != null) {
                    uiStatePosition = uiState.getPositionText();
                }
                updateRegistration(4, uiStatePosition);
                if (uiStatePosition != null) {
                    positionString = (String) uiStatePosition.get();
                }
            }
            if ((dirtyFlags & 0x520L) != 0L) {
                ObservableInt uiStateProgress = null;
                if (uiState != null) {
                    uiStateProgress = uiState.getProgress();
                }
                updateRegistration(5, uiStateProgress);
                if (uiStateProgress != null) {
                    progressInt = uiStateProgress.get();
                }
            }
            if ((dirtyFlags & 0x540L) != 0L) {
                ObservableBoolean uiStateProgressBar = null;
                if (uiState != null) {
                    uiStateProgressBar = uiState.getPlaying();
                }
                updateRegistration(6, uiStateProgressBar);
                if (uiStateProgressBar != null) {
                    progressBarPlaying = uiStateProgressBar.get();
                }
            }
            if ((dirtyFlags & 0x580L) != 0L) {
                ObservableInt uiStateShuffleIcon = null;
                if (uiState != null) {
                    uiStateShuffleIcon = uiState.getShuffleIcon();
                }
                updateRegistration(7, uiStateShuffleIcon);
                if (uiStateShuffleIcon != null) {
                    shuffleIconValue = uiStateShuffleIcon.get();
                }
            }
        }
        // Listeners never change after construction, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0L) {
            ViewExtKt.setOnClick(this.blurImage, this.clickListener1, null, null);
            ViewExtKt.setOnClick(this.artworkImage, this.clickListener4, 300L, null);
            ViewExtKt.setOnClick(this.playIcon, this.clickListener2, null, null);
            ViewExtKt.setOnClick(this.nextIcon, this.clickListener6, null, null);
            ViewExtKt.setOnClick(this.previousIcon, this.clickListener5, null, null);
            ViewExtKt.setOnClick(this.repeatIcon, this.clickListener3, null, null);
        }
        // Each write below uses the same mask as its read above. For a pass with dirtyFlags 0x8,
        // only getDurationText() is read and only durationText is written, and every other view
        // keeps its current content.
        if ((dirtyFlags & 0x510L) != 0L) {
            TextViewExtKt.setTextAndSize(this.titleText, positionString, null);
        }
        if ((dirtyFlags & 0x504L) != 0L) {
            ImageViewExtKt.setImageResourceSafe(this.artworkImage, artworkIconValue);
        }
        if ((dirtyFlags & 0x501L) != 0L) {
            ImageViewExtKt.setImageResourceSafe(this.playIcon, repeatIconValue);
        }
        if ((dirtyFlags & 0x580L) != 0L) {
            ImageViewExtKt.setImageResourceSafe(this.nextIcon, shuffleIconValue);
        }
        if ((dirtyFlags & 0x502L) != 0L) {
            this.previousIcon.setSelected(repeatEnabledValue);
        }
        if ((dirtyFlags & 0x540L) != 0L) {
            ViewExtKt.setVisible(this.progressBar, progressBarPlaying);
        }
        if ((dirtyFlags & 0x520L) != 0L) {
            SeekBarBindingAdapter.setProgress(this.seekBar, progressInt);
        }
        if ((dirtyFlags & 0x508L) != 0L) {
            TextViewExtKt.setTextAndSize(this.durationText, durationString, null);
        }
    }

    /**
     * Field index 2 sets 0x4, guarding the getStateIcon() read that sets artworkImage's resource.
     */
    public final boolean onChangeCount(ObservableInt value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Field index 5 sets 0x20, guarding the getProgress() read written to seekBar.
     */
    public final boolean onChangeDuration(ObservableInt value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    /**
     * Field index 0 sets 0x1, guarding the getRepeatIcon() read that sets playIcon's resource.
     */
    public final boolean onChangeVolume(ObservableInt value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Field index 7 sets 0x80, guarding the getShuffleIcon() read that sets nextIcon's resource.
     */
    public final boolean onChangeElapsed(ObservableInt value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    /**
     * Field index 1 sets 0x2, guarding the getCanRepeat() read that sets previousIcon's selected
     * state.
     */
    public final boolean onChangePlaying(ObservableBoolean value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Field index 3 sets 0x8, guarding the getDurationText() read written to durationText.
     */
    public final boolean onChangeTrack(DistinctStringLiveData value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    public PlaylistDetailBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // 8 matches the field indices 0 to 7 handled in onFieldChange(). Slots 11 to 13 of bindings are the
        // id-only views registered in viewsWithIds.
        super(component, root, 8, ((ImageView) bindings[1]), ((CustomFontTextView) bindings[4]), ((ImageView) bindings[8]), ((SharedViewPoolRecyclerView) bindings[13]), ((ImageView) bindings[6]), ((ImageView) bindings[10]), ((ImageView) bindings[9]), ((ImageView) bindings[7]), ((ProgressBar) bindings[3]), ((SeekBar) bindings[2]), ((TextView) bindings[12]), ((LinearLayout) bindings[11]), ((CustomFontTextView) bindings[5]));
        // mapBindings() found these views by their tags; the tags are cleared now that the views
        // are held in fields.
        this.blurImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.artworkImage.setTag(null);
        this.playIcon.setTag(null);
        this.nextIcon.setTag(null);
        this.previousIcon.setTag(null);
        this.repeatIcon.setTag(null);
        this.progressBar.setTag(null);
        this.seekBar.setTag(null);
        this.durationText.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // These must exist before invalidateAll(), because the full-rebind pass it requests reads these
        // fields.
        this.clickListener5 = new PositionClickListener(this, 5);
        this.clickListener3 = new PositionClickListener(this, 3);
        this.clickListener2 = new PositionClickListener(this, 2);
        this.clickListener6 = new PositionClickListener(this, 6);
        this.clickListener4 = new PositionClickListener(this, 4);
        this.clickListener1 = new PositionClickListener(this, 1);
        // Sets 0x400 so the first pass binds every view and attaches the listeners.
        invalidateAll();
    }

    // Views bound by id only, mapped to their binding index.
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(fm.awa.liverpool.R.id.toolbar, 11);
        viewsWithIds.put(fm.awa.common.R.id.title, 12);
        viewsWithIds.put(fm.awa.liverpool.R.id.recyclerView, 13);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable was not accepted; a value of
        // the wrong type fails with ClassCastException at the cast.
        if (70 == variableId) {
            setPlaybackState((QueueActionListener) variable);
        }
        else if (146 == variableId) {
            setUiState((PlayerQueueViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
