/*
 * Base binding that keeps a SettingPushViewData and a SettingPushContract in public fields. The
 * getters return those fields, and subclasses supply the setters, which the getters reflect only
 * if they write the fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.setting.push.SettingPushContract;
import app.setting.push.SettingPushViewData;

public abstract class AbstractItemBinding extends ViewDataBinding {
    public SettingPushViewData mPrimaryModel;
    public SettingPushContract mSecondaryModel;

    public abstract void setPrimaryModel(@Nullable SettingPushViewData settingPushViewData);

    public abstract void setSecondaryModel(@Nullable SettingPushContract settingPushContract);

    @Nullable
    public SettingPushViewData getPrimaryModel() {
        return mPrimaryModel;
    }

    @Nullable
    public SettingPushContract getSecondaryModel() {
        return mSecondaryModel;
    }

    /**
     * Passes the arguments unchanged to the ViewDataBinding constructor.
     */
    public AbstractItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
