/*
 * Binding for a user profile header holding a name text and an inner header view, plus two bound
 * values, a click listener and a parameter holder. Both have abstract setters left to a subclass
 * and getters that return the stored fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.myuserdetail.MyProfileHeaderView.ClickListener;
import app.myuserdetail.MyProfileHeaderView.ParamHolder;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.user.profile.UserProfileHeaderInternalView;

public abstract class UserProfileHeaderBinding5 extends ViewDataBinding {

    public final CustomFontTextView nameView;

    public final UserProfileHeaderInternalView userProfileHeaderInternalView;

    public ClickListener mHeaderOptions;

    /**
     * Unlike mHeaderOptions this field is protected, so outside the package and subclasses it can
     * be read only through getHeaderInfo.
     */
    protected ParamHolder headerInfo;

    public UserProfileHeaderBinding5(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView nameView, UserProfileHeaderInternalView userProfileHeaderInternalView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.userProfileHeaderInternalView = userProfileHeaderInternalView;
    }

    public abstract void setHeaderOptions(ClickListener headerOptions);

    public abstract void setHeaderInfo(ParamHolder headerInfo);

    public ParamHolder getHeaderInfo() {
        return headerInfo;
    }

    public ClickListener getHeaderOptions() {
        return mHeaderOptions;
    }
}
