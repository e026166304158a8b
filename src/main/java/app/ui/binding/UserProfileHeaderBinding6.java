package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.ui.screen.user.mypage.header.MyProfileHeaderClickListener;
import app.myuserdetail.MyProfileHeaderParam;
import app.ui.screen.user.mypage.header.MyProfileHeaderParamHolder;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.user.profile.UserProfileHeaderInternalView;

/**
 * Dirty bits: 0x1 param live data, 0x2 headerInfo, 0x4 headerOptions, 0x8 initial bind.
 */
public class UserProfileHeaderBinding6 extends UserProfileHeaderBinding5 {

    public static final ViewDataBinding.j_2 includes = null;
    public static final SparseIntArray viewsIdMap = null;

    public long mDirtyFlags = -1;
    public final FrameLayout container;

    
    public UserProfileHeaderBinding6(c.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 3, includes, viewsIdMap));
    }
    
    public UserProfileHeaderBinding6(c.l.e_2 bindingComponent, View root, Object[] bindings) {
        // One observed field. Slot 2 is nameView, slot 1 headerView and slot 0 container, so the
        // bindings array has size 3.
        super(bindingComponent, root, 1
            , (CustomFontTextView) bindings[2]
            , (UserProfileHeaderInternalView) bindings[1]
            );
        nameView.setTag(null);
        headerView.setTag(null);
        container = (FrameLayout) bindings[0] ;
        container.setTag(null);
        Y(root);
        F();
    }


    @Override
    public boolean C() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void F() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        R();
    }

    @Override
    public boolean M(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onParamChanged((c.l.i_2) object, fieldId);
        }
        return false;
    }

    @Override
    public void setHeaderOptions(MyProfileHeaderClickListener headerOptions) {
        this.headerOptions = headerOptions;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        f(70);
        super.R();
    }

    @Override
    public void setHeaderInfo(MyProfileHeaderParamHolder headerInfo) {
        this.headerInfo = headerInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        f(146);
        super.R();
    }

    public final boolean onParamChanged(c.l.i_2<MyProfileHeaderParam> observable, int fieldId) {
        switch (fieldId) {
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
    public void p() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyProfileHeaderParamHolder headerInfo = this.headerInfo;
        MyProfileHeaderClickListener headerOptions = this.headerOptions;
        // 0xb = live data change (0x1) | headerInfo (0x2) | initial bind (0x8).
        long headerInfoDirty = 0xbL & dirtyFlags;
        MyProfileHeaderParam headerInfoParamLiveDataGetValue;

        if (headerInfoDirty != 0) {
            c.l.i_2<MyProfileHeaderParam> headerInfoParamLiveData;
            if (headerInfo != null) {
                headerInfoParamLiveData = headerInfo.getParamLiveData();
            } else {
                headerInfoParamLiveData = null;
            }
            // Slot 0 matches case 0 in M(), which calls onParamChanged.
            g0(0, headerInfoParamLiveData);
            if (headerInfoParamLiveData != null) {
                headerInfoParamLiveDataGetValue = headerInfoParamLiveData.g();
            } else {
                headerInfoParamLiveDataGetValue = null;
            }
        } else {
            headerInfoParamLiveDataGetValue = null;
        }
        // 0xc = headerOptions (0x4) | initial bind (0x8). Param changes never touch the click
        // listener.
        long headerOptionsDirty = dirtyFlags & 0xcL;
        // A null headerOptions passes a null listener to setOnClick.
        View.OnClickListener nameClickListener = headerOptionsDirty != 0 && headerOptions != null ? headerOptions.getNameClickListener() : null;
        if (headerOptionsDirty != 0) {
            ViewExtKt.setOnClick(this.nameView, nameClickListener, null, null);
        }
        if (headerInfoDirty != 0) {
            // A null headerInfo or empty live data passes null to setParam.
            this.headerView.setParam(headerInfoParamLiveDataGetValue);
        }
    }
}
