/*
 * Abstract data binding base for a layout with a title, a text input inside its input layout, an
 * icon, a subtitle and an avatar, plus two variables, an ObservableWebUrl and a
 * SettingDeviceAuthCallbacks. The subclass constructor passes in the six views, which are kept as
 * final public fields. The setters are abstract, and the getters return protected fields that
 * nothing here assigns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.deviceauth.ObservableWebUrl;
import app.settings.deviceauth.SettingDeviceAuthCallbacks;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final TextInputEditText inputText;
    public final TextInputLayout inputLayout;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final ImageView avatarView;
    public final TextView titleView;
    protected ObservableWebUrl viewData;
    protected SettingDeviceAuthCallbacks viewModel;

    /**
     * The argument order differs from the field order, so subclasses must pass the views
     * positionally in the order listed here.
     */
    public ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextInputEditText inputText, TextInputLayout inputLayout, ImageView iconView, TextView subtitleView, ImageView avatarView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.avatarView = avatarView;
    }

    public abstract void setViewData(ObservableWebUrl observableWebUrl);

    public abstract void setViewModel(SettingDeviceAuthCallbacks settingDeviceAuthCallbacks);

    public ObservableWebUrl getViewData() {
        return viewData;
    }

    public SettingDeviceAuthCallbacks getViewModel() {
        return viewModel;
    }
}
