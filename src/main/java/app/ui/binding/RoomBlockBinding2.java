/*
 * Concrete binding for a room block layout that ties a RoomBlockView.ViewData and a click listener
 * to three text views. The view data supplies two observables, a blocking flag and a message,
 * which executeBindings registers with the library so that their changes come back through
 * onFieldChange as dirty bits. Each setter or observable change sets one bit and requests a
 * rebind. executeBindings then takes and clears the bits and applies only the affected parts: the
 * click listener on firstText, the blocking flag as secondText's visibility and the message as
 * thirdText's text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.room.block.RoomBlockView;
import fm.awa.liverpool.util.StringResource;

public class RoomBlockBinding2 extends RoomBlockBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps R.id.clickBlock to array slot 4 so mapBindings fills that slot by id; objArr[4] is then
     * passed as the superclass's first View argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.clickBlock, 4);
    }

    public RoomBlockBinding2(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, includes, sViewsWithIds));
    }

    public RoomBlockBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 matches the two observable slots, 0 for the blocking flag and 1 for the message,
        // used by updateRegistration and onFieldChange.
        super(dataBindingComponent, view, 2, (View) objArr[4], (TextView) objArr[3], (TextView) objArr[2], (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(view);
        invalidateAll();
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
            // 16 is bit 4 alone and is included in every mask of executeBindings, so a full rebind
            // re-reads both observables and applies all three view updates.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBlockVisibleChanged((ObservableBoolean) observable, fieldId);
            case 1:
                return onTitleChanged((ObservableField) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit value 8 only reaches mask 24, so a new click handler rebinds firstText without
            // re-reading the observables: flags 8 give 8 & 23 == 0 and 8 & 24 != 0.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RoomBlockView.ViewData viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit value 4 is in masks 21 and 22, so a new view model re-reads and re-registers
            // both observables; 146 below is the id setVariable routes here.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onBlockVisibleChanged(ObservableBoolean observableBoolean, int fieldId) {
        // Only fieldId 0, the library's id for a change of the whole value, counts; returning true
        // has the library request a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onTitleChanged(ObservableField<StringResource> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    // Flag bits: 0 blocking state, 1 message, 2 view model, 3 click handler, 4 full rebind.
    @Override
    public void executeBindings() {
        ObservableBoolean observableBoolean;
        ObservableField<StringResource> observableValue;
        boolean isBlocking;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock before binding lets a change during the pass set a new bit
            // and schedule another pass.
            this.mDirtyFlags = 0;
        }
        RoomBlockView.ViewData viewData = this.viewModel;
        View.OnClickListener onClickListener = this.clickHandler;
        StringResource message = null;
        if ((dirtyFlags & 23) != 0) {
            if ((dirtyFlags & 21) != 0) {
                if (viewData != null) {
                    observableBoolean = viewData.isBlocking();
                } else {
                    observableBoolean = null;
                }
                // Replaces the observable held in slot 0; passing null stops observing the
                // previous view data's flag.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    isBlocking = observableBoolean.get();
                } else {
                    // With no view data or observable the flag reads false, and that false is
                    // still applied to secondText.
                    isBlocking = false;
                }
            } else {
                isBlocking = false;
            }
            if ((dirtyFlags & 22) != 0) {
                if (viewData != null) {
                    observableValue = viewData.getMessage();
                } else {
                    observableValue = null;
                }
                updateRegistration(1, observableValue);
                if (observableValue != null) {
                    // message stays null when the view data or its observable is missing, and null
                    // is passed on to setTextResource.
                    message = observableValue.get();
                }
            }
        } else {
            isBlocking = false;
        }
        if ((dirtyFlags & 24) != 0) {
            ViewExtKt.setOnClick(this.firstText, onClickListener, null, null);
        }
        if ((dirtyFlags & 21) != 0) {
            ViewExtKt.setVisible(this.secondText, isBlocking);
        }
        if ((dirtyFlags & 22) != 0) {
            TextViewExtKt.setTextResource(this.thirdText, message, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setViewModel((RoomBlockView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
