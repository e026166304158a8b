/*
 * Binds a row with a check mark, a title and a subtitle to a LabeledCheckViewData. Its five
 * observables drive the check mark, the subtitle text, the container's minimum height, the title
 * text and the subtitle's visibility. The setter and the per-observable callbacks OR bits into
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears the bits,
 * re-reads and re-registers in slots 0 to 4 only the observables whose bits are set, and writes
 * the matching views.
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
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.common.view.LabeledCheckView;

public class TrackLineCheckBinding extends LabeledCheckBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public TrackLineCheckBinding(DataBindingComponent bindingComponent, View root) {
        // Maps four views: index 0 is container, 1 subtitleText, 2 titleText and 3 checkImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TrackLineCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, one per case in onFieldChange.
        super(bindingComponent, root, 5
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.checkImage.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in each of the five masks, so the constructor's call runs every binding
                // once.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLabeledCheckViewData(LabeledCheckView.LabeledCheckViewData viewData) {
        this.labeledCheckViewData = viewData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 146 is the id setVariable routes here. Bit 0x20 is in every mask, so a new viewData
        // re-reads all five fields.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the number given to updateRegistration: 0 checked, 1 subtitle, 2 minHeight,
        // 3 title, 4 subtitle visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDataChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewDataSubtitle((DistinctStringLiveData) object, fieldId);
            case 2 :
                return onChangeViewDataMinHeight((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewDataTitle((DistinctStringLiveData) object, fieldId);
            case 4 :
                return onChangeViewDataEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewDataChecked(ObservableBoolean ViewDataChecked, int fieldId) {
        // Only fieldId 0, a whole-object change, sets a bit. Other property ids return false and
        // request nothing; the four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewDataSubtitle(DistinctStringLiveData ViewDataSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewDataMinHeight(ObservableInt ViewDataMinHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewDataTitle(DistinctStringLiveData ViewDataTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewDataEnabled(ObservableBoolean ViewDataEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change that arrives mid-pass set a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewDataTitleGet = null;
        int viewDataMinHeightGet = 0;
        boolean viewDataEnabledGet = false;
        String viewDataSubtitleGet = null;
        boolean viewDataCheckedGet = false;
        ObservableField viewDataSubtitle = null;
        ObservableField viewDataTitle = null;
        ObservableInt viewDataMinHeight = null;
        ObservableBoolean viewDataChecked = null;
        LabeledCheckView.LabeledCheckViewData viewData = this.labeledCheckViewData;
        ObservableBoolean viewDataEnabled = null;

        // Worked example: a minHeight change alone gives 0x4, which passes 0x7f and 0x64 only, so
        // just container.setMinHeight runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewData != null) {
                        // read viewData.checked
                        viewDataChecked = viewData.getChecked();
                    }
                    // Registered even when null, so the observable from a replaced viewData no
                    // longer triggers this binding.
                    updateRegistration(0, viewDataChecked);


                    if (viewDataChecked != null) {
                        // read viewData.checked.get()
                        viewDataCheckedGet = viewDataChecked.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewData != null) {
                        // read viewData.subtitle
                        viewDataSubtitle = viewData.getSubtitle();
                    }
                    updateRegistration(1, viewDataSubtitle);


                    // The subtitle and title observables are typed as raw fields, so their values
                    // are cast to String.
                    if (viewDataSubtitle != null) {
                        // read viewData.subtitle.get()
                        viewDataSubtitleGet = (String) viewDataSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewData != null) {
                        // read viewData.minHeight
                        viewDataMinHeight = viewData.getMinHeight();
                    }
                    updateRegistration(2, viewDataMinHeight);


                    if (viewDataMinHeight != null) {
                        // read viewData.minHeight.get()
                        viewDataMinHeightGet = viewDataMinHeight.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewData != null) {
                        // read viewData.title
                        viewDataTitle = viewData.getTitle();
                    }
                    updateRegistration(3, viewDataTitle);


                    if (viewDataTitle != null) {
                        // read viewData.title.get()
                        viewDataTitleGet = (String) viewDataTitle.get();
                    }
            }
            // Slot 4 reads getSubTextVisible, and its value feeds the visibility call below.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewData != null) {
                        // read viewData.enabled
                        viewDataEnabled = viewData.getSubTextVisible();
                    }
                    updateRegistration(4, viewDataEnabled);


                    if (viewDataEnabled != null) {
                        // read viewData.enabled.get()
                        viewDataEnabledGet = viewDataEnabled.get();
                    }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // subtitleText is shown when the sub text is (viewData.subTextVisible). A null viewData
            // or field reads as false here and for checked.
            ViewExtKt.setVisible(this.subtitleText, viewDataEnabledGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // A null viewData or minHeight field gives 0 here.
            this.container.setMinHeight(viewDataMinHeightGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // checkImage is shown when checked and keeps its space (INVISIBLE) when not.
            // Either can change alone.
            ViewExtKt.setInvisible(this.checkImage, viewDataCheckedGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // A null title is passed to setTextAndSize as is.
            TextViewExtKt.setTextAndSize(this.titleText, viewDataTitleGet, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, viewDataSubtitleGet, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewData.checked
        flag 1 (0x2L): viewData.subtitle
        flag 2 (0x4L): viewData.minHeight
        flag 3 (0x8L): viewData.title
        flag 4 (0x10L): viewData.enabled
        flag 5 (0x20L): viewData
        flag 6 (0x40L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id but 146 stores nothing and returns false.
        if (146 == variableId) {
            setLabeledCheckViewData((LabeledCheckView.LabeledCheckViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
