/*
 * Binds a LabeledValueView.ValueViewState to a ConstraintLayout with a label TextView and a value
 * TextView. The state's getValue() and getLabel() observables are watched as local fields 0 and 1.
 * Their changes, a new state via setValue and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits and refreshes only the text view
 * whose group is dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TextViewExtKt;
import fm.awa.liverpool.ui.common.view.LabeledValueView;

public class LabeledValueBinding extends LabeledValueViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 is local field 0 (getValue), 0x2 local field 1 (getLabel), 0x4 a new state, 0x8
     * invalidateAll; -1 holds only until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LabeledValueBinding(DataBindingComponent bindingComponent, View root) {
        // 3 bound views: the root at index 0 and the two text views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LabeledValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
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
            // 0x8 is in both masks, 0xd and 0xe, so every view is rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrimaryValue((app.events.DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeSecondaryValue((app.events.DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Serves local field 0, registered to state.getValue(), so its bit 0x1 refreshes valueView;
     * only fieldId 0, a whole-object change, counts.
     */
    public final boolean onChangePrimaryValue(app.events.DistinctStringLiveData PrimaryValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local field 1, registered to state.getLabel(), so bit 0x2 refreshes labelView.
     */
    public final boolean onChangeSecondaryValue(app.events.DistinctStringLiveData SecondaryValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setValue(LabeledValueView.ValueViewState Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses variable id 146, the only one setVariable accepts.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock lets changes during the pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueValue = null;
        java.lang.String valueLabel = null;
        androidx.databinding.ObservableField valueLabelValue = null;
        fm.awa.liverpool.ui.common.view.LabeledValueView.ValueViewState value = mValue;
        androidx.databinding.ObservableField valueValueValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd = invalidateAll, new state or field 0. Example: setValue gives 0x4, which
            // matches both 0xd and 0xe, so both observables are re-read and both labels rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (value != null) {
                        valueValueValue = value.getValue();
                    }
                    // Re-registering moves the listener to the current observable; with a null
                    // state it is null, the old listener is dropped and valueView gets null text.
                    updateRegistration(0, valueValueValue);

                    if (valueValueValue != null) {
                        valueValue = (java.lang.String) valueValueValue.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (value != null) {
                        valueLabelValue = value.getLabel();
                    }
                    updateRegistration(1, valueLabelValue);

                    if (valueLabelValue != null) {
                        valueLabel = (java.lang.String) valueLabelValue.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewExtKt.setTextAndSize(this.labelView, valueLabel, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewExtKt.setTextAndSize(this.valueView, valueValue, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setValue((LabeledValueView.ValueViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
