/*
 * Binds a gender picker dialog's views to two variables. The first is a GenderPickerState whose
 * five observables drive the picker's titles and selected index, the switch's checked and enabled
 * state, and the hint's alpha. The second is a DemographicInputGenderActions that receives the two
 * button clicks. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and updates only views
 * whose mask matches. Re-reading an observable also re-registers it, so replacing the state object
 * moves the listeners to the new observables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import app.ui.listener.PositionClickListener;
import app.ui.binding2.NumberPickerExtKt;
import app.ui.binding2.ViewExtKt;
import app.wire.live.chat.DemographicInputGenderActions;
import fm.awa.liverpool.ui.demographic.gender.PortDemographicInputGenderDialogView;

import java.util.List;

public class DemographicGenderInputBinding extends DemographicInputGenderDialogBinding2 implements PositionClickListener.ClickCallback {
    public static final IncludedLayouts sIncludes = null;
    /**
     * Only the title view is found by its id, into slot 6 of the array mapBindings fills; the
     * other slots are located through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(fm.awa.common.R.id.title, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View.OnClickListener titleText22;
    @NonNull
    public final View.OnClickListener titleText23;

    public DemographicGenderInputBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, slots 0 to 6, matching the highest index the
        // next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DemographicGenderInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, 0 to 4, that onFieldChange dispatches on
        // and executeBindings registers into; the casts fix which array slot each base-class view
        // field comes from.
        super(bindingComponent, root, 5
            , (TextView) bindings[5]
            , (NumberPicker) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (SwitchCompat) bindings[3]
            , (TextView) bindings[2]
            );
        // Binding tags are only needed while mapBindings locates the views, so they are cleared
        // once the fields hold the views.
        this.titleText.setTag(null);
        this.picker.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText.setTag(null);
        this.switchView.setTag(null);
        this.hintText.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        titleText22 = new PositionClickListener(this, 1);
        titleText23 = new PositionClickListener(this, 2);
        // Runs last so both listeners exist before the first bind, which attaches them under the
        // 0x80 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only bit 0x80 still forces a complete bind, because every mask tested
                // in executeBindings includes 0x80; it also replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x80L;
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
    public void setGenderHandler(@Nullable PortDemographicInputGenderDialogView.GenderPickerState GenderHandler) {
        // The field is written before the flag so the next executeBindings sees the new state. Bit
        // 0x20 is part of all five observable masks, so a new state re-reads and re-registers
        // every observable, and a null state resets the views to the zero, null and false
        // defaults.
        this.genderHandler = GenderHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 146 is the same id setVariable routes to this setter.
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setGenderData(@Nullable DemographicInputGenderActions GenderData) {
        // Bit 0x40 is in none of the masks executeBindings tests, so this updates no view;
        // onItemClick reads the field itself when a button is clicked.
        this.genderData = GenderData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 alpha, 1 titles, 2 selected
        // index, 3 visible, 4 enabled. Returning true makes the library schedule a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFloat((ObservableFloat) object, fieldId);
            case 1 :
                return onChangeStringList((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeValueInt((ObservableInt) object, fieldId);
            case 3 :
                return onChangeFirstBoolean((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSecondBoolean((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFloat(ObservableFloat Alpha, int fieldId) {
        // Only fieldId 0, the id an observable reports for a change of its whole value, marks bit
        // 0x1; any other id is ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringList(androidx.databinding.ObservableField<List<String>> Titles, int fieldId) {
        // Same rule as onChangeFloat, marking bit 0x2, which the titles mask 0xa2 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeValueInt(ObservableInt SelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstBoolean(ObservableBoolean Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondBoolean(ObservableBoolean Enabled, int fieldId) {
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
        // Copying and zeroing the flags inside the lock means a change arriving during this pass
        // sets fresh bits and is bound on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PortDemographicInputGenderDialogView.GenderPickerState GenderHandler = genderHandler;
        // These defaults are what the views receive when the state or an observable is null: alpha
        // 0, no titles, index 0, switch unchecked and disabled.
        float genderHandlerAlpha = 0f;
        List<String> genderHandlerTitles = null;
        int genderHandlerSelectedIndex = 0;
        boolean genderHandlerVisibleBoolean = false;
        boolean genderHandlerEnabledBoolean = false;

        // 0xbf is every bit except 0x40, so a pass caused only by setGenderData skips all
        // observable reads.
        if ((dirtyFlags & 0xbfL) != 0) {
                // 0xa1 is 0x80 | 0x20 | 0x1: a full invalidation, a new state object or an alpha
                // change. updateRegistration runs even with null, which drops the listener on the
                // previous alpha observable in slot 0.
                if ((dirtyFlags & 0xa1L) != 0) {
                    ObservableFloat genderHandlerAlphaObservable = GenderHandler != null ? GenderHandler.getAlpha() : null;
                    updateRegistration(0, genderHandlerAlphaObservable);
                    if (genderHandlerAlphaObservable != null) {
                        genderHandlerAlpha = genderHandlerAlphaObservable.get();
                    }
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                    androidx.databinding.ObservableField<List<String>> genderHandlerTitlesObservable = GenderHandler != null ? GenderHandler.getTitles() : null;
                    updateRegistration(1, genderHandlerTitlesObservable);
                    if (genderHandlerTitlesObservable != null) {
                        genderHandlerTitles = genderHandlerTitlesObservable.get();
                    }
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                    ObservableInt genderHandlerSelectedIndexObservable = GenderHandler != null ? GenderHandler.getSelectedIndex() : null;
                    updateRegistration(2, genderHandlerSelectedIndexObservable);
                    if (genderHandlerSelectedIndexObservable != null) {
                        genderHandlerSelectedIndex = genderHandlerSelectedIndexObservable.get();
                    }
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                    ObservableBoolean genderHandlerVisible = GenderHandler != null ? GenderHandler.getVisible() : null;
                    updateRegistration(3, genderHandlerVisible);
                    if (genderHandlerVisible != null) {
                        genderHandlerVisibleBoolean = genderHandlerVisible.get();
                    }
                }
                if ((dirtyFlags & 0xb0L) != 0) {
                    ObservableBoolean genderHandlerEnabled = GenderHandler != null ? GenderHandler.getEnabled() : null;
                    updateRegistration(4, genderHandlerEnabled);
                    if (genderHandlerEnabled != null) {
                        genderHandlerEnabledBoolean = genderHandlerEnabled.get();
                    }
                }
        }

        // Listeners are attached only on a full invalidation, since they are created once in the
        // constructor and never replaced.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewExtKt.setOnClick(this.titleText, this.titleText23, null, null);
            ViewExtKt.setOnClick(this.cancelText, this.titleText22, null, null);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            NumberPickerExtKt.setDisplayValues(this.picker, genderHandlerTitles);
        }
        // Runs after the display values are bound in the same pass; the index is applied only when
        // getBuildSdkInt() reports 11 or higher.
        if ((dirtyFlags & 0xa4L) != 0 && getBuildSdkInt() >= 11) {
            this.picker.setValue(genderHandlerSelectedIndex);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // The switch's checked state comes from the visible observable and its enabled state
            // from enabled; both are false when the state is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, genderHandlerVisibleBoolean);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.switchView.setEnabled(genderHandlerEnabledBoolean);
        }
        if ((dirtyFlags & 0xa1L) != 0 && getBuildSdkInt() >= 11) {
            this.hintText.setAlpha(genderHandlerAlpha);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The field is read once into a local so the null check and the call use the same
        // reference.
        DemographicInputGenderActions genderData = this.genderData;
        // genderData != null
        boolean genderDataJavaLangObjectNull = false;

        // Positions other than 1 and 2 do nothing, and a null genderData drops the click.
        switch(position) {
            case 1: {
                genderDataJavaLangObjectNull = (genderData) != (null);
                if (genderDataJavaLangObjectNull) {
                    genderData.onOkClicked();
                }
                break;
            }
            case 2: {
                genderDataJavaLangObjectNull = (genderData) != (null);
                if (genderDataJavaLangObjectNull) {
                    genderData.onCancel();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it with 0x80.
     * Bits 0x1 to 0x10 follow observable slots 0 to 4, 0x20 is the state, 0x40 is genderData and
     * 0x80 is a full invalidation.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): genderHandler.alpha
        flag 1 (0x2L): genderHandler.titles
        flag 2 (0x4L): genderHandler.selectedIndex
        flag 3 (0x8L): genderHandler.visible
        flag 4 (0x10L): genderHandler.enabled
        flag 5 (0x20L): genderHandler
        flag 6 (0x40L): genderData
        flag 7 (0x80L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 146 and 70, telling the caller the variable was not
        // handled; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (146 == variableId) {
            setGenderHandler((PortDemographicInputGenderDialogView.GenderPickerState) variable);
        }
        else if (70 == variableId) {
            setGenderData((DemographicInputGenderActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
