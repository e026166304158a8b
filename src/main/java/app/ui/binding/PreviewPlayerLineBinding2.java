/*
 * Binds a preview player's seek line to a PreviewPlayerLineView.ViewModel and Listener. Five
 * observables sit in slots 0 to 4 and set bits 1 to 16 in mDirtyFlags when they change: progress,
 * position text, max progress, playing flag and duration text. setLineListener sets 32,
 * setLineItem sets 64, and 128 marks a full rebind. executeBindings snapshots the bits, reads only
 * the fields whose masks match, and writes the seek bar, progress bar and texts. The Listener is
 * wrapped in a cached SeekBarListener for seek events, and taps on the icon reach onPlayPauseClick
 * via onItemClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.PositionClickListener;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.player.preview.PreviewPlayerLineView;

public class PreviewPlayerLineBinding2 extends PreviewPlayerLineBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null, so every bound view is found by tag and none by id.
     */
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Reused across passes; only its inner listener is swapped by setValue.
     */
    public SeekBarListener mListener;
    // One bit per observed field and variable; 0x80 requests a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Root layout taken from binding index 0.
     */
    public final ConstraintLayout root;
    public final View.OnClickListener mPlayPauseClickListener;

    /**
     * Adapts the Listener to SeekBarBindingAdapter's progress callback.
     */
    public static class SeekBarListener implements SeekBarBindingAdapter.OnProgressChanged {
        public PreviewPlayerLineView.Listener listener;

        /**
         * Returns null for a null listener so nothing gets attached; otherwise returns this for
         * the adapter call.
         */
        public SeekBarListener setValue(PreviewPlayerLineView.Listener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            // Forwards without a null check; executeBindings attaches this wrapper only after
            // setValue received a non-null listener.
            this.listener.onProgressChanged(seekBar, i, z);
        }
    }

    /**
     * Slot 0, progress, bit 1. Only property id 0 marks the bit; other ids return false.
     */
    public final boolean onChangeProgress(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 holds the position text field; bit 2 reaches only durationText.
     */
    public final boolean onChangeEssentials(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2, max progress, bit 4.
     */
    public final boolean onChangeMax(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3, the playing flag, bit 8.
     */
    public final boolean onChangeIsPlaying(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4 holds the duration text field; bit 16 reaches only timeText.
     */
    public final boolean onChangeViewModel(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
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
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 128, so this rebinds all views and reattaches
            // the icon click listener.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i == 0) {
            return onChangeProgress((ObservableInt) obj, fieldId);
        }
        if (i == 1) {
            return onChangeEssentials((DistinctStringLiveData) obj, fieldId);
        }
        if (i == 2) {
            return onChangeMax((ObservableInt) obj, fieldId);
        }
        if (i == 3) {
            return onChangeIsPlaying((ObservableBoolean) obj, fieldId);
        }
        if (i != 4) {
            return false;
        }
        return onChangeViewModel((DistinctStringLiveData) obj, fieldId);
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Reads mLineItem at click time; a null value drops the tap.
        PreviewPlayerLineView.Listener listener = this.mLineItem;
        if (listener != null) {
            listener.onPlayPauseClick();
        }
    }

    @Override
    public void setLineItem(PreviewPlayerLineView.Listener listener) {
        // Bit 64 is covered only by listenerFlags (192), so a new Listener replaces the seek
        // callback without re-reading any observable.
        this.mLineItem = listener;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLineListener(PreviewPlayerLineView.ViewModel viewModel) {
        // Bit 32 is in every field mask, so a new ViewModel re-reads and re-registers all five
        // observables.
        this.mLineListener = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public PreviewPlayerLineBinding2(DataBindingComponent bindingComponent, View view) {
        // 6 slots, all found by tag because sViewsWithIds is null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public PreviewPlayerLineBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 observer slots; the views come from indices 2, 1, 4, 3 and 5 in the order the
        // superclass constructor takes them.
        super(bindingComponent, view, 5, (CustomFontTextView) bindings[2], (ImageView) bindings[1], (ProgressBar) bindings[4], (SeekBar) bindings[3], (CustomFontTextView) bindings[5]);
        this.timeText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.icon.setTag(null);
        this.progress.setTag(null);
        this.seekBar.setTag(null);
        this.durationText.setTag(null);
        setRootTag(view);
        // Created once; it is attached to the icon only on a full rebind.
        this.mPlayPauseClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during the pass survive for the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PreviewPlayerLineView.ViewModel viewModel = this.mLineListener;
        PreviewPlayerLineView.Listener listener = this.mLineItem;
        int progressValue;
        String positionText;
        int maxProgressValue;
        boolean playing;
        String durationValue;
        // 191 is every bit except 64, so a change to the Listener alone skips the observables.
        if ((dirtyFlags & 191) != 0) {
            // 161 = 128 + 32 + 1: progress is re-read on a full rebind, a new ViewModel, or a
            // progress change.
            if ((dirtyFlags & 161) != 0) {
                ObservableInt progressField;
                if (viewModel != null) {
                    progressField = viewModel.getProgress();
                } else {
                    progressField = null;
                }
                updateRegistration(0, progressField);
                if (progressField != null) {
                    progressValue = progressField.get();
                } else {
                    progressValue = 0;
                }
            } else {
                progressValue = 0;
            }
            if ((dirtyFlags & 162) != 0) {
                ObservableField positionTextField;
                if (viewModel != null) {
                    positionTextField = viewModel.getPositionText();
                } else {
                    positionTextField = null;
                }
                updateRegistration(1, positionTextField);
                if (positionTextField != null) {
                    positionText = (String) positionTextField.get();
                } else {
                    positionText = null;
                }
            } else {
                positionText = null;
            }
            if ((dirtyFlags & 164) != 0) {
                ObservableInt maxProgressField;
                if (viewModel != null) {
                    maxProgressField = viewModel.getMaxProgress();
                } else {
                    maxProgressField = null;
                }
                updateRegistration(2, maxProgressField);
                if (maxProgressField != null) {
                    maxProgressValue = maxProgressField.get();
                } else {
                    maxProgressValue = 0;
                }
            } else {
                maxProgressValue = 0;
            }
            if ((dirtyFlags & 168) != 0) {
                ObservableBoolean observableBoolean;
                if (viewModel != null) {
                    observableBoolean = viewModel.getPlaying();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(3, observableBoolean);
                if (observableBoolean != null) {
                    playing = observableBoolean.get();
                } else {
                    playing = false;
                }
            } else {
                playing = false;
            }
            if ((dirtyFlags & 176) != 0) {
                ObservableField durationTextField;
                if (viewModel != null) {
                    durationTextField = viewModel.getDurationText();
                } else {
                    durationTextField = null;
                }
                updateRegistration(4, durationTextField);
                if (durationTextField != null) {
                    durationValue = (String) durationTextField.get();
                } else {
                    durationValue = null;
                }
            } else {
                durationValue = null;
            }
        } else {
            durationValue = null;
            positionText = null;
            progressValue = 0;
            maxProgressValue = 0;
            playing = false;
        }
        // 192 = 128 + 64: the seek callback is rebuilt on a full rebind or a new Listener; with a
        // null Listener, seekBarListener stays null.
        long listenerFlags = 192 & dirtyFlags;
        SeekBarListener seekBarListener;
        if (listenerFlags != 0 && listener != null) {
            SeekBarListener cachedListener = this.mListener;
            if (cachedListener == null) {
                cachedListener = new SeekBarListener();
                this.mListener = cachedListener;
            }
            seekBarListener = cachedListener.setValue(listener);
        } else {
            seekBarListener = null;
        }
        // The duration value goes to timeText; the position text goes to durationText further
        // down.
        if ((dirtyFlags & 176) != 0) {
            TextViewBindingAdapter.setText(this.timeText, durationValue);
        }
        if ((dirtyFlags & 128) != 0) {
            ViewExtKt.setOnClick(this.icon, this.mPlayPauseClickListener, null, null);
        }
        if ((dirtyFlags & 168) != 0) {
            // The progress bar is visible exactly while playing is true.
            ViewExtKt.setVisible(this.progress, playing);
        }
        // Max is set before progress because a SeekBar clamps progress to its current max.
        // Example: with an old max of 100 and new values of max 30000 and progress 12000, setting
        // progress first would leave it clamped at 100.
        if ((dirtyFlags & 164) != 0) {
            this.seekBar.setMax(maxProgressValue);
        }
        if ((dirtyFlags & 161) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar, progressValue);
        }
        // Runs whenever listenerFlags is set, even with a null wrapper, so removing the Listener
        // also removes the seek callback.
        if (listenerFlags != 0) {
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, null, null, seekBarListener, null);
        }
        if ((dirtyFlags & 162) != 0) {
            TextViewBindingAdapter.setText(this.durationText, positionText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setLineItem((PreviewPlayerLineView.Listener) variable);
        }
        else if (146 == variableId) {
            setLineListener((PreviewPlayerLineView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
