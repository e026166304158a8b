/*
 * Binds a subscription appeal block (container, title, subtitle) to an appeal state whose title,
 * subtitle and background resource are observable. executeBindings re-reads only the parts whose
 * bits are set and moves the observers onto the current state's fields. It shows each text view
 * only when its text is non-null. Changes inside those fields arrive through onFieldChange, which
 * sets the matching bit; replacing the state sets a bit that refreshes all three parts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.events.DistinctStringLiveData;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.subscription.SubscriptionAppealView;

public class SubscriptionAppealBinding2 extends SubscriptionAppealBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 title field changed, 2 subtitle field changed, 4 background field changed, 8 state
     * replaced, 16 full rebind.
     */
    public long mDirtyFlags;

    public SubscriptionAppealBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SubscriptionAppealBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local slots: 0 title, 1 subtitle and 2 background, the
        // same numbering that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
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
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the registration slot used in executeBindings; an unknown slot returns
        // false, so no rebind is scheduled.
        if (localFieldId == 0) {
            return onChangeTitleText((DistinctStringLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeSubtitleText((DistinctStringLiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeTitleField((ObservableInt) object, fieldId);
    }

    @Override
    public void setListener(SubscriptionAppealView.SubscriptionAppealState listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Handles only fieldId 0, a change to the whole observable. Returning true lets
     * ViewDataBinding schedule the rebind, so this method only records bit 4.
     */
    public final boolean onChangeTitleField(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeTitleText(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeSubtitleText(DistinctStringLiveData distinctStringLiveData, int fieldId) {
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
        String title;
        boolean titleVisible;
        String subTitle;
        boolean subTitleVisible;
        int backgroundResId;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubscriptionAppealView.SubscriptionAppealState subscriptionAppealState = this.mListener;
        // Mask 31 covers every bit. The masks below are 25 = 1|8|16 for the title, 26 = 2|8|16 for
        // the subtitle and 28 = 4|8|16 for the background.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                ObservableField<String> titleField = subscriptionAppealState != null ? subscriptionAppealState.getTitle() : null;
                // Re-registering on each pass moves the observer onto the current state's field,
                // and a null field clears slot 0, so a replaced state's title no longer triggers
                // rebinds.
                updateRegistration(0, titleField);
                title = titleField != null ? titleField.get() : null;
                // The title view's visibility depends only on the string being non-null, so an
                // empty string still counts as visible.
                titleVisible = title != null;
            } else {
                title = null;
                titleVisible = false;
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableField<String> subTitleField = subscriptionAppealState != null ? subscriptionAppealState.getSubTitle() : null;
                updateRegistration(1, subTitleField);
                subTitle = subTitleField != null ? subTitleField.get() : null;
                subTitleVisible = subTitle != null;
            } else {
                subTitle = null;
                subTitleVisible = false;
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableInt backgroundResIdField = subscriptionAppealState != null ? subscriptionAppealState.getBackgroundResId() : null;
                updateRegistration(2, backgroundResIdField);
                // With no state or no field, the resource id falls back to 0, which is still
                // passed to setBackgroundRes.
                backgroundResId = backgroundResIdField != null ? backgroundResIdField.get() : 0;
            } else {
                backgroundResId = 0;
            }
        } else {
            backgroundResId = 0;
            subTitleVisible = false;
            titleVisible = false;
            title = null;
            subTitle = null;
        }
        if ((dirtyFlags & 28) != 0) {
            ViewExtKt.setBackgroundRes(this.container, backgroundResId);
        }
        // Example: a change to the title field alone gives flags 1. 1 & 25 = 1 updates the title
        // text and visibility, while 1 & 26 and 1 & 28 are both 0, so the subtitle and background
        // are left untouched.
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            ViewExtKt.setVisible(this.titleView, titleVisible);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subTitle);
            ViewExtKt.setVisible(this.subtitleView, subTitleVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 146 is accepted. A value of any other type fails the cast with
        // ClassCastException.
        if (146 == variableId) {
            setListener((SubscriptionAppealView.SubscriptionAppealState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
