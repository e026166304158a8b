/*
 * Binds a SectionHeaderView2.ViewData to a single header TextView. setViewData sets bit 2 and a
 * change of the registered text observable sets bit 1. executeBindings then re-reads the
 * observable from the view data, re-registers it as local field 0 and writes the text through
 * TextViewExtKt.setTextAndSize.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.foryou.cards.SectionHeaderView2;
import app.ui.binding2.TextViewExtKt;

public class TextLabelBinding extends ForYouSectionHeaderBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 marks a text change, bit 2 new view data and bit 4 is set by invalidateAll; the
     * constructor replaces -1 with 4.
     */
    public long mDirtyFlags = -1L;

    public TextLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public TextLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which holds the text observable registered in executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.headerText.setTag(null);
        setRootTag(root);
        // invalidate all to wait for all binding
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
            // Bit 4 is included in the mask 7 in executeBindings, so it alone forces the text to
            // be re-read and set.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeText((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a whole-value change, marks the text dirty; other ids return false and cause
     * no rebind.
     */
    public final boolean onChangeText(DistinctStringLiveData Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewData(SectionHeaderView2.ViewData ViewData) {
        this.viewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SectionHeaderView2.ViewData viewData = this.viewData;

        // 7 is 1|2|4, so a text change, new view data or invalidateAll all lead to a re-read.
        long textDirty = dirtyFlags & 7;
        String textGet;

        if (textDirty != 0) {
            ObservableField textLive;
            if (viewData != null) {
                textLive = viewData.getViewData();
            } else {
                textLive = null;
            }
            // Moves the listener for local field 0 onto the current observable; with null view
            // data it clears the registration and the header gets null text.
            updateRegistration(0, textLive);
            if (textLive != null) {
                textGet = (String) textLive.get();
            } else {
                textGet = null;
            }
        } else {
            textGet = null;
        }
        // Uses the same mask as the read, so the header is written only with a value read in this
        // pass.
        if (textDirty != 0) {
            TextViewExtKt.setTextAndSize(this.headerText, textGet, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 146 is the only variable id handled, and it matches the id setViewData notifies.
        if (146 == variableId) {
            setViewData((SectionHeaderView2.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
