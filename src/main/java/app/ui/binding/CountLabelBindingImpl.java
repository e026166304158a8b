/*
 * Binds a lyric line model and a click listener onto a single TextView: start and end padding,
 * text, text color and the click handler. Three observable fields of the model occupy local slots
 * 0 to 2. onFieldChange marks the matching dirty bit. executeBindings takes and clears the flags
 * under the lock, re-reads only the dirty fields and updates only the affected view properties.
 * Setting the model or the listener marks its own bit and requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.lyrics.card.LyricLineView;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class CountLabelBindingImpl extends PlaybackBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // Bits 0-2: observable fields, 3: model, 4: listener, 5: initial bind.
    public long mDirtyFlags = -1L;

    public CountLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects one view, the TextView at index 0. There are no included layouts and no id-only
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public CountLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local slots match the cases of onFieldChange.
        super(bindingComponent, root, 3, (TextView) bindings[0]);
        this.titleView.setTag(null);
        setRootTag(root);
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
            // Bit 32 is in every mask of executeBindings, so this alone refreshes padding, text,
            // color and listener.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls, not the bit values: slot 1 (text) sets
        // bit 2, and slot 2 (color) sets bit 4.
        switch (localFieldId) {
            case 0:
                return onChangePadding((ObservableInt) object, fieldId);
            case 1:
                return onChangeText((DistinctStringLiveData) object, fieldId);
            case 2:
                return onChangeColor((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangePadding(ObservableInt observableInt, int i) {
        // Only a whole-object change (fieldId 0) marks the padding bit; any other property id
        // returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeColor(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeText(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LyricLineView.LineViewModel lineViewModel = this.model;
        View.OnClickListener onClickListener = this.listener;
        int padding = 0;
        String str;
        int color;
        // 47 covers the three field bits, the model bit 8 and the full-bind bit 32, and leaves out
        // the listener's 16.
        if ((j & 47) != 0) {
            // 41 = 32 + 8 + 1, so the padding is re-read on a full bind, on a new model or on a
            // padding change.
            if ((j & 41) != 0) {
                ObservableInt paddingField = lineViewModel != null ? lineViewModel.getPadding() : null;
                updateRegistration(0, paddingField);
                padding = paddingField != null ? paddingField.get() : 0;
            } else {
                padding = 0;
            }
            if ((j & 42) != 0) {
                ObservableField textField = lineViewModel != null ? lineViewModel.getText() : null;
                updateRegistration(1, textField);
                str = textField != null ? (String) textField.get() : null;
            } else {
                str = null;
            }
            if ((j & 44) != 0) {
                ObservableInt colorField = lineViewModel != null ? lineViewModel.getColor() : null;
                updateRegistration(2, colorField);
                color = colorField != null ? colorField.get() : 0;
            } else {
                color = 0;
            }
        } else {
            // Reached only when a listener change alone triggered the bind. These defaults never
            // reach the view, because each write below uses its read's mask.
            str = null;
            color = 0;
        }
        // 48 = 32 + 16, so the listener is applied on the full bind or after setListener,
        // independent of the model.
        long j2 = j & 48;
        if ((j & 41) != 0) {
            TextView view = this.titleView;
            // The padding is converted once, and the same float goes to both ViewBindingAdapter calls.
            float f = padding;
            ViewBindingAdapter.setPaddingStart(view, f);
            ViewBindingAdapter.setPaddingEnd(this.titleView, f);
        }
        if ((j & 42) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
        if ((j & 44) != 0) {
            TextViewExtKt.setTextColorRes(this.titleView, color);
        }
        // Example: setListener alone gives j = 16. The field reads are skipped, masks 41, 42 and
        // 44 all test zero, and only this click assignment runs.
        if (j2 != 0) {
            ViewExtKt.setOnClick(this.titleView, onClickListener, null, null);
        }
    }

    @Override
    public void setListener(View.OnClickListener onClickListener) {
        this.listener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Uses the same ids as setVariable: 70 for the listener and 146 for the model.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setModel(LyricLineView.LineViewModel lineViewModel) {
        this.model = lineViewModel;
        synchronized (this) {
            // Bit 8 is in masks 41, 42 and 44, so all three fields of the new model are re-read
            // and re-registered.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setModel((LyricLineView.LineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
