/*
 * Declares the views and two presenter properties of a login layout binding, and leaves both
 * setters abstract for a concrete subclass. The constructor only forwards bindingComponent, root
 * and localFieldCount to ViewDataBinding, then stores each view reference, so callers must pass
 * the views in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.setting.accountlogin.SettingAccountLoginActions;
import app.setting.accountlogin.SettingAccountLoginViewData;
import fm.awa.liverpool.ui.common.view.LoginAccountButton;

public abstract class LoginBinding extends ViewDataBinding {

    // Properties
    public SettingAccountLoginViewData mSignUpPresenter;
    /**
     * Holds the actions object, while mSignUpPresenter above holds a SettingAccountLoginViewData.
     * Nothing here assigns either field, so both stay null until a subclass's setter stores them.
     */
    public SettingAccountLoginActions mLoginPresenter;

    // Views
    public final ImageView logoImage;
    public final TextInputLayout emailInputLayout;
    public final TextInputEditText emailInput;
    public final TextView titleText;
    public final View leftDivider;
    public final View rightDivider;
    public final TextView orText;
    public final LoginAccountButton googleLoginButton;
    public final LoginAccountButton facebookLoginButton;
    public final LoginAccountButton appleLoginButton;
    public final LoginAccountButton otherLoginButton;
    public final ImageView closeImage;
    public final TextView forgotPasswordText;
    public final TextInputLayout passwordInputLayout;
    public final TextInputEditText passwordInput;

    /**
     * localFieldCount goes unchanged to ViewDataBinding and sets how many observables a subclass
     * may register. Each view parameter is stored in the field of the same name without a null
     * check.
     */
    public LoginBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView logoImage, final TextInputLayout emailInputLayout, final TextInputEditText emailInput, final TextView titleText, final View leftDivider, final View rightDivider, final TextView orText, final LoginAccountButton googleLoginButton, final LoginAccountButton facebookLoginButton, final LoginAccountButton appleLoginButton, final LoginAccountButton otherLoginButton, final ImageView closeImage, final TextView forgotPasswordText, final TextInputLayout passwordInputLayout, final TextInputEditText passwordInput) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.emailInputLayout = emailInputLayout;
        this.emailInput = emailInput;
        this.titleText = titleText;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.orText = orText;
        this.googleLoginButton = googleLoginButton;
        this.facebookLoginButton = facebookLoginButton;
        this.appleLoginButton = appleLoginButton;
        this.otherLoginButton = otherLoginButton;
        this.closeImage = closeImage;
        this.forgotPasswordText = forgotPasswordText;
        this.passwordInputLayout = passwordInputLayout;
        this.passwordInput = passwordInput;
    }

    /**
     * No body here; the concrete binding decides how a new presenter reaches the views.
     */
    public abstract void setLoginPresenter(final SettingAccountLoginActions LoginPresenter);

    public abstract void setSignUpPresenter(final SettingAccountLoginViewData SignUpPresenter);
}
