/*
 * Binds a PrefecturePickerState to a number picker, a switch and a footer text, and sends clicks
 * on the title and subtitle text to the cancel and OK callbacks of a PrefectureInputCallbacks.
 * Five observables from the state are registered under local ids 0 to 4. When one of them changes,
 * onFieldChange marks its dirty bit, 0x1 to 0x10. setPrefectureItem uses 0x20, setDemographicItem
 * 0x40, and a full refresh 0x80. executeBindings takes and clears the bits, re-reads and
 * re-registers only the observables whose bit or the state bit is set, then pushes the values into
 * the views. The two click listeners are built once and attached only on a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.prefecture.label.PrefectureInputCallbacks;
import app.ui.binding2.NumberPickerExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

import fm.awa.common.R;
import fm.awa.liverpool.ui.demographic.prefecture_jp.PortDemographicInputPrefectureJpDialogView.PrefecturePickerState;

import java.util.List;

public class PrefectureJpDialogBinding3 extends PrefectureJpDialogBinding2 implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Places the view with this id at slot 6 of the seven-slot bindings array; that slot is
        // the TextView handed to the superclass from bindings[6].
        sViewsWithIds.put(R.id.title, 6);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;
    /**
     * Carries source id 2, which onItemClick turns into onCancelClicked.
     */
    public final View.OnClickListener mCallback2;
    /**
     * Carries source id 1, which onItemClick turns into onOkClicked.
     */
    public final View.OnClickListener mCallback1;

    public PrefectureJpDialogBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PrefectureJpDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable ids, matching cases 0 to 4 of onFieldChange.
        super(bindingComponent, root, 5
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (NumberPicker) bindings[1]
                , (TextView) bindings[6]
                , (SwitchCompat) bindings[3]
                , (TextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.picker.setTag(null);
        this.switchView.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new PositionClickListener(this, 2);
        // Both listeners must exist before invalidateAll, because the first executeBindings
        // attaches them.
        this.mCallback1 = new PositionClickListener(this, 1);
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
            // 128 is 0x80, the full-refresh bit, which lies inside every read and update mask in
            // executeBindings.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the updateRegistration slot in executeBindings. The return value
        // reports whether the change marked anything dirty, and unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelRatio((ObservableFloat) object, fieldId);
            case 2:
                return onChangeViewModelIsVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelItems((ObservableField<List<String>>) object, fieldId);
            case 4:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        PrefectureInputCallbacks demographicItem = this.demographicItem;
        // demographicItem != null
        boolean demographicItemJavaLangObjectNull = false;

        demographicItemJavaLangObjectNull = (demographicItem) != (null);
        if (demographicItemJavaLangObjectNull) {
            switch (sourceId) {
                case 2: {
                    demographicItem.onCancelClicked();
                    break;
                }
                case 1: {
                    demographicItem.onOkClicked();
                    break;
                }
            }
        }
    }

    @Override
    public void setDemographicItem(PrefectureInputCallbacks demographicItem) {
        this.demographicItem = demographicItem;
        synchronized (this) {
            // 0x40 is outside every mask in executeBindings, so this setter schedules a pass that
            // changes no view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setPrefectureItem(PrefecturePickerState prefectureItem) {
        this.prefectureItem = prefectureItem;
        synchronized (this) {
            // 0x20 is in every per-field mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0), so a new state
            // re-reads all five observables and moves each registration to the new object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
        // Only fieldId 0 marks the bit; any other id leaves the flags alone and returns false. The
        // same rule holds in the four handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelRatio(ObservableFloat ViewModelRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIsVisible(ObservableBoolean PrefectureItemIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelItems(ObservableField<List<String>> PrefectureItemItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // localize variables for thread safety
        boolean viewModelIsVisible = false;
        int viewModelCount = 0;
        List<String> viewModelItems = null;
        float viewModelRatio = 0f;
        boolean viewModelIsLoading = false;
        PrefecturePickerState viewModel = this.prefectureItem;

        // 0xbf is every bit except 0x40. The callbacks setter alone skips all reads.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                ObservableInt viewModelSelectedIndex = null;
                if (viewModel != null) {
                    viewModelSelectedIndex = viewModel.getSelectedIndex();
                }
                // Registering under local id 0 makes later changes of the selected index come back
                // as onFieldChange case 0, which sets bit 0x1.
                updateRegistration(0, viewModelSelectedIndex);
                if (viewModelSelectedIndex != null) {
                    // The selected index becomes the picker value. It stays 0 when the state or
                    // the observable is null.
                    viewModelCount = viewModelSelectedIndex.get();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableFloat viewModelAlpha = null;
                if (viewModel != null) {
                    viewModelAlpha = viewModel.getAlpha();
                }
                updateRegistration(1, viewModelAlpha);
                if (viewModelAlpha != null) {
                    // Becomes the footer's alpha; a missing observable leaves 0f, which makes the
                    // footer fully transparent.
                    viewModelRatio = viewModelAlpha.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableBoolean viewModelVisible = null;
                if (viewModel != null) {
                    viewModelVisible = viewModel.getVisible();
                }
                updateRegistration(2, viewModelVisible);
                if (viewModelVisible != null) {
                    // Drives the switch's checked state; false when missing.
                    viewModelIsVisible = viewModelVisible.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                ObservableField<List<String>> viewModelTitles = null;
                if (viewModel != null) {
                    viewModelTitles = viewModel.getTitles();
                }
                updateRegistration(3, viewModelTitles);
                if (viewModelTitles != null) {
                    viewModelItems = viewModelTitles.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                ObservableBoolean viewModelEnabled = null;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getEnabled();
                }
                updateRegistration(4, viewModelEnabled);
                if (viewModelEnabled != null) {
                    // Drives the switch's enabled state, so a missing observable leaves the switch
                    // disabled.
                    viewModelIsLoading = viewModelEnabled.get();
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only the full-refresh bit attaches the click listeners; no variable change
            // re-attaches them.
            ViewExtKt.setOnClick(this.titleText, this.mCallback2, null, null);
            ViewExtKt.setOnClick(this.subtitleText, this.mCallback1, null, null);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // For example, when only the titles observable changes the bits are 0x8. Then 0x8 &
            // 0xa8 is nonzero and every other mask misses, so only the display values are
            // replaced.
            NumberPickerExtKt.setDisplayValues(this.picker, viewModelItems);
        }
        // The picker value and the footer alpha are set only when getBuildSdkInt() reports 11 or
        // higher.
        if ((dirtyFlags & 0xa1L) != 0 && getBuildSdkInt() >= 11) {
            this.picker.setValue(viewModelCount);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, viewModelIsVisible);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.switchView.setEnabled(viewModelIsLoading);
        }
        if ((dirtyFlags & 0xa2L) != 0 && getBuildSdkInt() >= 11) {
            this.footerText.setAlpha(viewModelRatio);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 146 match the ids that the two setters report through notifyPropertyChanged.
        if (70 == variableId) {
            setDemographicItem((PrefectureInputCallbacks) variable);
        }
        else if (146 == variableId) {
            setPrefectureItem((PrefecturePickerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
