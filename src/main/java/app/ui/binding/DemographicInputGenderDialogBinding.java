/*
 * Pushes a GenderInfo value and a DemographicInputGenderActions listener from a
 * DemographicInputGenderViewModel into a PortDemographicInputGenderDialogView. The view model's
 * gender field is registered at index 0. Its changes, setListener and setViewModel each mark a
 * dirty bit and request a rebind. executeBindings then calls only the view setters whose masks
 * match.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.demographics.model.GenderInfo;
import app.wire.live.chat.DemographicInputGenderActions;
import app.wire.live.chat.DemographicInputGenderViewModel;
import fm.awa.liverpool.ui.demographic.gender.PortDemographicInputGenderDialogView;

/**
 * Dirty bits: 0x1 gender value (index 0), 0x2 listener, 0x4 view model, 0x8 full rebind set by
 * invalidateAll().
 */
public class DemographicInputGenderDialogBinding extends DemographicGenderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public DemographicInputGenderDialogBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, DemographicInputGenderDialogBinding.sIncludes, DemographicInputGenderDialogBinding.sViewsWithIds));
    }
    
    public DemographicInputGenderDialogBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 1, (PortDemographicInputGenderDialogView)array[0]);
        // invalidateAll() below replaces this with 0x8, which both masks in executeBindings() include, so the first pass
        // sets the gender value and the listener.
        this.mDirtyFlags = -1L;
        this.genderView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports on set(), marks bit 0x1
     * and returns true so the base class schedules a rebind.
     */
    public final boolean onChangeGenderValue(final androidx.databinding.ObservableField<GenderInfo> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DemographicInputGenderActions mListener = this.mListener;
        final DemographicInputGenderViewModel mViewModel = this.mViewModel;
        // 0xA is the listener bit plus the full-rebind bit; 0xD is gender, view model and full
        // rebind. So setViewModel refreshes the gender value but not the listener, and setListener
        // refreshes only the listener.
        final long listenerFlags = 0xAL & dirtyFlags;
        GenderInfo value = null;
        final long genderFlags = 0xDL & dirtyFlags;
        if (genderFlags != 0L) {
            androidx.databinding.ObservableField<GenderInfo> genderLiveData;
            if (mViewModel != null) {
                genderLiveData = mViewModel.getGenderLiveData();
            }
            else {
                genderLiveData = null;
            }
            // Re-registering on every gender pass swaps the watched field when the view model
            // changes. With a null view model, null is registered and setGenderValue receives
            // null.
            this.updateRegistration(0, genderLiveData);
            if (genderLiveData != null) {
                value = genderLiveData.get();
            }
        }
        if (genderFlags != 0x0L) {
            this.genderView.setGenderValue(value);
        }
        if (listenerFlags != 0x0L) {
            this.genderView.setListener(mListener);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 rather than ORing it, since 0x8 is in both masks and covers any pending
            // bits.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int index, final Object observable, final int fieldId) {
        // Only index 0 exists, so every other index reports no change.
        return index == 0 && this.onChangeGenderValue((androidx.databinding.ObservableField<GenderInfo>)observable, fieldId);
    }
    
    /**
     * Marks 0x2 and notifies property 70, the id setVariable maps here; the next pass calls only
     * genderView.setListener.
     */
    @Override
    public void setListener(final DemographicInputGenderActions mListener) {
        this.mListener = mListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }
    
    /**
     * Marks 0x4, so the next pass reads and re-registers the new model's gender field. Property
     * 147 is the id setVariable maps here.
     */
    @Override
    public void setViewModel(final DemographicInputGenderViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * Returns false for ids other than 70 and 147; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((DemographicInputGenderActions) variable);
        }
        else if (147 == variableId) {
            setViewModel((DemographicInputGenderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
