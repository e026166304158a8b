/*
 * Binds an IconLabelView.IconLabelViewData to a ConstraintLayout holding an icon image, a primary
 * label and a secondary label. Five observables taken from the view data are watched as local
 * fields 0 to 4. A change to any of them, a new view data object or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, then for each
 * dirty group re-reads and re-registers that observable and writes its view. Flag updates lock the
 * binding itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.common.view.IconLabelView;

public class IconLabelBinding2 extends IconLabelBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout mboundView0;

    /**
     * Bits 0x1 to 0x10 mark local fields 0 to 4, 0x20 a new view model and 0x40 invalidateAll; -1
     * (every bit) lasts only until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public IconLabelBinding2(DataBindingComponent bindingComponent, View root) {
        // 4 counts the bound views: the root at index 0 and the three child views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public IconLabelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, one per observable registered in
        // executeBindings.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        // Links the root to this binding, then invalidateAll makes the first pass write every
        // view.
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
            // 0x40 lies in every group mask in executeBindings, so this one bit refreshes all five
            // view groups.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks which handler sets that field's dirty bit; a true result makes
        // the base class request a rebind, while unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFlagValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCountValue((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTextModel((app.events.DistinctStringLiveData) object, fieldId);
            case 3 :
                return onChangeIntValue((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeLabelModel((app.events.DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the whole observable changed; other property ids are ignored and
     * return false.
     */
    public final boolean onChangeFlagValue(androidx.databinding.ObservableBoolean FlagValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountValue(androidx.databinding.ObservableInt CountValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextModel(app.events.DistinctStringLiveData TextModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIntValue(androidx.databinding.ObservableInt IntValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabelModel(app.events.DistinctStringLiveData LabelModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(IconLabelView.IconLabelViewData ViewModel) {
        // Stored before the flag so the rebind reads the new object; 0x20 is in every group mask,
        // so all five observables are fetched again from it and re-registered, dropping listeners
        // on the old ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving mid-bind sets fresh
        // bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        androidx.databinding.ObservableInt viewModelIntValue = null;
        androidx.databinding.ObservableBoolean viewModelFlagValue = null;
        androidx.databinding.ObservableField viewModelLabelModel = null;
        java.lang.String viewModelLabel = null;
        androidx.databinding.ObservableInt viewModelCountValue = null;
        androidx.databinding.ObservableField viewModelTextModel = null;
        int ivCount = 0;
        boolean ivFlag = false;
        fm.awa.liverpool.ui.common.view.IconLabelView.IconLabelViewData viewModel = mViewModel;
        int viewModelIntValueG = 0;

        if ((dirtyFlags & 0x7fL) != 0) {

            // Group 0x61 is invalidateAll, new view model or field 0. A null view model leaves the
            // observable null, updateRegistration then drops the old listener, and the flag
            // defaults to false.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        viewModelFlagValue = viewModel.getSubTextVisible();
                    }
                    updateRegistration(0, viewModelFlagValue);

                    if (viewModelFlagValue != null) {
                        ivFlag = viewModelFlagValue.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        viewModelCountValue = viewModel.getIcon();
                    }
                    updateRegistration(1, viewModelCountValue);

                    if (viewModelCountValue != null) {
                        ivCount = viewModelCountValue.get();
                    }
            }
            // Example: only the secondary text changes, dirtyFlags is 0x4, so of all groups only
            // this one and the secondary label text write below run.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        viewModelTextModel = viewModel.getSecondaryText();
                    }
                    updateRegistration(2, viewModelTextModel);

                    if (viewModelTextModel != null) {
                        viewModelText = (java.lang.String) viewModelTextModel.get();
                    }
            }
            // A null view model or observable gives a minimum height of 0.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        viewModelIntValue = viewModel.getMinHeight();
                    }
                    updateRegistration(3, viewModelIntValue);

                    if (viewModelIntValue != null) {
                        viewModelIntValueG = viewModelIntValue.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        viewModelLabelModel = viewModel.getPrimaryText();
                    }
                    updateRegistration(4, viewModelLabelModel);

                    if (viewModelLabelModel != null) {
                        viewModelLabel = (java.lang.String) viewModelLabelModel.get();
                    }
            }
        }
        // Each write repeats its group mask, so a view is touched only when its value was just
        // re-read above.
        if ((dirtyFlags & 0x62L) != 0) {
            ImageViewExtKt.setImageResourceSafe(this.iconView, ivCount);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView0.setMinHeight(viewModelIntValueG);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // subTextVisible shows or hides the secondary (sub text) label; its text is written
            // under a separate mask, so a text-only change leaves visibility untouched.
            ViewExtKt.setVisible(this.secondaryLabel, ivFlag);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewExtKt.setTextAndSize(this.primaryLabel, viewModelLabel, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewExtKt.setTextAndSize(this.secondaryLabel, viewModelText, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setViewModel((IconLabelView.IconLabelViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
