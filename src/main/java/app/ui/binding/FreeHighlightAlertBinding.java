/*
 * Binds a playback alert overlay: a param holder supplies two ObservableInt offsets that position
 * the start and end guidelines, and a listener supplies the click handlers for the title and the
 * background. dirtyFlags records changes as bits: 1 end offset, 2 begin offset, 4 param holder, 8
 * listener, 16 everything. Setters and the observable callbacks set bits and request a rebind, and
 * executeBindings snapshots the bits and updates only the views whose inputs changed. The two
 * offsets are registered as local fields 0 and 1, so their later changes flow back through
 * onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.player.alert.FreeHighlightPlaybackAlertView;
import fm.awa.liverpool.ui.player.alert.FreeHighlightPlaybackBackgroundView;

public class FreeHighlightAlertBinding extends FreeHighlightBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Only the background view is looked up by id; it lands in slot 5 of the 6-slot bindings
        // array.
        viewIdMap.put(R.id.background, 5);
    }

    public final ConstraintLayout rootLayout;
    public final TextView titleTextView;

    public long dirtyFlags;

    public FreeHighlightAlertBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    public FreeHighlightAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout and slot 4 the title; slots 1, 2, 3 and 5 go to the
        // superclass, and the 2 declares the two offset observables as local fields.
        super(bindingComponent, root, 2, (FreeHighlightPlaybackBackgroundView) bindings[5],
                (ImageView) bindings[3], (Guideline) bindings[2], (Guideline) bindings[1]);
        dirtyFlags = -1;
        backgroundView.setTag(null);
        startGuideline.setTag(null);
        endGuideline.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        titleTextView = (TextView) bindings[4];
        titleTextView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the all-bit, included in every mask executeBindings checks, so a full
            // invalidate redoes both offsets and both click listeners.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 holds the end offset and 1 the begin offset, matching the
            // updateRegistration calls in executeBindings.
            case 0: return onChangeEndOffset((ObservableInt) object, fieldId);
            case 1: return onChangeBeginOffset((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void setListener(FreeHighlightPlaybackAlertView.Listener alertListener) {
        // Bit 8 makes the next pass re-read both click listeners from the new listener.
        this.mListener = alertListener;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        // 70 and 146 are the variable ids that setVariable maps back to these two setters.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewModel(FreeHighlightPlaybackAlertView.ParamHolder viewModel) {
        // Bit 4 forces both offsets to be re-read and re-registered from the new holder.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Only fieldId 0, a change of the int itself, marks bit 2; any other id returns false.
     */
    public final boolean onChangeBeginOffset(ObservableInt beginOffset, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeEndOffset(ObservableInt endOffset, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FreeHighlightPlaybackAlertView.ParamHolder alertPresenter = this.mViewModel;
        FreeHighlightPlaybackAlertView.Listener alertListener = this.mListener;
        int alertPresenterBeginOffset = 0;
        int alertPresenterEndOffset;

        // Mask 23 is 1|2|4|16, so the holder is not read at all when only the listener changed.
        if ((dirtyFlags & 23) != 0) {

            // 21 is 1|4|16: the end offset is read when it changed, when the holder changed, or on
            // a full invalidate. A begin-only change (bit 2) leaves the end guideline untouched.
            if ((dirtyFlags & 21) != 0) {
                ObservableInt endOffset;
                if (alertPresenter != null) {
                    endOffset = alertPresenter.getSecondValue();
                } else {
                    endOffset = null;
                }

                // Re-points local field 0 at the holder's second value. A null holder registers
                // null, so nothing is observed and the offset falls back to 0.
                updateRegistration(0, endOffset);

                if (endOffset != null) {
                    alertPresenterEndOffset = endOffset.get();
                } else {
                    alertPresenterEndOffset = 0;
                }
            } else {
                alertPresenterEndOffset = 0;
            }
            // 22 is 2|4|16, the begin-offset counterpart; the holder's first value goes to local
            // field 1.
            if ((dirtyFlags & 22) != 0) {
                ObservableInt beginOffset;
                if (alertPresenter != null) {
                    beginOffset = alertPresenter.getFirstValue();
                } else {
                    beginOffset = null;
                }

                updateRegistration(1, beginOffset);

                if (beginOffset != null) {
                    alertPresenterBeginOffset = beginOffset.get();
                }
            }
        } else {
            alertPresenterEndOffset = 0;
        }

        // 24 is 8|16, so click handlers are refreshed only for a new listener or a full
        // invalidate. When those bits are set but the listener is null, both handlers are set to
        // null.
        long listenerDirtyFlags = dirtyFlags & 24;
        View.OnClickListener titleClickListener;
        View.OnClickListener backgroundClickListener;
        if (listenerDirtyFlags != 0 && alertListener != null) {
            titleClickListener = alertListener.getPrimaryClick();
            backgroundClickListener = alertListener.getSecondaryClick();
        } else {
            backgroundClickListener = null;
            titleClickListener = null;
        }

        if (listenerDirtyFlags != 0) {
            // The background gets the secondary click and the title the primary click.
            ViewExtKt.setOnClick(this.backgroundView, backgroundClickListener, null, null);
            ViewExtKt.setOnClick(this.titleTextView, titleClickListener, null, null);
        }
        if ((dirtyFlags & 22) != 0) {
            // Both guidelines take their offsets through setGuidelineBegin, as a pixel distance
            // from the parent's beginning edge. A null holder yields 0, which pins the guideline
            // at that edge.
            this.startGuideline.setGuidelineBegin(alertPresenterBeginOffset);
        }
        if ((dirtyFlags & 21) != 0) {
            this.endGuideline.setGuidelineBegin(alertPresenterEndOffset);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout.
        if (70 == variableId) {
            setListener((FreeHighlightPlaybackAlertView.Listener) variable);
        }
        else if (146 == variableId) {
            setViewModel((FreeHighlightPlaybackAlertView.ParamHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
