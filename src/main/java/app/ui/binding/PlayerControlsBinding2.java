/*
 * Drives a player-controls layout from two inputs. The layout holds artwork, a title, a subtitle,
 * five buttons, a seek bar and a progress bar. A PlaybackHighlight.ViewState feeds the views
 * through twelve observable fields, and a PlaybackAppealListener receives taps. setSecondaryItem
 * stores the state and marks it dirty. executeBindings reads each field, registers an observer on
 * it under local ids 0 to 11, and pushes the values into views, so a later change in one field
 * returns through onFieldChange as a single bit and reruns only its own update. Taps pass through
 * PositionClickListener instances carrying fixed positions into onItemClick, which reads
 * primaryItem at tap time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.playback.highlight.PlaybackHighlight;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public class PlayerControlsBinding2 extends PlayerSeekBarBinding2 implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * That view fills slot 10 of the mapped array, and the constructor passes it to the superclass
     * as a plain View.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1<<n stands for local observer n (0x1 through 0x800 for n from 0 to 11). 0x1000 marks a
     * new appeal listener, 0x2000 a new view state and 0x4000 a full invalidation. The field
     * starts with every bit set until the constructor's invalidateAll replaces it with 0x4000.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ConstraintLayout rootLayout;
    /**
     * The five listeners are created once in the constructor, each with its own position, and
     * never change. Attaching them only on invalidation is therefore enough.
     */
    public final View.OnClickListener repeatClickListener;
    public final View.OnClickListener nextClickListener;
    public final View.OnClickListener shuffleClickListener;
    public final View.OnClickListener artworkClickListener;
    public final View.OnClickListener previousClickListener;

    static {
        // the play/pause background is looked up by id, not bound
        sViewsWithIds.put(R.id.playPauseBackground, 10);
    }

    public PlayerControlsBinding2(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Assigning 0x4000 alone is enough: it lies in 0x6fff and in every per-field mask from
            // 0x6001 to 0x6800, and it is the only bit that reattaches the click listeners.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local id n is the one executeBindings passes to updateRegistration for one viewState
        // field: 0 dismissed, 1 secondaryArea, 2 highlightEnd, 3 highlightStart, 4 enabled, 5
        // volume, 6 autoPlay, 7 highlightVisible, 8 area, 9 completed, 10 duration and 11 height.
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewData((DistinctStringLiveData) object, fieldId);
            case 2:
                return onChangeDuration((ObservableInt) object, fieldId);
            case 3:
                return onChangeMaxProgress((ObservableInt) object, fieldId);
            case 4:
                return onChangeIsPlaying((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeVisibility((ObservableInt) object, fieldId);
            case 6:
                return onChangeIsVisible((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeIsFavorite((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeModel((DistinctStringLiveData) object, fieldId);
            case 9:
                return onChangeIsSelected((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeSecondaryProgress((ObservableInt) object, fieldId);
            case 11:
                return onChangeSeekPosition((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * primaryItem is read at tap time, not at bind time. A listener set by setPrimaryItem takes
     * effect on the next tap without any rebind, and with no listener every tap is ignored.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // appealListener != null
        boolean appealListenerJavaLangObjectNull = false;
        // appealListener
        PlaybackHighlight.PlaybackAppealListener appealListener = primaryItem;

        // Positions come from the constructor. 1 (artwork) calls onPause, 2 (repeat)
        // onAppealShown, 3 (next) onSkipNext, 4 (shuffle) onReplay and 5 (previous)
        // onAppealTapped. Any other position does nothing.
        switch (position) {
            case 1: {
                appealListenerJavaLangObjectNull = (appealListener) != (null);
                if (appealListenerJavaLangObjectNull) {
                    appealListener.onPause();
                }
                break;
            }
            case 2: {
                appealListenerJavaLangObjectNull = (appealListener) != (null);
                if (appealListenerJavaLangObjectNull) {
                    appealListener.onAppealShown();
                }
                break;
            }
            case 3: {
                appealListenerJavaLangObjectNull = (appealListener) != (null);
                if (appealListenerJavaLangObjectNull) {
                    appealListener.onSkipNext();
                }
                break;
            }
            case 4: {
                appealListenerJavaLangObjectNull = (appealListener) != (null);
                if (appealListenerJavaLangObjectNull) {
                    appealListener.onReplay();
                }
                break;
            }
            case 5: {
                appealListenerJavaLangObjectNull = (appealListener) != (null);
                if (appealListenerJavaLangObjectNull) {
                    appealListener.onAppealTapped();
                }
                break;
            }
        }
    }

    @Override
    public void setPrimaryItem(PlaybackHighlight.PlaybackAppealListener appealListener) {
        primaryItem = appealListener;
        synchronized (this) {
            // Bit 0x1000 is outside 0x6fff, since 0x1000 & 0x6fff is 0. This setter therefore
            // reruns no view update, and onItemClick uses the new listener directly.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setSecondaryItem(PlaybackHighlight.ViewState viewState) {
        secondaryItem = viewState;
        synchronized (this) {
            // Bit 0x2000 lies in every per-field mask. A new view state re-reads all twelve fields
            // and moves every observer onto the new state's observables.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Local id 7 (highlightVisible) lands here, and 0x80 reruns both bars. Each handler marks its
     * one bit and returns true only for fieldId 0.
     */
    public final boolean onChangeIsFavorite(ObservableBoolean IsFavorite, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Local id 8 (area) lands here, and 0x100 reruns only the title text.
     */
    public final boolean onChangeModel(DistinctStringLiveData Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Local id 3 (highlightStart) lands here, and 0x8 reruns only the seek bar maximum.
     */
    public final boolean onChangeMaxProgress(ObservableInt MaxProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a change arriving during the pass
        // sets a new bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaybackHighlight.ViewState viewState = secondaryItem;
        boolean viewStateGetDismissedGet;
        String viewStateGetSecondaryArea;
        int viewStateGetHighlightStart;
        boolean viewStateGetEnabled;
        int viewStateGetVolume;
        boolean viewStateGetAutoPlay;
        boolean viewStateGetHighlightVisibleNot;
        boolean viewStateGetCompleted;
        int viewStateGetDuration;
        int viewStateGetHeight;
        String viewStateGetArea;
        boolean viewStateGetHighlightVisible;
        int viewStateGetHighlightEnd;

        // 0x6fff holds every bit except 0x1000. When none is set, all values take their defaults,
        // and since each later mask lies within 0x6fff, no view is touched.
        if ((dirtyFlags & 0x6fffL) != 0) {
            // Take a change in dismissed, which sets 0x1. 0x1 & 0x6001 is nonzero, while 0x1 &
            // 0x6002 through 0x6800 are all zero. So only this field is re-read and only
            // shuffleButton's enabled state is set again.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableBoolean viewStateGetDismissed;
                if (viewState != null) {
                    // read viewState.dismissed
                    viewStateGetDismissed = viewState.getDismissed();
                } else {
                    viewStateGetDismissed = null;
                }
                // This registers the current observable, or null when viewState is null, moving
                // local observer 0 off the field watched before. A null viewState leaves dismissed
                // false.
                updateRegistration(0, viewStateGetDismissed);

                if (viewStateGetDismissed != null) {
                    // read viewState.dismissed.get()
                    viewStateGetDismissedGet = viewStateGetDismissed.get();
                } else {
                    viewStateGetDismissedGet = false;
                }
            } else {
                viewStateGetDismissedGet = false;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField viewStateGetSecondaryArea1;
                if (viewState != null) {
                    // read viewState.secondaryArea
                    viewStateGetSecondaryArea1 = viewState.getSecondaryArea();
                } else {
                    viewStateGetSecondaryArea1 = null;
                }
                updateRegistration(1, viewStateGetSecondaryArea1);

                // The field is held as a raw ObservableField, so its value is cast to String. A
                // null field or null value gives null text.
                if (viewStateGetSecondaryArea1 != null) {
                    // read viewState.secondaryArea.get()
                    viewStateGetSecondaryArea = (String) viewStateGetSecondaryArea1.get();
                } else {
                    viewStateGetSecondaryArea = null;
                }
            } else {
                viewStateGetSecondaryArea = null;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableInt viewStateGetHighlightEnd1;
                if (viewState != null) {
                    // read viewState.highlightEnd
                    viewStateGetHighlightEnd1 = viewState.getHighlightEnd();
                } else {
                    viewStateGetHighlightEnd1 = null;
                }
                updateRegistration(2, viewStateGetHighlightEnd1);

                // A missing observable yields 0, which later becomes the seek bar's progress.
                if (viewStateGetHighlightEnd1 != null) {
                    // read viewState.highlightEnd.get()
                    viewStateGetHighlightEnd = viewStateGetHighlightEnd1.get();
                } else {
                    viewStateGetHighlightEnd = 0;
                }
            } else {
                viewStateGetHighlightEnd = 0;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableInt viewStateGetHighlightStart1;
                if (viewState != null) {
                    // read viewState.highlightStart
                    viewStateGetHighlightStart1 = viewState.getHighlightStart();
                } else {
                    viewStateGetHighlightStart1 = null;
                }
                updateRegistration(3, viewStateGetHighlightStart1);

                if (viewStateGetHighlightStart1 != null) {
                    // read viewState.highlightStart.get()
                    viewStateGetHighlightStart = viewStateGetHighlightStart1.get();
                } else {
                    viewStateGetHighlightStart = 0;
                }
            } else {
                viewStateGetHighlightStart = 0;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableBoolean viewStateGetEnabled1;
                if (viewState != null) {
                    // read viewState.enabled
                    viewStateGetEnabled1 = viewState.getEnabled();
                } else {
                    viewStateGetEnabled1 = null;
                }
                updateRegistration(4, viewStateGetEnabled1);

                if (viewStateGetEnabled1 != null) {
                    // read viewState.enabled.get()
                    viewStateGetEnabled = viewStateGetEnabled1.get();
                } else {
                    viewStateGetEnabled = false;
                }
            } else {
                viewStateGetEnabled = false;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableInt viewStateGetVolume1;
                if (viewState != null) {
                    // read viewState.volume
                    viewStateGetVolume1 = viewState.getVolume();
                } else {
                    viewStateGetVolume1 = null;
                }
                updateRegistration(5, viewStateGetVolume1);

                if (viewStateGetVolume1 != null) {
                    // read viewState.volume.get()
                    viewStateGetVolume = viewStateGetVolume1.get();
                } else {
                    viewStateGetVolume = 0;
                }
            } else {
                viewStateGetVolume = 0;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableBoolean viewStateGetAutoPlay1;
                if (viewState != null) {
                    // read viewState.autoPlay
                    viewStateGetAutoPlay1 = viewState.getAutoPlay();
                } else {
                    viewStateGetAutoPlay1 = null;
                }
                updateRegistration(6, viewStateGetAutoPlay1);

                if (viewStateGetAutoPlay1 != null) {
                    // read viewState.autoPlay.get()
                    viewStateGetAutoPlay = viewStateGetAutoPlay1.get();
                } else {
                    viewStateGetAutoPlay = false;
                }
            } else {
                viewStateGetAutoPlay = false;
            }
            // The flag and its negation are computed together. progressBar receives the flag
            // through setVisible, and seekBar receives the negation through setInvisible.
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableBoolean viewStateGetHighlightVisible1;
                if (viewState != null) {
                    // read viewState.highlightVisible
                    viewStateGetHighlightVisible1 = viewState.getHighlightVisible();
                } else {
                    viewStateGetHighlightVisible1 = null;
                }
                updateRegistration(7, viewStateGetHighlightVisible1);

                if (viewStateGetHighlightVisible1 != null) {
                    // read viewState.highlightVisible.get()
                    viewStateGetHighlightVisible = viewStateGetHighlightVisible1.get();
                } else {
                    viewStateGetHighlightVisible = false;
                }
                // read !viewState.highlightVisible.get()
                viewStateGetHighlightVisibleNot = !viewStateGetHighlightVisible;
            } else {
                // These defaults never reach the views, because the 0x6080 update below is skipped
                // whenever this block is.
                viewStateGetHighlightVisible = false;
                viewStateGetHighlightVisibleNot = false;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField viewStateGetArea1;
                if (viewState != null) {
                    // read viewState.area
                    viewStateGetArea1 = viewState.getArea();
                } else {
                    viewStateGetArea1 = null;
                }
                updateRegistration(8, viewStateGetArea1);

                if (viewStateGetArea1 != null) {
                    // read viewState.area.get()
                    viewStateGetArea = (String) viewStateGetArea1.get();
                } else {
                    viewStateGetArea = null;
                }
            } else {
                viewStateGetArea = null;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableBoolean viewStateGetCompleted1;
                if (viewState != null) {
                    // read viewState.completed
                    viewStateGetCompleted1 = viewState.getCompleted();
                } else {
                    viewStateGetCompleted1 = null;
                }
                updateRegistration(9, viewStateGetCompleted1);

                if (viewStateGetCompleted1 != null) {
                    // read viewState.completed.get()
                    viewStateGetCompleted = viewStateGetCompleted1.get();
                } else {
                    viewStateGetCompleted = false;
                }
            } else {
                viewStateGetCompleted = false;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableInt viewStateGetDuration1;
                if (viewState != null) {
                    // read viewState.duration
                    viewStateGetDuration1 = viewState.getDuration();
                } else {
                    viewStateGetDuration1 = null;
                }
                updateRegistration(10, viewStateGetDuration1);

                if (viewStateGetDuration1 != null) {
                    // read viewState.duration.get()
                    viewStateGetDuration = viewStateGetDuration1.get();
                } else {
                    viewStateGetDuration = 0;
                }
            } else {
                viewStateGetDuration = 0;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableInt viewStateGetHeight1;
                if (viewState != null) {
                    // read viewState.height
                    viewStateGetHeight1 = viewState.getHeight();
                } else {
                    viewStateGetHeight1 = null;
                }
                updateRegistration(11, viewStateGetHeight1);

                if (viewStateGetHeight1 != null) {
                    // read viewState.height.get()
                    viewStateGetHeight = viewStateGetHeight1.get();
                } else {
                    viewStateGetHeight = 0;
                }
            } else {
                viewStateGetHeight = 0;
            }
        } else {
            // These defaults serve a pass that touches no view, and they exist only to satisfy
            // Java's definite-assignment rule.
            viewStateGetHeight = 0;
            viewStateGetDuration = 0;
            viewStateGetCompleted = false;
            viewStateGetDismissedGet = false;
            viewStateGetSecondaryArea = null;
            viewStateGetHighlightStart = 0;
            viewStateGetEnabled = false;
            viewStateGetHighlightVisible = false;
            viewStateGetVolume = 0;
            viewStateGetHighlightEnd = 0;
            viewStateGetHighlightVisibleNot = false;
            viewStateGetAutoPlay = false;
            viewStateGetArea = null;
        }

        if ((dirtyFlags & 0x6080L) != 0) {
            ViewExtKt.setVisible(this.progressBar, viewStateGetHighlightVisible);
            ViewExtKt.setInvisible(this.seekBar, viewStateGetHighlightVisibleNot);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // The title gets area and the subtitle gets secondaryArea. A null string is passed
            // through to setTextAndSize as is.
            TextViewExtKt.setTextAndSize(this.titleView, viewStateGetArea, null);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleView, viewStateGetSecondaryArea, null);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // The int read from duration is passed as artworkView's image resource. Likewise
            // volume goes to nextButton and height to previousButton.
            ImageViewExtKt.setImageResourceSafe(this.artworkView, viewStateGetDuration);
        }
        // This runs only on full invalidation (0x4000), the only bit this check accepts. After
        // construction it attaches all five listeners, and artworkView is given 300L where the
        // others pass null.
        if ((dirtyFlags & 0x4000L) != 0) {
            ViewExtKt.setOnClick(this.artworkView, this.artworkClickListener, 300L, null);
            ViewExtKt.setOnClick(this.nextButton, this.nextClickListener, null, null);
            ViewExtKt.setOnClick(this.previousButton, this.previousClickListener, null, null);
            ViewExtKt.setOnClick(this.shuffleButton, this.shuffleClickListener, null, null);
            ViewExtKt.setOnClick(this.repeatButton, this.repeatClickListener, null, null);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            ImageViewExtKt.setImageResourceSafe(this.nextButton, viewStateGetVolume);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // autoPlay feeds both nextButton's enabled state and its invisibility, and enabled
            // does the same for previousButton below.
            ViewExtKt.setEnabledState(this.nextButton, viewStateGetAutoPlay);
            ViewExtKt.setInvisible(this.nextButton, viewStateGetAutoPlay);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            ImageViewExtKt.setImageResourceSafe(this.previousButton, viewStateGetHeight);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            ViewExtKt.setEnabledState(this.previousButton, viewStateGetEnabled);
            ViewExtKt.setInvisible(this.previousButton, viewStateGetEnabled);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            ViewExtKt.setEnabledState(this.shuffleButton, viewStateGetDismissedGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            ViewExtKt.setEnabledState(this.repeatButton, viewStateGetCompleted);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // The maximum is applied before the progress in the same pass, so a new progress above
            // the old maximum is not clamped. For example, with the maximum going from 100 to 200
            // and progress 150, the bar keeps 150.
            this.seekBar.setMax(viewStateGetHighlightStart);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar, viewStateGetHighlightEnd);
        }
    }

    /**
     * Local id 1 (secondaryArea) lands here, and 0x2 reruns only the subtitle text.
     */
    public final boolean onChangeViewData(DistinctStringLiveData ViewData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Local id 10 (duration) lands here, and 0x400 reruns only artworkView's image resource.
     */
    public final boolean onChangeSecondaryProgress(ObservableInt SecondaryProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Local id 2 (highlightEnd) lands here, and 0x4 reruns only the seek bar progress.
     */
    public final boolean onChangeDuration(ObservableInt Duration, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Local id 6 (autoPlay) lands here, and 0x40 updates nextButton's enabled state and
     * invisibility.
     */
    public final boolean onChangeIsVisible(ObservableBoolean IsVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Local id 5 (volume) lands here, and 0x20 resets nextButton's image resource.
     */
    public final boolean onChangeVisibility(ObservableInt Visibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Local id 4 (enabled) lands here, and 0x10 updates previousButton's enabled state and
     * invisibility.
     */
    public final boolean onChangeIsPlaying(ObservableBoolean IsPlaying, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Local id 11 (height) lands here, and 0x800 resets previousButton's image resource.
     */
    public final boolean onChangeSeekPosition(ObservableInt SeekPosition, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Local id 0 (dismissed) lands here, and 0x1 reruns only shuffleButton's enabled state.
     */
    public final boolean onChangeIsLoading(ObservableBoolean IsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Local id 9 (completed) lands here, and 0x200 reruns only repeatButton's enabled state.
     */
    public final boolean onChangeIsSelected(ObservableBoolean IsSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                    return true;
                }
            }
        }
        return false;
    }

    public PlayerControlsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the count of local observer ids, matching cases 0 to 11 in onFieldChange. Slot
        // 0 is kept here as rootLayout, and the other slots go to the superclass.
        super(bindingComponent, root, 12, (ProgressBar) bindings[9], (CustomFontTextView) bindings[6], (CustomFontTextView) bindings[7],
                (ImageView) bindings[1], (View) bindings[10], (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[4],
                (ImageView) bindings[2], (SeekBar) bindings[8]);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.artworkView.setTag(null);
        this.nextButton.setTag(null);
        this.previousButton.setTag(null);
        this.shuffleButton.setTag(null);
        this.repeatButton.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        // the position passed here is the one handed back to onItemClick
        this.repeatClickListener = new PositionClickListener(this, 2);
        this.nextClickListener = new PositionClickListener(this, 3);
        this.shuffleClickListener = new PositionClickListener(this, 4);
        this.artworkClickListener = new PositionClickListener(this, 1);
        this.previousClickListener = new PositionClickListener(this, 5);
        // invalidateAll is called last, so the first pass, with only 0x4000 set, finds all five
        // listeners and every view field assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 70 and 146 are accepted; any other id returns false without changing state.
        if (70 == variableId) {
            setPrimaryItem((PlaybackHighlight.PlaybackAppealListener) variable);
        }
        else if (146 == variableId) {
            setSecondaryItem((PlaybackHighlight.ViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
