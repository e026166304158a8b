/*
 * Keeps a player-controls layout in step with a MiniPlayerView.BindingState and forwards three
 * taps to a MiniPlayerView.ClickListener. The setters and the observable change callbacks only OR
 * bits into dirtyFlags under the instance lock and then ask for a rebind. executeBindings later
 * takes and clears those bits in one step, re-reads only the values whose bits are set,
 * re-registers their observables and pushes the values to the views. Bits 0 to 10 track single
 * observables of the state, 0x800 and 0x1000 the two variables, and 0x2000 a full refresh that
 * also attaches the click listeners. setVariable routes the ids 70 and 146 to the two setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.miniplayer.ui.MiniPlayerView;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;

/**
 * The class is also the click callback for its own PositionClickListener instances, so every tap
 * ends in onItemClick with the number that listener was built with.
 */
public class PlayerControlsBinding4 extends PlayerSeekBinding implements PositionClickListener.ClickCallback {

    // views with ids
    public static final SparseIntArray sViewsWithIds = null;

    // includes
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // callbacks
    public final View.OnClickListener mCallback2;
    /**
     * Each callback carries the id that onItemClick switches on: 1 runs the primary action, 2 the
     * secondary action and 3 the more action.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;

    // dirty flag
    public long dirtyFlags = -1;

    public PlayerControlsBinding4(DataBindingComponent bindingComponent, View root) {
        // 14 is the length of the view array that mapBindings fills; the second constructor reads
        // indices 0 to 13 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public PlayerControlsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots, matching the ids 0 to 10 handled in
        // onFieldChange and passed to updateRegistration. bindings[0] is the root
        // ConstraintLayout, and the order of the casts must match the view parameters of the
        // superclass constructor.
        super(bindingComponent, root, 11
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (fm.awa.liverpool.ui.common.view.CustomFontTextView) bindings[7]
                , (android.widget.Space) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.FrameLayout) bindings[9]
                , (com.triggertrap.seekarc.SeekArc) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (android.view.View) bindings[8]
                , (fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView) bindings[2]
                , (fm.awa.liverpool.ui.common.view.CustomFontTextView) bindings[3]
        );
        // Clearing the tags removes the binding markers that mapBindings read, now that each view
        // reference is held in a field.
        this.artworkView.setTag(null);
        this.progressBar.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.spacer.setTag(null);
        this.layout.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.frame.setTag(null);
        this.seekArc.setTag(null);
        this.thumbView.setTag(null);
        this.dividerView.setTag(null);
        this.coverView.setTag(null);
        this.subtitleView.setTag(null);
        // setRootTag ties this binding to root, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // The listeners must exist before invalidateAll runs, because the first executeBindings
        // attaches them under the 0x2000 bit.
        mCallback1 = new PositionClickListener(this, 1);
        // initiate view model data dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2000 instead of OR-ing it replaces the -1 start value and any pending bits.
        // 0x2000 is inside every 0x3xxx mask and the 0x2000 test in executeBindings, so the next
        // pass rebuilds every view and attaches the listeners.
        synchronized(this) {
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2000 set in the constructor, so a new
            // binding reports pending work until its first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each case ORs
        // in the bit for its slot, so slot n maps to bit 1 << n; for example, slot 6 (playing)
        // maps to 0x40. An unknown slot returns false, which reports that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSkipNextVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelExplicit((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentTime((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTitleResId((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelPlaying((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelBuffering((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelBackgroundImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 9 :
                return onChangeViewModelTypeIconResId((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelTitleText((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelSkipNextVisible(ObservableBoolean ObservableField, int fieldId) {
        // fieldId 0 signals that the observable's whole value changed; any other field id leaves
        // the flags alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelExplicit(ObservableBoolean ObservableField, int fieldId) {
        // Bit 0x2 reaches the visibility of iconView and, through spacerVisible, the visibility of
        // the spacer.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelImageRequest(DistinctMutableLiveData<EntityImageRequest> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCurrentTime(ObservableInt ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitleResId(ObservableInt ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelProgress(ObservableInt ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPlaying(ObservableBoolean ObservableField, int fieldId) {
        // Setting 0x40 makes the next pass re-read playing and recompute the visibility of the
        // spacer and of leftIcon.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelBuffering(ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelBackgroundImageRequest(DistinctMutableLiveData<EntityImageRequest> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTypeIconResId(ObservableInt ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitleText(DistinctStringLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFirstViewData(app.miniplayer.ui.MiniPlayerView.ClickListener ClickListener) {
        // The field is written outside the lock; only the flag update is synchronized. 0x800 lies
        // outside every mask in executeBindings, so a new listener changes no view, and
        // onItemClick reads firstViewData at tap time.
        this.firstViewData = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        // Observers of this binding hear of the new variable under id 70, the same id that
        // setVariable accepts for it.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setSecondViewData(app.miniplayer.ui.MiniPlayerView.BindingState BindingState) {
        // 0x1000 appears in each 0x30xx mask, so a new state makes executeBindings re-read all
        // eleven observables and move every registration to the new state's fields.
        this.secondViewData = BindingState;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field getter calls
        MiniPlayerView.BindingState viewModel = this.secondViewData;
        ObservableBoolean explicitObservable = null;
        boolean explicit = false;
        boolean skipNextVisible = false;
        EntityImageRequest imageRequest = null;
        int currentTime = 0;
        int titleResId = 0;
        int progress = 0;
        boolean playing = false;
        boolean buffering = false;
        EntityImageRequest backgroundImageRequest = null;
        int typeIconResId = 0;
        String titleText = null;
        boolean spacerVisible = false;

        // 0x37ff joins bits 0 to 10, 0x1000 and 0x2000; 0x800 is left out because firstViewData is
        // not read here.
        if ((dirtyFlags & 0x37ffL) != 0) {
            // Each sub-block tests its own bit plus 0x1000 and 0x2000, for example 0x3001 for
            // skipNextVisible. The block therefore runs when that observable fired, when the state
            // was replaced or when everything was invalidated.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableBoolean skipNextVisibleObservable = null;
                if (viewModel != null) {
                    // read viewModel.skipNextVisible
                    skipNextVisibleObservable = viewModel.getSkipNextVisible();
                }
                // updateRegistration ties the observable to slot 0, so its later changes reach
                // onFieldChange as case 0.
                updateRegistration(0, skipNextVisibleObservable);
                if (skipNextVisibleObservable != null) {
                    // read viewModel.skipNextVisible.get()
                    skipNextVisible = skipNextVisibleObservable.get();
                }
            }

            // Only explicit's own bit and the shared bits select this block. A change of playing
            // alone is handled by the 0x4000 block further down.
            if ((dirtyFlags & 0x3002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.explicit
                    explicitObservable = viewModel.getExplicit();
                }
                updateRegistration(1, explicitObservable);
                if (explicitObservable != null) {
                    // read viewModel.explicit.get()
                    explicit = explicitObservable.get();
                }
            }

            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField imageRequestField = null;
                if (viewModel != null) {
                    // read viewModel.imageRequest
                    imageRequestField = viewModel.getImageRequest();
                }
                updateRegistration(2, imageRequestField);
                if (imageRequestField != null) {
                    // read viewModel.imageRequest.get()
                    imageRequest = (EntityImageRequest) imageRequestField.get();
                }
            }

            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableInt currentTimeObservable = null;
                if (viewModel != null) {
                    // read viewModel.currentTime
                    currentTimeObservable = viewModel.getCurrentTime();
                }
                updateRegistration(3, currentTimeObservable);
                if (currentTimeObservable != null) {
                    // read viewModel.currentTime.get()
                    currentTime = currentTimeObservable.get();
                }
            }

            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableInt titleResIdObservable = null;
                if (viewModel != null) {
                    // read viewModel.titleResId
                    titleResIdObservable = viewModel.getTitleResId();
                }
                updateRegistration(4, titleResIdObservable);
                if (titleResIdObservable != null) {
                    // read viewModel.titleResId.get()
                    titleResId = titleResIdObservable.get();
                }
            }

            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableInt progressObservable = null;
                if (viewModel != null) {
                    // read viewModel.progress
                    progressObservable = viewModel.getProgress();
                }
                updateRegistration(5, progressObservable);
                if (progressObservable != null) {
                    // read viewModel.progress.get()
                    progress = progressObservable.get();
                }
            }

            // The mask also holds explicit's bit 0x2 because spacerVisible depends on both values,
            // so a change of explicit re-reads playing too.
            if ((dirtyFlags & 0x3042L) != 0) {
                ObservableBoolean playingObservable = null;
                if (viewModel != null) {
                    // read viewModel.playing
                    playingObservable = viewModel.getPlaying();
                }
                updateRegistration(6, playingObservable);
                if (playingObservable != null) {
                    // read viewModel.playing.get()
                    playing = playingObservable.get();
                }
                // The local copy of the flags gains 0x8000 or 0x4000 here; only 0x4000 is tested
                // later, to fetch explicit when playing is false. Example: if only playing went
                // from true to false (flags 0x40), the 0x3002 block was skipped, so explicit is
                // still false until the 0x4000 block reads it.
                if ((dirtyFlags & 0x3042L) != 0) {
                    if (playing) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }

            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableBoolean bufferingObservable = null;
                if (viewModel != null) {
                    // read viewModel.buffering
                    bufferingObservable = viewModel.getBuffering();
                }
                updateRegistration(7, bufferingObservable);
                if (bufferingObservable != null) {
                    // read viewModel.buffering.get()
                    buffering = bufferingObservable.get();
                }
            }

            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField backgroundImageRequestField = null;
                if (viewModel != null) {
                    // read viewModel.backgroundImageRequest
                    backgroundImageRequestField = viewModel.getBackgroundImageRequest();
                }
                updateRegistration(8, backgroundImageRequestField);
                if (backgroundImageRequestField != null) {
                    // read viewModel.backgroundImageRequest.get()
                    backgroundImageRequest = (EntityImageRequest) backgroundImageRequestField.get();
                }
            }

            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableInt typeIconResIdObservable = null;
                if (viewModel != null) {
                    // read viewModel.typeIconResId
                    typeIconResIdObservable = viewModel.getTypeIconResId();
                }
                updateRegistration(9, typeIconResIdObservable);
                if (typeIconResIdObservable != null) {
                    // read viewModel.typeIconResId.get()
                    typeIconResId = typeIconResIdObservable.get();
                }
            }

            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableField titleTextField = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    titleTextField = viewModel.getTitleText();
                }
                updateRegistration(10, titleTextField);
                if (titleTextField != null) {
                    // read viewModel.titleText.get()
                    titleText = (String) titleTextField.get();
                }
            }
        }

        // This block runs whenever playing was evaluated false in this pass, so spacerVisible sees
        // the real explicit value and not the default false.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                // read viewModel.explicit
                explicitObservable = viewModel.getExplicit();
            }
            updateRegistration(1, explicitObservable);
            if (explicitObservable != null) {
                // read viewModel.explicit.get()
                explicit = explicitObservable.get();
            }
        }

        // The spacer shows while playing; otherwise it follows explicit. For example, playing
        // false and explicit true gives true, and playing false and explicit false gives false.
        if ((dirtyFlags & 0x3042L) != 0) {
            // read viewModel.playing ? true : viewModel.explicit
            spacerVisible = playing ? true : explicit;
        }

        if ((dirtyFlags & 0x3100L) != 0) {
            // backgroundImageRequest is null when the state or its observable is missing, and it
            // is passed on unchanged.
            ImageViewExtKt.loadBlurredImage(this.artworkView, backgroundImageRequest, 0, 0, null);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            ViewExtKt.setVisible(this.progressBar, buffering);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            ViewExtKt.setVisible(this.iconView, explicit);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewExtKt.setTextRes(this.titleView, titleResId);
        }
        if ((dirtyFlags & 0x3042L) != 0) {
            ViewExtKt.setVisible(this.spacer, spacerVisible);
        }
        // leftIcon uses 0x3040 without explicit's bit because it depends on playing alone.
        if ((dirtyFlags & 0x3040L) != 0) {
            ViewExtKt.setVisible(this.leftIcon, playing);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // typeIconResId is 0 when no state is bound, and it is handed on as is.
            ImageViewExtKt.setImageResourceSafe(this.rightIcon, typeIconResId);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // The listeners are attached only on a full refresh. The frame passes 300 as an extra
            // argument, which the other two calls leave null.
            ViewExtKt.setOnClick(this.frame, this.mCallback2, java.lang.Long.valueOf(300l), null);
            ViewExtKt.setOnClick(this.thumbView, this.mCallback3, null, null);
            ViewExtKt.setOnClick(this.dividerView, this.mCallback1, null, null);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // progress feeds setMax and currentTime feeds setProgress, so the arc's range comes
            // from progress and its position from currentTime.
            this.seekArc.setMax(progress);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.seekArc.setProgress(currentTime);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // skipNextVisible drives the enabled state of thumbView, the view whose tap triggers
            // onMoreAction.
            ViewExtKt.setEnabledState(this.thumbView, skipNextVisible);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            ImageViewExtKt.loadImageRequest(this.coverView, imageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // subtitleView shows the titleText string, while titleView shows the string resource
            // titleResId.
            TextViewExtKt.setTextAndSize(this.subtitleView, titleText, null);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, android.view.View  callbackArg) {

        // firstViewData is read at tap time, so a tap before a listener is set, or after it is
        // cleared, does nothing. Case 1 comes from the dividerView listener.
        switch(callbackId) {
            case 1: {

                MiniPlayerView.ClickListener  app0Vm = firstViewData;
                boolean app0VmJavaLangObjectNull = (app0Vm) != (null);

                if (app0VmJavaLangObjectNull) {
                    app0Vm.onPrimaryAction();
                }
                break;

            }
            // Id 2 comes from the frame's listener.
            case 2: {

                MiniPlayerView.ClickListener  app0Vm = firstViewData;
                boolean app0VmJavaLangObjectNull = (app0Vm) != (null);

                if (app0VmJavaLangObjectNull) {
                    app0Vm.onSecondaryAction();
                }
                break;

            }
            // Id 3 comes from the thumbView listener.
            case 3: {

                MiniPlayerView.ClickListener  app0Vm = firstViewData;
                boolean app0VmJavaLangObjectNull = (app0Vm) != (null);

                if (app0VmJavaLangObjectNull) {
                    app0Vm.onMoreAction();
                }
                break;

            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.skipNextVisible
        flag 1 (0x2L): viewModel.explicit
        flag 2 (0x4L): viewModel.imageRequest
        flag 3 (0x8L): viewModel.currentTime
        flag 4 (0x10L): viewModel.titleResId
        flag 5 (0x20L): viewModel.progress
        flag 6 (0x40L): viewModel.playing
        flag 7 (0x80L): viewModel.buffering
        flag 8 (0x100L): viewModel.backgroundImageRequest
        flag 9 (0x200L): viewModel.typeIconResId
        flag 10 (0x400L): viewModel.titleText
        flag 11 (0x800L): controller
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidate all
        flag 14 (0x4000L): viewModel.playing is false
        flag 15 (0x8000L): viewModel.playing is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 146 are the same numbers the setters pass to notifyPropertyChanged; any other
        // id leaves the binding untouched and returns false.
        if (70 == variableId) {
            setFirstViewData((app.miniplayer.ui.MiniPlayerView.ClickListener) variable);
        }
        else if (146 == variableId) {
            setSecondViewData((app.miniplayer.ui.MiniPlayerView.BindingState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
