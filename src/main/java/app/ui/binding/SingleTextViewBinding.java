/*
 * Shows a title string in one TextView, read from the observable title state of a
 * SubSectionHeaderView.TitleHolder. setViewData stores the holder and sets bit 2, invalidateAll
 * sets bit 4, and a change in the registered title field sets bit 1 through onFieldChange. Any of
 * the three makes executeBindings re-register slot 0 against the holder's current title state and
 * push its string to the text view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.adapter.SubSectionHeaderView;
import app.ui.binding2.TextViewExtKt;

public class SingleTextViewBinding extends TextViewBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;

    public SingleTextViewBinding(DataBindingComponent dataBindingComponent, View view) {
        // One slot: the TextView, which is the root view and is passed on as textView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        boolean z11;
        synchronized (this) {
            z11 = this.mDirtyFlags != 0;
        }
        return z11;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i11, Object obj, int i12) {
        // Only slot 0 is registered, so a change from any other slot is ignored.
        if (i11 != 0) {
            return false;
        }
        return updateSourceFlag((DistinctStringLiveData) obj, i12);
    }

    @Override // app.ui.binding.TextViewBindingBase
    public void setViewData(@Nullable SubSectionHeaderView.TitleHolder titleHolder) {
        // Stored before the bit is set so the pass it schedules reads the new holder; id 146 is
        // the same id setVariable routes here.
        this.viewData = titleHolder;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean updateSourceFlag(DistinctStringLiveData distinctStringLiveData, int i11) {
        // Only change id 0 counts; returning true makes the base class schedule a rebind.
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j11;
        String str;
        ObservableField observableValue;
        synchronized (this) {
            j11 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SubSectionHeaderView.TitleHolder titleHolder = this.viewData;
        String str2 = null;
        // 7 is bits 1, 2 and 4 together, so every reason for a pass takes the same path.
        long j12 = 7 & j11;
        if (j12 != 0) {
            if (titleHolder != null) {
                observableValue = titleHolder.getTitleState();
            } else {
                observableValue = null;
            }
            // Points slot 0 at the current holder's title state and drops any earlier one; with a
            // null holder the slot is cleared and null text is passed on.
            updateRegistration(0, observableValue);
            if (observableValue != null) {
                str = (String) observableValue.get();
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        if (j12 != 0) {
            str2 = str;
        }
        if (j12 != 0) {
            TextViewExtKt.setTextAndSize(this.textView, str2, null);
        }
    }

    public SingleTextViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 tells the base class to track one observable field, slot 0.
        super(dataBindingComponent, view, 1, (TextView) objArr[0]);
        // Replaced by 4 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setViewData((SubSectionHeaderView.TitleHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
