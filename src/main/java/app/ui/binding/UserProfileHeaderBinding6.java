/*
 * Binds a profile header. It observes the MyProfileHeaderParam field of the ParamHolder given to
 * setHeaderInfo and passes its value to userProfileHeaderInternalView. It also sets the name
 * view's click listener from the ClickListener given to setHeaderOptions. The setters and
 * onParamChanged raise bits in mDirtyFlags under the instance lock and request a rebind, and
 * executeBindings() takes and clears them. Bit 0x1 is the observed field in slot 0, 0x2 is
 * headerInfo, 0x4 is headerOptions and 0x8 is a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.myuserdetail.MyProfileHeaderView.ClickListener;
import app.myuserdetail.MyProfileHeaderView.MyProfileHeaderParam;
import app.myuserdetail.MyProfileHeaderView.ParamHolder;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.user.profile.UserProfileHeaderInternalView;

public class UserProfileHeaderBinding6 extends UserProfileHeaderBinding5 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsIdMap = null;

    /**
     * Every bit stays set until invalidateAll() in the constructor replaces them with 0x8.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout container;

    
    public UserProfileHeaderBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsIdMap));
    }
    
    public UserProfileHeaderBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field. Index 2 is the name view, index 1 the internal header view
        // and index 0 the container.
        super(bindingComponent, root, 1
            , (CustomFontTextView) bindings[2]
            , (UserProfileHeaderInternalView) bindings[1]
            );
        nameView.setTag(null);
        userProfileHeaderInternalView.setTag(null);
        container = (FrameLayout) bindings[0] ;
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks, 0xb and 0xc, so the next pass re-reads the param and re-sets
            // the name click listener.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onParamChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public void setHeaderOptions(ClickListener headerOptions) {
        this.mHeaderOptions = headerOptions;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // setVariable() sends id 70 here and id 146 to setHeaderInfo.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setHeaderInfo(ParamHolder headerInfo) {
        this.headerInfo = headerInfo;
        synchronized (this) {
            // 0x2 is only in mask 0xb, so a new holder re-reads its param field and leaves the
            // name listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onParamChanged(androidx.databinding.ObservableField<MyProfileHeaderParam> observable, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 raises bit 0x1; any other id returns false.
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParamHolder headerInfo = this.headerInfo;
        ClickListener headerOptions = this.mHeaderOptions;
        // 0xb combines 0x8, 0x2 and 0x1: a full invalidation, a new holder or a change in the
        // observed param.
        long headerInfoDirty = 0xbL & dirtyFlags;
        MyProfileHeaderParam headerInfoParamLiveDataGetValue;

        if (headerInfoDirty != 0) {
            androidx.databinding.ObservableField<MyProfileHeaderParam> headerInfoParamLiveData;
            if (headerInfo != null) {
                headerInfoParamLiveData = headerInfo.getParamLiveData();
            } else {
                headerInfoParamLiveData = null;
            }
            // Slot 0 matches case 0 in onFieldChange(), which calls onParamChanged.
            updateRegistration(0, headerInfoParamLiveData);
            if (headerInfoParamLiveData != null) {
                headerInfoParamLiveDataGetValue = headerInfoParamLiveData.get();
            } else {
                headerInfoParamLiveDataGetValue = null;
            }
        } else {
            headerInfoParamLiveDataGetValue = null;
        }
        long headerOptionsDirty = dirtyFlags & 0xcL;
        // Example: setHeaderOptions sets 0x4, and 0x4 & 0xc is non-zero, so the listener is
        // fetched and set on nameView; with null options, null is passed. A param change (0x1)
        // misses 0xc and skips this step.
        View.OnClickListener nameClickListener = headerOptionsDirty != 0 && headerOptions != null ? headerOptions.getUserNameClickListener() : null;
        if (headerOptionsDirty != 0) {
            ViewExtKt.setOnClick(this.nameView, nameClickListener, null, null);
        }
        if (headerInfoDirty != 0) {
            this.userProfileHeaderInternalView.setParam(headerInfoParamLiveDataGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setHeaderOptions((ClickListener) variable);
        }
        else if (146 == variableId) {
            setHeaderInfo((ParamHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
