/*
 * Binds a fixed-height pop view. Its view data supplies title and subtitle observable fields, and
 * each text view gets setVisibleIfNotEmpty and then setTextAndSize with its string. The subtitle
 * field uses local id 0 and bit 0x1, and the title field uses local id 1 and bit 0x2. The view
 * data is bit 0x4, and invalidateAll sets 0x8. executeBindings clears the flags and updates only
 * the text views whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.pop.FixedHeightPopView;

public class PopViewBinding2 extends FixedHeightPopViewBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout root;

    public long dirtyFlags = -1;

    // Views without bindings, mapped to their index in the bindings array
    static {
        // The divider and two guide views are mapped by id to slots 3 to 5. Slots 0 to 2 hold the
        // root and two text views, so mapBindings is sized 6.
        viewIdMap.put(fm.awa.liverpool.R.id.divider, 3);
        viewIdMap.put(fm.awa.liverpool.R.id.popSubTextGuide, 4);
        viewIdMap.put(fm.awa.liverpool.R.id.popMainTextGuide, 5);
    }

    public PopViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    public PopViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (View) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // This root is the constructor's View parameter, not the ConstraintLayout field of the
        // same name.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in both masks 0xd and 0xe, so the first pass sets both texts.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Whatever the method names suggest, local id 0 is the subtitle field and marks bit 0x1,
        // and local id 1 is the title field and marks bit 0x2, matching the registrations in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeMainTextState((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeSubTextState((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSubTextState(DistinctStringLiveData TextState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainTextState(DistinctStringLiveData TextState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewData(FixedHeightPopView.FixedHeightViewData ViewData) {
        this.viewData = ViewData;
        synchronized (this) {
            // Bit 0x4 is in both masks, so new view data refreshes both title and subtitle.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FixedHeightPopView.FixedHeightViewData viewData = this.viewData;
        String viewDataSubtitleGetValue = null;
        String viewDataTitleGetValue = null;

        // For example, a title change sets 0x2. 0x2 & 0xe is nonzero and 0x2 & 0xd is 0, so only
        // the title is re-read and set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField viewDataSubtitle = null;
                if (viewData != null) {
                    viewDataSubtitle = viewData.getSubtitle();
                }
                // The current field, or null, is registered, which moves the change listener off
                // the field of any previous view data.
                updateRegistration(0, viewDataSubtitle);
                if (viewDataSubtitle != null) {
                    viewDataSubtitleGetValue = (String) viewDataSubtitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField viewDataTitle = null;
                if (viewData != null) {
                    viewDataTitle = viewData.getTitle();
                }
                updateRegistration(1, viewDataTitle);
                if (viewDataTitle != null) {
                    viewDataTitleGetValue = (String) viewDataTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Visibility is set before the text. If the view data or field is null, both calls
            // receive null.
            ViewExtKt.setVisibleIfNotEmpty(this.titleText, viewDataTitleGetValue);
            TextViewExtKt.setTextAndSize(this.titleText, viewDataTitleGetValue, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewExtKt.setVisibleIfNotEmpty(this.subtitleText, viewDataSubtitleGetValue);
            TextViewExtKt.setTextAndSize(this.subtitleText, viewDataSubtitleGetValue, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setViewData((FixedHeightPopView.FixedHeightViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
