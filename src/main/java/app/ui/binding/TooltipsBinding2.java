/*
 * Binds a tooltip (root layout, icon, label) to a view-data object with an observable icon
 * resource, text and visibility, plus a click listener for the whole root. Setters and observable
 * changes each mark a bit. executeBindings re-reads only the flagged parts, moves the observers
 * onto the current view data's fields, and applies the icon resource, icon visibility, root click
 * listener and label text. The constructor ends with invalidateAll, so the first pass applies
 * everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.tooltips.TooltipsView;

public class TooltipsBinding2 extends TooltipsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 icon resource field, 2 text field, 4 visibility field, 8 view data replaced, 16
     * click listener replaced, 32 full rebind.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public TooltipsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TooltipsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 icon resource, 1 text and 2 visibility.
        super(bindingComponent, root, 3, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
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
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot given to updateRegistration; unknown slots return false and schedule
        // nothing.
        if (localFieldId == 0) {
            return onChangeCountField((ObservableInt) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeTextField((DistinctStringLiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeVisibleField((ObservableBoolean) object, fieldId);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 16 appears only in mask 48 = 16|32, so a new listener re-attaches the root click
            // handler without re-reading the view data.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setTooltipsState(TooltipsView.ViewData tooltipsState) {
        this.tooltipsState = tooltipsState;
        synchronized (this) {
            // Bit 8 is in masks 41, 42 and 44, so replacing the view data refreshes the icon, text
            // and visibility and re-registers all three observers.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Handles only fieldId 0; returning true tells ViewDataBinding to schedule a rebind, and that
     * pass then sees bit 1.
     */
    public final boolean onChangeCountField(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeVisibleField(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeTextField(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String text;
        boolean visible;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TooltipsView.ViewData viewData = this.tooltipsState;
        View.OnClickListener onClickListener = this.clickListener;
        int resId = 0;
        // 47 = 1|2|4|8|32 gathers every bit that needs the view data. A pass set off only by bit
        // 16 skips this block, and its default text and visibility then go unused.
        if ((dirtyFlags & 47) != 0) {
            if ((dirtyFlags & 41) != 0) {
                ObservableInt textResId = viewData != null ? viewData.getTextResId() : null;
                updateRegistration(0, textResId);
                // Falls back to 0 when there is no view data or no field; 0 is still passed to
                // setImageResourceSafe.
                resId = textResId != null ? textResId.get() : 0;
            } else {
                resId = 0;
            }
            if ((dirtyFlags & 42) != 0) {
                ObservableField<String> textField = viewData != null ? viewData.getText() : null;
                updateRegistration(1, textField);
                text = textField != null ? textField.get() : null;
            } else {
                text = null;
            }
            if ((dirtyFlags & 44) != 0) {
                ObservableBoolean visibleField = viewData != null ? viewData.getVisible() : null;
                updateRegistration(2, visibleField);
                // Missing view data or a missing field yields false, which goes to setVisible for
                // the icon; the label's visibility is not bound here.
                visible = visibleField != null ? visibleField.get() : false;
            } else {
                visible = false;
            }
        } else {
            text = null;
            visible = false;
        }
        long clickFlags = dirtyFlags & 48;
        // Example: a text-only change gives flags 2. 2 & 41, 2 & 44 and 2 & 48 are all 0, while 2
        // & 42 = 2, so only the label text is set.
        if ((dirtyFlags & 41) != 0) {
            ImageViewExtKt.setImageResourceSafe(this.icon, resId);
        }
        if ((dirtyFlags & 44) != 0) {
            ViewExtKt.setVisible(this.icon, visible);
        }
        if (clickFlags != 0) {
            ViewExtKt.setOnClick(this.rootLayout, onClickListener, null, null);
        }
        if ((dirtyFlags & 42) != 0) {
            TextViewExtKt.setTextAndSize(this.label, text, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 70 carries the click listener and id 146 the view data; any other id returns false.
        boolean variableSet = true;
        if (70 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setTooltipsState((TooltipsView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
