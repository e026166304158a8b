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
 * F().
 */
public class DemographicInputGenderDialogBinding extends DemographicGenderBinding {
    public static final ViewDataBinding.j_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public DemographicInputGenderDialogBinding(final c.l.e_2 dataBindingComponent, final View view) {
        this(dataBindingComponent, view, K(dataBindingComponent, view, 1, DemographicInputGenderDialogBinding.sIncludes, DemographicInputGenderDialogBinding.sViewsWithIds));
    }
    
    public DemographicInputGenderDialogBinding(final c.l.e_2 dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 1, (PortDemographicInputGenderDialogView)array[0]);
        // F() below replaces this with 0x8, which both masks in p() include, so the first pass
        // sets the gender value and the listener.
        this.mDirtyFlags = -1L;
        this.mDialogView.setTag((Object)null);
        this.Y(view);
        this.F();
    }
    
    /**
     * Only field id 0 marks the gender value dirty. Other ids return false.
     */
    public final boolean onChangeGenderValue(final c.l.i_2<GenderInfo> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void p() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DemographicInputGenderActions mListener = this.mListener;
        final DemographicInputGenderViewModel mViewModel = this.mViewModel;
        // 0xA = listener 0x2 | full 0x8. Replacing the view model does not reapply the listener.
        final long listenerFlags = 0xAL & dirtyFlags;
        GenderInfo value = null;
        // 0xD = gender 0x1 | view model 0x4 | full 0x8. With no view model or no gender data, null
        // reaches setGenderValue.
        final long genderFlags = 0xDL & dirtyFlags;
        if (genderFlags != 0L) {
            c.l.i_2<GenderInfo> genderLiveData;
            if (mViewModel != null) {
                genderLiveData = mViewModel.getGenderLiveData();
            }
            else {
                genderLiveData = null;
            }
            this.g0(0, genderLiveData);
            if (genderLiveData != null) {
                value = genderLiveData.g();
            }
        }
        if (genderFlags != 0x0L) {
            this.mDialogView.setGenderValue(value);
        }
        if (listenerFlags != 0x0L) {
            this.mDialogView.setListener(mListener);
        }
    }
    
    @Override
    public boolean C() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void F() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.R();
    }
    
    @Override
    public boolean M(final int index, final Object observable, final int fieldId) {
        // Only index 0 is observed. Any other index returns false without touching the flags.
        return index == 0 && this.onChangeGenderValue((c.l.i_2<GenderInfo>)observable, fieldId);
    }
    
    @Override
    public void setListener(final DemographicInputGenderActions mListener) {
        this.mListener = mListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.f(70);
        super.R();
    }
    
    @Override
    public void setViewModel(final DemographicInputGenderViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.f(147);
        super.R();
    }
}
