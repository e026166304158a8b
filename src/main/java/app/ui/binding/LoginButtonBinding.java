/*
 * Binds a LoginAccountButton.AccountButtonState to a FrameLayout wrapping one TextView that shows
 * both an icon drawable and a label. The state's icon resource id and text observables are watched
 * as local fields 0 and 1. Changes to them, a new state via setValue or invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then updates the drawable and the text of that
 * same view separately.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TextViewExtKt;
import fm.awa.liverpool.ui.common.view.LoginAccountButton;

public class LoginButtonBinding extends LoginAccountButtonBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout mboundView0;

    /**
     * Bit 0x1 is the icon observable, 0x2 the text observable, 0x4 a new state, 0x8 invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LoginButtonBinding(DataBindingComponent bindingComponent, View root) {
        // 2 bound views: the FrameLayout root at index 0 and the label at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LoginButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountValue((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLabelModel((app.events.DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Serves local field 0, registered to getIconResId(); its bit 0x1 feeds mask 0xd. Only fieldId
     * 0, a whole-value change, counts.
     */
    public final boolean onChangeCountValue(androidx.databinding.ObservableInt CountValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local field 1, registered to getText(); its bit 0x2 feeds mask 0xe.
     */
    public final boolean onChangeLabelModel(app.events.DistinctStringLiveData LabelModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setValue(LoginAccountButton.AccountButtonState Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Variable id 146, the only id setVariable accepts.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so updates arriving during the pass schedule another one.
            mDirtyFlags = 0;
        }
        int valueCountValue = 0;
        fm.awa.liverpool.ui.common.view.LoginAccountButton.AccountButtonState value = mValue;
        java.lang.String valueLabel = null;
        androidx.databinding.ObservableInt valueCountValueValue = null;
        androidx.databinding.ObservableField valueLabelValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // A null state or observable leaves the icon value at 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (value != null) {
                        valueCountValueValue = value.getIconResId();
                    }
                    updateRegistration(0, valueCountValueValue);

                    if (valueCountValueValue != null) {
                        valueCountValue = valueCountValueValue.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (value != null) {
                        valueLabelValue = value.getText();
                    }
                    updateRegistration(1, valueLabelValue);

                    if (valueLabelValue != null) {
                        // The observable's value is cast to String; a non-String value would throw
                        // ClassCastException here.
                        valueLabel = (java.lang.String) valueLabelValue.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The icon id goes in the first of four integer arguments, the other three 0. Example:
            // only the icon changes, dirtyFlags 0x1 matches 0xd alone, so the text is left as is.
            TextViewExtKt.setDrawables(this.labelView, valueCountValue, 0, 0, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on its own mask, so a text-only change (0x2) keeps the drawable already set.
            TextViewExtKt.setTextAndSize(this.labelView, valueLabel, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setValue((LoginAccountButton.AccountButtonState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
