/*
 * Holds the view references of a login account layout, plus two bound variables: an account view
 * model and an account handler. A concrete subclass passes every view in through the constructor
 * and implements the two abstract setters. The getters here only read mAccountViewModel and
 * mAccountHandler, so a setter that does not assign those fields leaves its getter returning the
 * older value. All view fields are final and set once, so the set of views cannot change after
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.login.viewmodel.AccountHandler;
import app.login.viewmodel.LoginViewData;
import fm.awa.liverpool.ui.common.view.LoginAccountButton;
import fm.awa.liverpool.ui.user.UserImageView;

/**
 * Abstract because the ViewDataBinding rebinding work and the two setters are left to a subclass;
 * this class only fixes the view fields and the variable fields.
 */
public abstract class LoginAccountBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextInputLayout emailInputLayout;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final LoginAccountButton primaryButton;

    @NonNull
    public final LoginAccountButton secondaryButton;

    @NonNull
    public final LoginAccountButton tertiaryButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LoginAccountButton actionButton;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextInputLayout passwordInputLayout;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final UserImageView userImage;

    /**
     * Last account view model handed to this binding; it is not final and starts as null, so
     * getAccountViewModel returns null before any setter runs.
     */
    public LoginViewData mAccountViewModel;

    /**
     * Holds the handler the same way; it is null until set, and the setter's annotation also
     * allows null.
     */
    public AccountHandler mAccountHandler;

    public LoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView iconImage,
                               TextView titleText,
                               View topDivider,
                               View bottomDivider,
                               TextInputLayout emailInputLayout,
                               TextView messageText,
                               LoginAccountButton primaryButton,
                               LoginAccountButton secondaryButton,
                               LoginAccountButton tertiaryButton,
                               ConstraintLayout contentLayout,
                               TextView subtitleText,
                               TextView footerText,
                               LoginAccountButton actionButton,
                               ImageView avatarImage,
                               TextView hintText,
                               TextInputLayout passwordInputLayout,
                               ScrollView scrollContainer,
                               TextView summaryText,
                               UserImageView userImage) {
        // The binding component, root view and count of observable slots go up to ViewDataBinding
        // first; only then are the view fields stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.emailInputLayout = emailInputLayout;
        this.messageText = messageText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.hintText = hintText;
        this.passwordInputLayout = passwordInputLayout;
        this.scrollContainer = scrollContainer;
        this.summaryText = summaryText;
        this.userImage = userImage;
    }

    /**
     * Null is an accepted value here, so implementations must handle a cleared view model.
     */
    public abstract void setAccountViewModel(@Nullable LoginViewData accountViewModel);

    public abstract void setAccountHandler(@Nullable AccountHandler accountHandler);

    /**
     * Returns the field directly with no lock, so it shows whatever value was last assigned to
     * mAccountViewModel.
     */
    public LoginViewData getAccountViewModel() {
        return mAccountViewModel;
    }

    public AccountHandler getAccountHandler() {
        return mAccountHandler;
    }
}
