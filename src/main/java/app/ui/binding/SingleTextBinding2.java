/*
 * Shows a share header's title in one text view. setData, or setVariable with id 146, stores a
 * header state. executeBindings reads its title observable, registers it under local id 0 and
 * writes the string with setTextAndSize. Later changes to that observable come back through
 * onFieldChange and set bit 0x1, so the text follows the title without another setData.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.share.action.ShareActionHeaderView;
import app.ui.binding2.TextViewExtKt;

public class SingleTextBinding2 extends SingleTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 is a title change, 0x2 a new header state and 0x4 invalidateAll. Starting at -1
     * marks everything dirty before the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @Override
    public boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeText((DistinctStringLiveData) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; other property ids return false and leave the flags
     * untouched.
     */
    public final boolean onChangeText(DistinctStringLiveData ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public SingleTextBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SingleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up reserves the single registration slot that the title observable uses.
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.textView.setTag(null);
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setData(@Nullable ShareActionHeaderView.HeaderViewState Data) {
        this.data = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleStateJavaLangObjectNullDataTitleState = null;
        ShareActionHeaderView.HeaderViewState data = this.data;
        ObservableField dataTitleState = null;

        // Mask 0x7 covers all three bits, so any of them rereads the title. For example, a new
        // header state sets 0x2, and 0x2 & 0x7 is nonzero. Its title observable then replaces the
        // old one under id 0, and the text is set again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.titleState
                    dataTitleState = data.getTitleState();
                }
                updateRegistration(0, dataTitleState);

                // A null header state or observable leaves the string null, and that null is what
                // the text view receives.
                if (dataTitleState != null) {
                    // read data.titleState.get()
                    dataTitleStateJavaLangObjectNullDataTitleState = (java.lang.String) dataTitleState.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewExtKt.setTextAndSize(this.textView, dataTitleStateJavaLangObjectNullDataTitleState, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.titleState
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 146 returns false without touching the binding.
        if (146 == variableId) {
            setData((ShareActionHeaderView.HeaderViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
