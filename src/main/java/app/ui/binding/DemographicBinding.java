/*
 * Shows one demographic entry from a DemographicModel: an icon resource and a label, each held in
 * an observable that this binding watches. Observable changes set bit 1 (icon) or bit 2 (label),
 * setDemographicItem sets bit 4, and invalidateAll sets bit 8. executeBindings clears the flags
 * under the lock, re-reads the observable for each set bit, and pushes the value to iconView or
 * labelView. A new model or a full rebind re-reads both, while a single observable change updates
 * only its own view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import fm.awa.liverpool.ui.user.profile.UserProfileDemographicView;

public class DemographicBinding extends UserProfileDemographicBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so every view is located by tag and none by id alone.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mRoot;
    public long mDirtyFlags;

    public DemographicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DemographicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Two observable slots. objs[0] is the root LinearLayout, objs[1] the ImageView and
        // objs[2] the TextView.
        super(bindingComponent, root, 2, (ImageView) objs[1], (TextView) objs[2]);
        this.mDirtyFlags = -1;
        this.iconView.setTag(null);
        this.mRoot = (LinearLayout) objs[0];
        this.mRoot.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        // Slot 0 is the icon observable and sets bit 1; slot 1 is the title observable and sets
        // bit 2.
        switch (localFieldId) {
            case 0:
                return onChangeCount((ObservableInt) object, i);
            case 1:
                return onChangeLabel((DistinctStringLiveData) object, i);
            default:
                return false;
        }
    }

    public final boolean onChangeCount(ObservableInt checkable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLabel(DistinctStringLiveData checkable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // count and str keep 0 and null when their branch is skipped or the model is null.
        int count = 0;
        UserProfileDemographicView.DemographicModel demographicModel = this.demographicItem;
        String str = null;
        // 15 covers all four bits, 13 = 8|4|1 selects the icon and 14 = 8|4|2 selects the label.
        // Example: a title change alone gives flags 2, so only the label branch runs, because 2 &
        // 14 is nonzero and 2 & 13 is zero.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                ObservableInt observableInt;
                if (demographicModel != null) {
                    observableInt = demographicModel.getIcon();
                } else {
                    observableInt = null;
                }
                // Re-registering moves slot 0 to the current model's observable. With a null model
                // the slot is cleared and the icon resource stays 0.
                updateRegistration(0, observableInt);
                if (observableInt != null) {
                    count = observableInt.get();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                androidx.databinding.ObservableField observableValue;
                if (demographicModel != null) {
                    observableValue = demographicModel.getTitle();
                } else {
                    observableValue = null;
                }
                updateRegistration(1, observableValue);
                if (observableValue != null) {
                    str = (String) observableValue.get();
                }
            }
        }
        if ((13 & dirtyFlags) != 0) {
            // A resource id of 0 is passed when there is no model or no icon observable. What the
            // view then shows is decided by setImageResourceSafe.
            ImageViewExtKt.setImageResourceSafe(this.iconView, count);
        }
        if ((14 & dirtyFlags) != 0) {
            TextViewExtKt.setTextAndSize(this.labelView, str, null);
        }
    }

    @Override
    public void setDemographicItem(UserProfileDemographicView.DemographicModel demographicModel) {
        this.demographicItem = demographicModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Reports variable 146 as changed before the rebind is requested.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setDemographicItem((UserProfileDemographicView.DemographicModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
