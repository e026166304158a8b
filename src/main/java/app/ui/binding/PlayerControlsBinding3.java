package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.playback.highlight.PlaybackHighlight.PlaybackAppealListener;
import app.playback.highlight.PlaybackHighlight.ViewState;

import com.triggertrap.seekarc.SeekArc;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;

/**
 * Binds a ViewState to the seek arc, progress bar, title texts and control buttons. Button clicks
 * come back through PositionClickListener to onItemClick, which forwards them to the
 * PlaybackAppealListener.
 */
public class PlayerControlsBinding3 extends SeekArcPlayerBinding implements PositionClickListener.ClickCallback {

    public final ConstraintLayout root;
    /**
     * Built once in the constructor with ids 1 to 5 and attached only on a full rebind, because
     * they never change.
     */
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;

    /**
     * Dirty bits: 0x1 to 0x1000 are observable slots 0 to 12 (bit 1 << slot), 0x2000 the arc
     * listener, 0x4000 the progress data, 0x8000 a full rebind. Starting at -1 keeps bindings
     * pending until invalidateAll sets 0x8000.
     */
    public long mDirtyFlags = -1L;

    public PlayerControlsBinding3(DataBindingComponent bindings, View root) {
        // Twelve mapped views; seekBackground and timeSeparator sit at indices 10 and 11, and the
        // others match the casts in the next constructor.
        this(bindings, root, mapBindings(bindings, root, 12, sIncludes, sViewsWithIds));
    }

    public PlayerControlsBinding3(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // Thirteen observable slots, 0 to 12, matching the updateRegistration calls in
        // executeBindings.
        super(bindings, root, 13, (ProgressBar) bindingComponent[2], (CustomFontTextView) bindingComponent[4], (CustomFontTextView) bindingComponent[5], (ImageView) bindingComponent[3], (ImageView) bindingComponent[7], (SeekArc) bindingComponent[1], (View) bindingComponent[10], (ImageView) bindingComponent[9], (ImageView) bindingComponent[8], (ImageView) bindingComponent[6], (CustomFontTextView) bindingComponent[11]);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.root = (ConstraintLayout) bindingComponent[0];
        this.root.setTag(null);
        this.playButton.setTag(null);
        this.pauseButton.setTag(null);
        this.seekArc.setTag(null);
        this.nextButton.setTag(null);
        this.prevButton.setTag(null);
        this.repeatButton.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the first binding pass attaches non-null listeners.
        mCallback5 = new PositionClickListener(this, 5);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        invalidateAll();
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
            // 0x8000 falls inside every mask used in executeBindings, so a full rebind refreshes
            // every view and reattaches the click listeners.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is whatever executeBindings registered with updateRegistration(n, ...), and its
        // handler sets bit 1 << n; for example, slot 9 sets 0x200.
        switch (localFieldId) {
            case 0:
                return onChangeCurrentPosition((ObservableInt) object, fieldId);
            case 1:
                return onChangeIsPlaying((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeTrack((DistinctStringLiveData) object, fieldId);
            case 3:
                return onChangeDuration((ObservableInt) object, fieldId);
            case 4:
                return onChangeBufferedPosition((ObservableInt) object, fieldId);
            case 5:
                return onChangeIsRepeating((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeIsShuffling((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeTrackInfo((DistinctStringLiveData) object, fieldId);
            case 9:
                return onChangeQueueSize((ObservableInt) object, fieldId);
            case 10:
                return onChangeIsFavorite((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeSeekEnabled((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeTimeRemaining((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCurrentPosition(ObservableInt currentPosition, int fieldId) {
        // ObservableInt and ObservableBoolean report changes as field 0; any other id returns
        // false and skips the rebind. The handlers below follow the same rule.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIsPlaying(ObservableBoolean isPlaying, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTrack(DistinctStringLiveData track, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDuration(ObservableInt duration, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBufferedPosition(ObservableInt bufferedPosition, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIsRepeating(ObservableBoolean isRepeating, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIsShuffling(ObservableBoolean isShuffling, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIsLoading(ObservableBoolean isLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTrackInfo(DistinctStringLiveData trackInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeQueueSize(ObservableInt queueSize, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIsFavorite(ObservableBoolean isFavorite, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSeekEnabled(ObservableBoolean seekEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTimeRemaining(ObservableInt timeRemaining, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setArcData(PlaybackAppealListener data) {
        this.mArcData = data;
        // 0x2000 is left out of the main mask in executeBindings; the listener is only read at
        // click time in onItemClick, so replacing it needs no view update.
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setProgressData(ViewState progressData) {
        this.mProgressData = progressData;
        // 0x4000 is part of every slot mask, so a new ViewState re-reads and re-registers all
        // thirteen observables.
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // schedules its own pass.
            mDirtyFlags = 0;
        }
        ViewState progressData = mProgressData;
        int progressDataTrackIndexGet = 0;
        boolean progressDataDismissed = false;
        String progressDataSecondaryArea = null;
        int progressDataHighlightEnd = 0;
        int progressDataHighlightStart = 0;
        boolean progressDataEnabled = false;
        boolean progressDataHighlightVisibleGet = false;
        boolean progressDataHighlightVisibleGetProgressDataHighlightVisibleGet = false;
        boolean progressDataAutoPlay = false;
        String progressDataArea = null;
        int progressDataPosition = 0;
        boolean progressDataIsLoadingGet = false;
        boolean progressDataCompleted = false;
        int progressDataWidth = 0;

        // every bit except the listener bit 0x2000
        if ((dirtyFlags & 0xdfffL) != 0) {
            // Each block runs for its own slot bit or for 0xc000 (new progress data or full
            // rebind); for example, 0xc001 = 0x8000 | 0x4000 | 0x1.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableInt progressDataTrackIndex = null;
                // A null ViewState leaves each value at its default: 0, false or null.
                if (progressData != null) {
                    progressDataTrackIndex = progressData.getTrackIndex();
                }
                // Registering null drops the listener left on the previous ViewState's observable;
                // the same holds for every slot below.
                updateRegistration(0, progressDataTrackIndex);
                if (progressDataTrackIndex != null) {
                    progressDataTrackIndexGet = progressDataTrackIndex.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableBoolean progressDataDismissed1 = null;
                if (progressData != null) {
                    progressDataDismissed1 = progressData.getDismissed();
                }
                updateRegistration(1, progressDataDismissed1);
                if (progressDataDismissed1 != null) {
                    progressDataDismissed = progressDataDismissed1.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<String> progressDataSecondaryArea1 = null;
                if (progressData != null) {
                    progressDataSecondaryArea1 = progressData.getSecondaryArea();
                }
                updateRegistration(2, progressDataSecondaryArea1);
                if (progressDataSecondaryArea1 != null) {
                    progressDataSecondaryArea = progressDataSecondaryArea1.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableInt progressDataHighlightEnd1 = null;
                if (progressData != null) {
                    progressDataHighlightEnd1 = progressData.getHighlightEnd();
                }
                updateRegistration(3, progressDataHighlightEnd1);
                if (progressDataHighlightEnd1 != null) {
                    progressDataHighlightEnd = progressDataHighlightEnd1.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableInt progressDataHighlightStart1 = null;
                if (progressData != null) {
                    progressDataHighlightStart1 = progressData.getHighlightStart();
                }
                updateRegistration(4, progressDataHighlightStart1);
                if (progressDataHighlightStart1 != null) {
                    progressDataHighlightStart = progressDataHighlightStart1.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableBoolean progressDataEnabled1 = null;
                if (progressData != null) {
                    progressDataEnabled1 = progressData.getEnabled();
                }
                updateRegistration(5, progressDataEnabled1);
                if (progressDataEnabled1 != null) {
                    progressDataEnabled = progressDataEnabled1.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableBoolean progressDataHighlightVisible = null;
                if (progressData != null) {
                    progressDataHighlightVisible = progressData.getHighlightVisible();
                }
                updateRegistration(6, progressDataHighlightVisible);
                if (progressDataHighlightVisible != null) {
                    progressDataHighlightVisibleGet = progressDataHighlightVisible.get();
                }
                // The seek arc receives the negation of the flag the progress bar receives.
                progressDataHighlightVisibleGetProgressDataHighlightVisibleGet = !progressDataHighlightVisibleGet;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableBoolean progressDataAutoPlay1 = null;
                if (progressData != null) {
                    progressDataAutoPlay1 = progressData.getAutoPlay();
                }
                updateRegistration(7, progressDataAutoPlay1);
                if (progressDataAutoPlay1 != null) {
                    progressDataAutoPlay = progressDataAutoPlay1.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<String> progressDataArea1 = null;
                if (progressData != null) {
                    progressDataArea1 = progressData.getArea();
                }
                updateRegistration(8, progressDataArea1);
                if (progressDataArea1 != null) {
                    progressDataArea = progressDataArea1.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableInt progressDataPosition1 = null;
                if (progressData != null) {
                    progressDataPosition1 = progressData.getPosition();
                }
                updateRegistration(9, progressDataPosition1);
                if (progressDataPosition1 != null) {
                    progressDataPosition = progressDataPosition1.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableBoolean progressDataIsLoading1 = null;
                if (progressData != null) {
                    progressDataIsLoading1 = progressData.getLoading();
                }
                updateRegistration(10, progressDataIsLoading1);
                if (progressDataIsLoading1 != null) {
                    progressDataIsLoadingGet = progressDataIsLoading1.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableBoolean progressDataCompleted1 = null;
                if (progressData != null) {
                    progressDataCompleted1 = progressData.getCompleted();
                }
                updateRegistration(11, progressDataCompleted1);
                if (progressDataCompleted1 != null) {
                    progressDataCompleted = progressDataCompleted1.get();
                }
            }
            // Slot 12 uses bit 0x1000, so its mask is 0xd000 rather than 0xc0xx.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableInt progressDataWidth1 = null;
                if (progressData != null) {
                    progressDataWidth1 = progressData.getWidth();
                }
                updateRegistration(12, progressDataWidth1);
                if (progressDataWidth1 != null) {
                    progressDataWidth = progressDataWidth1.get();
                }
            }
        }

        if ((dirtyFlags & 0xc040L) != 0) {
            ViewExtKt.setVisible(this.progressBar, progressDataHighlightVisibleGet);
            ViewExtKt.setInvisible(this.seekArc, progressDataHighlightVisibleGetProgressDataHighlightVisibleGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewExtKt.setTextAndSize(this.titleView, progressDataArea, null);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleView, progressDataSecondaryArea, null);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            ImageViewExtKt.setImageResourceSafe(this.playButton, progressDataPosition);
        }
        // Only a full rebind attaches listeners, because the callbacks are final and later passes
        // have nothing new to bind. Only the play button gets a 300L debounce argument.
        if ((dirtyFlags & 0x8000L) != 0) {
            ViewExtKt.setOnClick(this.playButton, mCallback1, 300L, null);
            ViewExtKt.setOnClick(this.pauseButton, mCallback3, null, null);
            ViewExtKt.setOnClick(this.nextButton, mCallback5, null, null);
            ViewExtKt.setOnClick(this.prevButton, mCallback4, null, null);
            ViewExtKt.setOnClick(this.repeatButton, mCallback2, null, null);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            ImageViewExtKt.setImageResourceSafe(this.pauseButton, progressDataTrackIndexGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            ViewExtKt.setEnabledState(this.pauseButton, progressDataAutoPlay);
            ViewExtKt.setInvisible(this.pauseButton, progressDataAutoPlay);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            ViewExtKt.setEnabledState(this.seekArc, progressDataIsLoadingGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.seekArc.setMax(progressDataHighlightStart);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            this.seekArc.setProgress(progressDataHighlightEnd);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            ImageViewExtKt.setImageResourceSafe(this.nextButton, progressDataWidth);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            ViewExtKt.setEnabledState(this.nextButton, progressDataEnabled);
            ViewExtKt.setInvisible(this.nextButton, progressDataEnabled);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            ViewExtKt.setEnabledState(this.prevButton, progressDataDismissed);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            ViewExtKt.setEnabledState(this.repeatButton, progressDataCompleted);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Read once into a local, so the null check and the call use the same listener.
        PlaybackAppealListener arcData = mArcData;
        boolean arcDataJavaLangObjectNull = false;

        // The ids are those given to the callbacks: 1 playButton, 2 repeatButton, 3 pauseButton, 4
        // prevButton, 5 nextButton. A null listener drops the click, and any other id does
        // nothing.
        switch (id) {
            case 1: {
                arcDataJavaLangObjectNull = (arcData) != (null);
                if (arcDataJavaLangObjectNull) {
                    arcData.onPause();
                }
                break;
            }
            case 2: {
                arcDataJavaLangObjectNull = (arcData) != (null);
                if (arcDataJavaLangObjectNull) {
                    arcData.onAppealShown();
                }
                break;
            }
            case 3: {
                arcDataJavaLangObjectNull = (arcData) != (null);
                if (arcDataJavaLangObjectNull) {
                    arcData.onSkipNext();
                }
                break;
            }
            case 4: {
                arcDataJavaLangObjectNull = (arcData) != (null);
                if (arcDataJavaLangObjectNull) {
                    arcData.onReplay();
                }
                break;
            }
            case 5: {
                arcDataJavaLangObjectNull = (arcData) != (null);
                if (arcDataJavaLangObjectNull) {
                    arcData.onAppealTapped();
                }
                break;
            }
        }
    }

    /**
     * Views with ids but no bound values; mapBindings places them at indices 10 and 11 of the view
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.timeSeparator, 11);
        sViewsWithIds.put(fm.awa.liverpool.R.id.seekBackground, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setArcData((PlaybackAppealListener) variable);
        }
        else if (146 == variableId) {
            setProgressData((ViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
