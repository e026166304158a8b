/*
 * Binds an email-and-password login screen to two variables: an actions object that receives
 * clicks and a view-data object that supplies and receives the credentials. The setters and
 * onChangeViewData() raise bits in mDirtyFlags and ask for a rebind. executeBindings() later takes
 * and clears those bits under the object lock and pushes only the view-data values whose masks
 * match. Eight PositionClickListener instances send clicks into onItemClick(), which picks an
 * action by position id, while the two inverse listeners copy typed text back into the view data.
 * The constructor calls invalidateAll(), so the first pass attaches all listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.setting.accountlogin.SettingAccountLoginActions;
import app.setting.accountlogin.SettingAccountLoginViewData;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.common.view.LoginAccountButton;

/**
 * The view fields and the mLoginPresenter and mSignUpPresenter variables used here are inherited
 * through LoginBinding and are filled by the super call in the constructor.
 */
public class EmailLoginBinding extends LoginBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps views that have no binding expression to their slots in the bindings array. The
     * constructor casts slots 11 to 15 to the separator text, the two separator lines and the two
     * input layouts.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(fm.awa.liverpool.R.id.emailLoginSeparator, 11);
        viewsWithIds.put(fm.awa.liverpool.R.id.emailLoginSeparatorLineLeft, 12);
        viewsWithIds.put(fm.awa.liverpool.R.id.emailLoginSeparatorLineRight, 13);
        viewsWithIds.put(fm.awa.liverpool.R.id.emailInputLayout, 14);
        viewsWithIds.put(fm.awa.liverpool.R.id.passwordInputLayout, 15);
    }

    // writes the edited email back into the view data
    public androidx.databinding.InverseBindingListener emailAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once executeBindings() attaches it with setTextWatcher().
            // If no view data is set, the typed text is dropped.
            String email = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(EmailLoginBinding.this.emailInput);
            SettingAccountLoginViewData viewData = EmailLoginBinding.this.mSignUpPresenter;
            if (viewData != null) {
                viewData.setEmail(email);
            }
        }
    };
    // writes the edited password back into the view data
    public androidx.databinding.InverseBindingListener passwordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the password field at change time and stores it only if a view-data object is
            // currently set.
            String password = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(EmailLoginBinding.this.passwordInput);
            SettingAccountLoginViewData viewData = EmailLoginBinding.this.mSignUpPresenter;
            if (viewData != null) {
                viewData.setPassword(password);
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;

    public final ScrollView rootScrollView;

    /**
     * Each listener carries one position id for onItemClick(), and the digit in the field name
     * differs from that id. For example, clickListener6 carries position 5 (clearEmail) and
     * executeBindings() attaches it to logoImage.
     */
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener6;
    public final View.OnClickListener clickListener7;
    public final View.OnClickListener clickListener8;

    /**
     * Stores the actions object for onItemClick(). notifyPropertyChanged(70) uses the same id that
     * setVariable() maps to this setter.
     */
    @Override
    public void setLoginPresenter(SettingAccountLoginActions LoginPresenter) {
        this.mLoginPresenter = LoginPresenter;
        // The flags are shared with executeBindings(), which reads and clears them under the same lock.
        synchronized(this) {
            // Only bit 0x2 is raised, and executeBindings() reads nothing for it. The click handlers look up
            // loginPresenter at click time, so no view needs rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Registers the new view data before storing it, so later field changes on it arrive in
     * onChangeViewData(). Bit 0x1 is in every view-data mask, so the next executeBindings() pass
     * rereads every value.
     */
    @Override
    public void setSignUpPresenter(SettingAccountLoginViewData SignUpPresenter) {
        // Slot 0 here is the localFieldId that onFieldChange() routes to onChangeViewData.
        updateRegistration(0, SignUpPresenter);
        this.mSignUpPresenter = SignUpPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * mapBindings() walks the root's view tree into a 16-slot array, indices 0 to 15, which the
     * other constructor unpacks.
     */
    public EmailLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, viewsWithIds));
    }
    public EmailLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one observable slot, which setSignUpPresenter() uses
        // for the view data. Slot 0 of the array is the root ScrollView, assigned below.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (TextInputLayout) bindings[14]
            , (TextInputEditText) bindings[5]
            , (TextView) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (TextView) bindings[9]
            , (LoginAccountButton) bindings[4]
            , (LoginAccountButton) bindings[2]
            , (LoginAccountButton) bindings[1]
            , (LoginAccountButton) bindings[3]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            , (TextInputLayout) bindings[15]
            , (TextInputEditText) bindings[7]
            );
        // The tags only served to locate views during mapBindings(), so they are cleared once the
        // fields hold the views.
        this.logoImage.setTag(null);
        this.emailInput.setTag(null);
        this.orText.setTag(null);
        this.googleLoginButton.setTag(null);
        this.facebookLoginButton.setTag(null);
        this.appleLoginButton.setTag(null);
        this.otherLoginButton.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.closeImage.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.passwordInput.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        clickListener6 = new PositionClickListener(this, 5);
        clickListener4 = new PositionClickListener(this, 2);
        clickListener1 = new PositionClickListener(this, 8);
        clickListener3 = new PositionClickListener(this, 4);
        clickListener7 = new PositionClickListener(this, 3);
        clickListener2 = new PositionClickListener(this, 6);
        clickListener8 = new PositionClickListener(this, 1);
        clickListener5 = new PositionClickListener(this, 7);
        // Replaces the all-ones start value with the full-refresh bit, so the first pass attaches
        // the listeners and pushes any view data that is already set.
        invalidateAll();
    }


    @Override
    public final void onItemClick(int sourceId , android.view.View item) {
        boolean viewLoginPresenterJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                // presenter != null
                viewLoginPresenterJavaLangObjectNull = (mLoginPresenter) != (null);
                if (viewLoginPresenterJavaLangObjectNull) {
                    mLoginPresenter.onGoogleClick();
                }
                break;
            }
            case 7: {
                // presenter != null
                viewLoginPresenterJavaLangObjectNull = (mLoginPresenter) != (null);
                if (viewLoginPresenterJavaLangObjectNull) {
                    mLoginPresenter.onTwitterClick();
                }
                break;
            }
            case 5: {
                // presenter != null
                viewLoginPresenterJavaLangObjectNull = (mLoginPresenter) != (null);
                if (viewLoginPresenterJavaLangObjectNull) {
                    mLoginPresenter.clearEmail();
                }
                break;
            }
            case 3: {
                // presenter != null
                viewLoginPresenterJavaLangObjectNull = (mLoginPresenter) != (null);
                if (viewLoginPresenterJavaLangObjectNull) {
                    mLoginPresenter.onAppleClick();
                }
                break;
            }
            case 4: {
                // presenter != null
                viewLoginPresenterJavaLangObjectNull = (mLoginPresenter) != (null);
                if (viewLoginPresenterJavaLangObjectNull) {
                    mLoginPresenter.onFacebookClick();
                }
                break;
            }
            case 2: {
                // presenter != null
                viewLoginPresenterJavaLangObjectNull = (mLoginPresenter) != (null);
                if (viewLoginPresenterJavaLangObjectNull) {
                    mLoginPresenter.onLoginClick();
                }
                break;
            }
            case 6: {
                // presenter != null
                viewLoginPresenterJavaLangObjectNull = (mLoginPresenter) != (null);
                if (viewLoginPresenterJavaLangObjectNull) {
                    mLoginPresenter.clearPassword();
                }
                break;
            }
            case 8: {
                // presenter != null
                viewLoginPresenterJavaLangObjectNull = (mLoginPresenter) != (null);
                if (viewLoginPresenterJavaLangObjectNull) {
                    mLoginPresenter.onShowPopUp();
                }
                break;
            }
        }
    }
    /**
     * Returns true for any set bit, including the state left by setLoginPresenter() where only 0x2
     * is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only the full-refresh bit 0x80 stays set. Every
                // mask in executeBindings() includes 0x80, so the next pass rebinds everything and reattaches
                // the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    /**
     * Only slot 0, the view data, is ever registered. Other slots return false, so no rebind is
     * requested for them.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewData((SettingAccountLoginViewData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewData(SettingAccountLoginViewData ViewData, int fieldId) {
        // Field 0 means the whole view data changed; it raises bit 0x1, which every view-data mask
        // in executeBindings() contains. Unknown field ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emailGetEmail = null;
        boolean hasEmailViewDataHasEmail = false;
        java.lang.String passwordViewDataGetPassword = null;
        boolean credentialsEmptyViewDataIsCredentialsEmpty = false;
        boolean hasPasswordViewDataHasPassword = false;
        SettingAccountLoginViewData signUpPresenter = this.mSignUpPresenter;

        // Mask 0xfd is every bit except 0x2, so the view data is not read when only the actions
        // object changed. If the view data is null, the locals keep null and false, so both inputs
        // get null text, setVisible() receives false and orText is disabled.
        if ((dirtyFlags & 0xfdL) != 0) {
            if ((dirtyFlags & 0x85L) != 0 && signUpPresenter != null) {
                emailGetEmail = signUpPresenter.getEmail();
            }
            if ((dirtyFlags & 0x89L) != 0 && signUpPresenter != null) {
                hasEmailViewDataHasEmail = signUpPresenter.hasEmail();
            }
            if ((dirtyFlags & 0x91L) != 0 && signUpPresenter != null) {
                passwordViewDataGetPassword = signUpPresenter.getPassword();
            }
            if ((dirtyFlags & 0xc1L) != 0 && signUpPresenter != null) {
                credentialsEmptyViewDataIsCredentialsEmpty = signUpPresenter.isCredentialsEmpty();
            }
            if ((dirtyFlags & 0xa1L) != 0 && signUpPresenter != null) {
                hasPasswordViewDataHasPassword = signUpPresenter.hasPassword();
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {
            ViewExtKt.setVisible(this.logoImage, hasEmailViewDataHasEmail);
        }
        // Only a full refresh attaches the click listeners and text watchers. The listener fields
        // are final, so one attachment lasts for the life of the binding.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewExtKt.setOnClick(this.logoImage, this.clickListener6, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailAttrChanged);
            ViewExtKt.setOnClick(this.orText, this.clickListener5, null, null);
            ViewExtKt.setOnClick(this.googleLoginButton, this.clickListener3, null, null);
            ViewExtKt.setOnClick(this.facebookLoginButton, this.clickListener4, null, null);
            ViewExtKt.setOnClick(this.appleLoginButton, this.clickListener8, null, null);
            ViewExtKt.setOnClick(this.otherLoginButton, this.clickListener7, null, null);
            ViewExtKt.setOnClick(this.closeImage, this.clickListener2, null, null);
            ViewExtKt.setOnClick(this.forgotPasswordText, this.clickListener1, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordAttrChanged);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, emailGetEmail);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // orText is enabled when isCredentialsEmpty() returns true. Its click goes to position
            // 7, which calls onTwitterClick().
            this.orText.setEnabled(credentialsEmptyViewDataIsCredentialsEmpty);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            ViewExtKt.setVisible(this.closeImage, hasPasswordViewDataHasPassword);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, passwordViewDataGetPassword);
        }
    }

    /**
     * Returns false for any id other than 70 or 146, which tells the caller that this layout has
     * no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setLoginPresenter((SettingAccountLoginActions) variable);
        }
        else if (146 == variableId) {
            setSignUpPresenter((SettingAccountLoginViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
