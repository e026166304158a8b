/*
 * Binds a track line state with thirteen observables, plus a click handler, to a row of views:
 * artwork, icons, a spacer, two text views and a line view. Setting the state, setting the handler
 * or invalidateAll() sets a dirty bit and requests a rebind, and an observable change reaches
 * onFieldChange(), whose handler marks that slot's bit. executeBindings() takes the bits under the
 * lock, re-reads only the named observables, derives the spacer from the offline and explicit
 * flags, and writes only the affected views. Clicks on the icon and the divider come back through
 * onItemClick() and go to whichever handler is set at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.player.preview.PreviewPlayerLineViewKt;
import app.ui.player.trackline.TrackLineView.TrackLineParam;
import app.ui.player.trackline.TrackLineView.TrackLineState;
import app.ui.player.trackline.TrackLineView.TrackLineViewListener;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.player.preview.PreviewPlayerLineView;

/**
 * Dirty bits: 0x1 to 0x1000 track view model observables in slots 0 to 12, 0x2000 a new event
 * handler, 0x4000 a new view model and 0x8000 a full pass. 0x10000 and 0x20000 exist only inside
 * executeBindings() and record whether the offline icon is hidden or shown.
 */
public class PreviewPlayerLineBinding5 extends PreviewPlayerLineBinding4 implements PositionClickListener.ClickCallback {

    /**
     * Callback id 1, attached to dividerView; its clicks reach onClick() of the current handler.
     */
    public final View.OnClickListener mCallback1;
    /**
     * Callback id 2, attached to iconView on full passes only; its clicks reach onArtworkClick().
     */
    public final View.OnClickListener mCallback2;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 10 to 13 match bindings[10] to bindings[13] passed to super below; those views get
     * no values in executeBindings().
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.trackArea, 10);
        sViewsWithIds.put(R.id.textTopSpace, 11);
        sViewsWithIds.put(R.id.textBottomSpace, 12);
        sViewsWithIds.put(R.id.bottomBarrier, 13);
    }

    /**
     * The root layout, held so its tag can be cleared.
     */
    public final ConstraintLayout mRoot;
    /**
     * Starts with every bit set until the constructor's invalidateAll() leaves only 0x8000.
     */
    public long mDirtyFlags = -1L;

    public PreviewPlayerLineBinding5(DataBindingComponent bindingComponent, View root) {
        // Collects fourteen views: bindings[0] is the root, 1 to 9 are the views cleared of their
        // tag below, and 10 to 13 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public PreviewPlayerLineBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen observable slots, 0 to 12, one for each state observable read in
        // executeBindings().
        super(bindingComponent, root, 13,
                (ImageView) bindings[9],
                (ColorDrawableSupportRoundedImageView) bindings[1],
                (Barrier) bindings[13],
                (ImageView) bindings[5],
                (Space) bindings[6],
                (ImageView) bindings[4],
                (PreviewPlayerLineView) bindings[8],
                (View) bindings[2],
                (TextView) bindings[7],
                (Space) bindings[12],
                (Space) bindings[11],
                (TextView) bindings[3],
                (Space) bindings[10]);

        iconView.setTag(null);
        artworkView.setTag(null);
        playIconView.setTag(null);
        spacer.setTag(null);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        trailingIconView.setTag(null);
        lineView.setTag(null);
        dividerView.setTag(null);
        titleView.setTag(null);
        timeView.setTag(null);
        setRootTag(root);

        // Both listeners exist before invalidateAll() schedules the first pass that attaches them;
        // the id given here picks the branch in onItemClick().
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        switch (callbackId) {
            case 1:
                TrackLineViewListener listener = eventHandler;
                boolean listenerActive = listener != null;
                if (listenerActive) {
                    listener.onClick();
                }
                break;
            case 2:
                TrackLineViewListener artworkListener = eventHandler;
                boolean artworkListenerActive = artworkListener != null;
                if (artworkListenerActive) {
                    artworkListener.onArtworkClick();
                }
                break;
        }
    }

    @Override
    public void setEventHandler(TrackLineViewListener listener) {
        eventHandler = listener;
        synchronized (this) {
            // 0x2000 alone only re-applies lineView's listener; the 0xdfff test in executeBindings() skips every
            // observable read.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies property listeners that variable 70 changed before the pass is scheduled.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TrackLineState state) {
        this.viewModel = state;
        synchronized (this) {
            // 0x4000 is in every read mask, so a new state re-reads and re-registers all thirteen
            // observables; it is not in 0xa000 or 0x8000, so the line view listener and the icon
            // click stay as they are.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; changes reported during the pass set fresh bits for a
        // later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Each field is read once, so the whole pass uses one handler and one state.
        TrackLineViewListener listener = eventHandler;
        TrackLineState viewModel = this.viewModel;

        float artworkScale = 0f;
        ObservableBoolean viewModelObservable = null;
        int bottomInfoColor = 0;
        boolean playableVisible = false;
        boolean artworkVisible = false;
        EntityImageRequest entityImageRequest = null;
        TrackLineParam trackLineParam = null;
        boolean enabled = false;
        boolean isOfflineVisible = false;
        String bottomInfoText = null;
        boolean explicitVisible = false;
        String levelText = null;
        boolean visible = false;
        int levelColor = 0;

        // Each read below tests its slot bit together with 0xc000, so a new state or a full pass
        // reads every slot.
        if ((0xdfffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc001L) != 0L) {
                ObservableInt observableInt = viewModel != null ? viewModel.getBottomInfoColor() : null;
                updateRegistration(0, observableInt);
                bottomInfoColor = observableInt != null ? observableInt.get() : 0;
            }
            if ((dirtyFlags & 0xc002L) != 0L) {
                ObservableInt observableInt = viewModel != null ? viewModel.getTrackNameColor() : null;
                updateRegistration(1, observableInt);
                levelColor = observableInt != null ? observableInt.get() : 0;
            }
            if ((dirtyFlags & 0xc004L) != 0L) {
                ObservableBoolean observableBoolean = viewModel != null ? viewModel.getPlayableVisible() : null;
                updateRegistration(2, observableBoolean);
                playableVisible = observableBoolean != null ? observableBoolean.get() : false;
            }
            if ((dirtyFlags & 0xc008L) != 0L) {
                ObservableField<TrackLineParam> observable = viewModel != null ? viewModel.getParamLiveData() : null;
                updateRegistration(3, observable);
                trackLineParam = observable != null ? observable.get() : null;
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                viewModelObservable = viewModel != null ? viewModel.getExplicit() : null;
                updateRegistration(4, viewModelObservable);
                explicitVisible = viewModelObservable != null ? viewModelObservable.get() : false;
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                ObservableBoolean observableBoolean = viewModel != null ? viewModel.getArtworkVisible() : null;
                updateRegistration(5, observableBoolean);
                artworkVisible = observableBoolean != null ? observableBoolean.get() : false;
            }
            if ((dirtyFlags & 0xc040L) != 0L) {
                ObservableField observable = viewModel != null ? viewModel.getImageRequest() : null;
                updateRegistration(6, observable);
                entityImageRequest = observable != null ? (EntityImageRequest) observable.get() : null;
            }
            if ((dirtyFlags & 0xc080L) != 0L) {
                ObservableBoolean observableBoolean = viewModel != null ? viewModel.getEnabled() : null;
                updateRegistration(7, observableBoolean);
                enabled = observableBoolean != null ? observableBoolean.get() : false;
            }
            // The offline flag is re-read when its own bit 0x100 or the explicit bit 0x10 is set,
            // because the spacer needs both values; a change to the explicit flag alone still
            // fetches the offline flag here.
            if ((dirtyFlags & 0xc110L) != 0L) {
                ObservableBoolean observableBoolean = viewModel != null ? viewModel.getOfflineVisible() : null;
                updateRegistration(8, observableBoolean);
                isOfflineVisible = observableBoolean != null ? observableBoolean.get() : false;
                if ((dirtyFlags & 0xc110L) != 0L) {
                    // Records the offline result as a bit above 0xffff in the local copy only; it
                    // is never written back to mDirtyFlags.
                    dirtyFlags |= isOfflineVisible ? 0x20000L : 0x10000L;
                }
            }
            if ((dirtyFlags & 0xc200L) != 0L) {
                ObservableFloat observableFloat = viewModel != null ? viewModel.getArtworkScale() : null;
                updateRegistration(9, observableFloat);
                artworkScale = observableFloat != null ? observableFloat.get() : 0f;
            }
            if ((dirtyFlags & 0xc400L) != 0L) {
                ObservableField observable = viewModel != null ? viewModel.getBottomInfoText() : null;
                updateRegistration(10, observable);
                bottomInfoText = observable != null ? (String) observable.get() : null;
            }
            if ((dirtyFlags & 0xc800L) != 0L) {
                ObservableField observable = viewModel != null ? viewModel.getTrackName() : null;
                updateRegistration(11, observable);
                levelText = observable != null ? (String) observable.get() : null;
            }
            if ((dirtyFlags & 0xd000L) != 0L) {
                ObservableBoolean observableBoolean = viewModel != null ? viewModel.getShowPreview() : null;
                updateRegistration(12, observableBoolean);
                visible = observableBoolean != null ? observableBoolean.get() : false;
            }
        }

        // The explicit state decides the spacer when the offline icon is hidden
        if ((dirtyFlags & 0x10000L) != 0L) {
            // When only 0x100 was set, the earlier 0xc010 read was skipped, so explicitVisible is
            // fetched here; otherwise the same observable is read again. Example: the offline flag
            // turns false while the explicit flag is true; the flags hold 0x100 plus the added
            // 0x10000, and this read gives true, so the spacer stays shown.
            if (viewModel != null) {
                viewModelObservable = viewModel.getExplicit();
            }
            updateRegistration(4, viewModelObservable);
            if (viewModelObservable != null) {
                explicitVisible = viewModelObservable.get();
            }
        }

        // Spacer should show when trailing icon or play icon visible
        boolean spacerVisible = false;
        // Example: with only 0x10 set and the explicit flag now false, the offline read above
        // still ran, so a true offline flag keeps the spacer shown.
        if ((dirtyFlags & 0xc110L) != 0L) {
            if (isOfflineVisible) {
                spacerVisible = true;
            } else {
                spacerVisible = explicitVisible ? true : spacerVisible;
            }
        }

        // Apply bindings
        if ((dirtyFlags & 0xd000L) != 0L) {
            ViewExtKt.setVisible(iconView, visible);
        }
        // The icon click listener is attached only on a full pass; a new state or a new handler
        // does not touch it.
        if ((dirtyFlags & 0x8000L) != 0L) {
            ViewExtKt.setOnClick(iconView, mCallback2, null, null);
        }
        // View.setAlpha() needs API level 11; one slot 9 value sets the alpha of all three views.
        if ((dirtyFlags & 0xc200L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            artworkView.setAlpha(artworkScale);
            playIconView.setAlpha(artworkScale);
            trailingIconView.setAlpha(artworkScale);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            ViewExtKt.setVisible(artworkView, artworkVisible);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            ImageViewExtKt.loadImageRequest(artworkView, entityImageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            ViewExtKt.setVisible(playIconView, explicitVisible);
        }
        if ((dirtyFlags & 0xc110L) != 0L) {
            ViewExtKt.setVisible(spacer, spacerVisible);
        }
        // Tests 0xc100, which lacks the explicit bit, so an explicit-only change leaves the
        // trailing icon alone even though the offline flag was re-read.
        if ((dirtyFlags & 0xc100L) != 0L) {
            ViewExtKt.setVisible(trailingIconView, isOfflineVisible);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            PreviewPlayerLineViewKt.animateVisibility(lineView, playableVisible);
        }
        // 0xa000 is the handler bit plus the full-pass bit; a new state alone leaves the listener
        // in place.
        if ((dirtyFlags & 0xa000L) != 0L) {
            lineView.setListener(listener);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            lineView.setParam(trackLineParam);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            // Re-attaches mCallback1 together with slot 7's flag whenever that flag, the state or
            // a full pass is marked.
            ViewExtKt.setOnClick(dividerView, mCallback1, null, enabled);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            // titleView takes slot 0's color and slot 10's text; timeView below takes the color
            // and text from slots 1 and 11.
            TextViewExtKt.setTextColorRes(titleView, bottomInfoColor);
        }
        if ((dirtyFlags & 0xc400L) != 0L) {
            TextViewExtKt.setTextAndSize(titleView, bottomInfoText, null);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            TextViewExtKt.setTextColorRes(timeView, levelColor);
        }
        if ((dirtyFlags & 0xc800L) != 0L) {
            TextViewExtKt.setTextAndSize(timeView, levelText, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8000 alone; that bit is in every mask tested, including the icon click and
            // line view listener steps, so the pass rewrites every view.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits for a pass; 0x10000 and 0x20000 never reach the field.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case index must equal the slot passed to g0 in executeBindings(), and its handler sets that
        // slot's bit; for example, case 8 sets 0x100 for the offline flag.
        switch (localFieldId) {
            case 0:
                return onChangeTrackIndex((ObservableInt) object, fieldId);
            case 1:
                return onChangeTrackNumber((ObservableInt) object, fieldId);
            case 2:
                return onChangeIsPlaying((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeParam((ObservableField<TrackLineParam>) object, fieldId);
            case 4:
                return onChangeIsVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeIsSelected((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 7:
                return onChangeIsNowPlaying((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeIsEnabled((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeAlpha((ObservableFloat) object, fieldId);
            case 10:
                return onChangeStartOffset((DistinctStringLiveData) object, fieldId);
            case 11:
                return onChangeEndOffset((DistinctStringLiveData) object, fieldId);
            case 12:
                return onChangeIsExpanded((ObservableBoolean) object, fieldId);
        }
        // Only slots 0 to 12 are registered in executeBindings(), so any other id returns false
        // and no rebind is requested.
        return false;
    }

    public final boolean onChangeTrackIndex(ObservableInt observable, int fieldId) {
        // Ignores every fieldId but 0, the whole-observable change; for 0 it sets 0x1 and returns
        // true, which requests a pass. Example: slot 0's color changes, the next pass sees 0x1,
        // reads only slot 0 and calls only the titleView color setter.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTrackNumber(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsPlaying(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x10, the explicit slot; the next pass re-reads both the explicit and the offline
     * flags and resets the play icon and the spacer.
     */
    public final boolean onChangeIsVisible(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeParam(ObservableField<TrackLineParam> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAlpha(ObservableFloat observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsSelected(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x100, the offline slot; the pass then sets the spacer and the trailing icon but not
     * the play icon, because 0xc010 is not hit.
     */
    public final boolean onChangeIsEnabled(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsNowPlaying(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStartOffset(DistinctStringLiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEndOffset(DistinctStringLiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x1000, which only the 0xd000 tests match, so only iconView's visibility is rewritten.
     */
    public final boolean onChangeIsExpanded(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 70 sets the handler and id 146 the state; any other id returns false and changes
        // nothing.
        if (70 == variableId) {
            setEventHandler((TrackLineViewListener) variable);
        }
        else if (146 == variableId) {
            setViewModel((TrackLineState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
