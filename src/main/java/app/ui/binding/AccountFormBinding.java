/*
 * Binds a two-part account form, a register section and an update section, to an EmailFormData
 * model, and sends taps to a SettingAccountEmailActions handler. Model notifications reach
 * onFieldChange and onViewModelChanged, which set bits in dirtyFlags. executeBindings later
 * snapshots and clears those bits and refreshes only the views whose mask matches. Going the other
 * way, five InverseBindingListener callbacks copy edited text into the model, and eight
 * PositionClickListener instances lead to onItemClick, which picks an action by position number.
 * The constructor must end with invalidateAll so the first pass attaches every listener and text
 * watcher.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.listener.PositionClickListener;
import app.ui.binding2.ViewExtKt;
import f.a.g.p.settingaccountemail.EmailFormData;
import f.a.g.p.settingaccountemail.SettingAccountEmailActions;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.MenuLineItemTextView;

/**
 * Binding for the e-mail / password register and update form.
 */
public class AccountFormBinding extends TextInputFormBinding implements PositionClickListener.ClickCallback {

    //region Implementation Constant

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 17 to 23 of the array filled by mapBindings, so those views are found
     * by id rather than by binding tag. The constructor then casts these slots to the title
     * TextViews and the input layouts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.registerTitle, 17);
        sViewsWithIds.put(R.id.registerEmailInputLayout, 18);
        sViewsWithIds.put(R.id.registerPasswordInputLayout, 19);
        sViewsWithIds.put(R.id.registerPasswordConfirmInputLayout, 20);
        sViewsWithIds.put(R.id.updateTitle, 21);
        sViewsWithIds.put(R.id.updateEmailInputLayout, 22);
        sViewsWithIds.put(R.id.updatePasswordInputLayout, 23);
    }

    //endregion


    //region Implementation Field

    public final View.OnClickListener clickListener8;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener6;
    public final View.OnClickListener clickListener7;
    public final View.OnClickListener clickListener3;

    /**
     * Bit layout: 0x1 is the EmailFormData variable, 0x2 is the actions variable, 0x4 to 0x400 are
     * one model property each (see onViewModelChanged), and 0x800 is a full invalidation. It
     * starts at -1, so everything is dirty until invalidateAll narrows it to 0x800. It is read and
     * written under the object lock, so a bit set during a pass is not lost when executeBindings
     * clears the field.
     */
    public long dirtyFlags = -1L;

    /**
     * Held here rather than in the base class; executeBindings ties rootFrame's visibility to
     * isLoaded().
     */
    public final ScrollView rootScrollView;
    public final FrameLayout rootFrame;

    //endregion


    //region Field

    public InverseBindingListener emailTextCallback = new InverseBindingListener() {
        // Runs when titleInput's text changes, once executeBindings has installed it as a text
        // watcher. It copies the text into setRegisterEmail so the model follows typing.
        @Override
        public void onChange() {
            final String text = TextViewBindingAdapter.getTextString(AccountFormBinding.this.titleInput);
            final EmailFormData emailFormData = AccountFormBinding.this.menuListener;
            // A null model means no EmailFormData is bound, so the edit stays only in the view.
            final boolean hasOptional = emailFormData != null;
            if (hasOptional) {
                emailFormData.setRegisterEmail(text);
            }
        }
    };

    /**
     * Pairs with secondInput: its text goes to setRegisterPasswordConfirm, the same value
     * executeBindings writes back into secondInput from getRegisterPasswordConfirm.
     */
    public InverseBindingListener passwordTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String text = TextViewBindingAdapter.getTextString(AccountFormBinding.this.secondInput);
            final EmailFormData emailFormData = AccountFormBinding.this.menuListener;
            final boolean hasOptional = emailFormData != null;
            if (hasOptional) {
                emailFormData.setRegisterPasswordConfirm(text);
            }
        }
    };

    /**
     * Pairs with thirdInput: its text goes to setRegisterPassword, matching executeBindings, which
     * fills thirdInput from getRegisterPassword.
     */
    public InverseBindingListener confirmPasswordTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String text = TextViewBindingAdapter.getTextString(AccountFormBinding.this.thirdInput);
            final EmailFormData emailFormData = AccountFormBinding.this.menuListener;
            final boolean hasOptional = emailFormData != null;
            if (hasOptional) {
                emailFormData.setRegisterPassword(text);
            }
        }
    };

    /**
     * Copies fourthInput's text into setUpdateEmail; with no model bound, the edit is dropped.
     */
    public InverseBindingListener updateEmailTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String text = TextViewBindingAdapter.getTextString(AccountFormBinding.this.fourthInput);
            final EmailFormData emailFormData = AccountFormBinding.this.menuListener;
            final boolean hasOptional = emailFormData != null;
            if (hasOptional) {
                emailFormData.setUpdateEmail(text);
            }
        }
    };

    /**
     * Copies fifthInput's text into setUpdatePassword; with no model bound, the edit is dropped.
     */
    public InverseBindingListener updatePasswordTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String text = TextViewBindingAdapter.getTextString(AccountFormBinding.this.fifthInput);
            final EmailFormData emailFormData = AccountFormBinding.this.menuListener;
            final boolean hasOptional = emailFormData != null;
            if (hasOptional) {
                emailFormData.setUpdatePassword(text);
            }
        }
    };

    //endregion


    //region Constructor

    public AccountFormBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings walks the inflated hierarchy into a 24-slot array, using tags for most views
        // and sViewsWithIds for slots 17 to 23.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, AccountFormBinding.sIncludes, AccountFormBinding.sViewsWithIds));
    }

    public AccountFormBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Passes one local field slot to the base class, for the EmailFormData observed under
        // index 0, and casts the mapped slots into the base class's view fields.
        super(bindingComponent, view, 1, (MenuLineItemTextView) bindings[16], (ImageView) bindings[4], (TextInputLayout) bindings[18], (TextInputEditText) bindings[3], (ConstraintLayout) bindings[2], (ImageView) bindings[6], (ImageView) bindings[8], (TextInputLayout) bindings[20], (TextInputEditText) bindings[7], (TextInputLayout) bindings[19], (TextInputEditText) bindings[5], (TextView) bindings[17], (TextView) bindings[9], (TextView) bindings[15], (ImageView) bindings[12], (TextInputLayout) bindings[22], (TextInputEditText) bindings[11], (ConstraintLayout) bindings[10], (ImageView) bindings[14], (TextInputLayout) bindings[23], (TextInputEditText) bindings[13], (TextView) bindings[21]);
        // The binding tags were only needed to locate views in mapBindings, so they are reset to
        // null now that each view is held in a field.
        menuLineItem.setTag(null);
        rootScrollView = (ScrollView) bindings[0];
        rootScrollView.setTag(null);
        rootFrame = (FrameLayout) bindings[1];
        rootFrame.setTag(null);
        icon.setTag(null);
        titleInput.setTag(null);
        firstRow.setTag(null);
        firstIcon.setTag(null);
        secondIcon.setTag(null);
        secondInput.setTag(null);
        thirdInput.setTag(null);
        secondLabel.setTag(null);
        thirdLabel.setTag(null);
        thirdIcon.setTag(null);
        fourthInput.setTag(null);
        fourthRow.setTag(null);
        fourthIcon.setTag(null);
        fifthInput.setTag(null);
        // Links the root view to this binding so the data binding library can find the binding
        // from its view.
        setRootTag(view);
        // Each listener gets the position number that onItemClick switches on. For example, the
        // one built with 8 is later set on menuLineItem, so a tap there reaches case 8 and
        // navigateNext.
        clickListener8 = new PositionClickListener(this, 8);
        clickListener4 = new PositionClickListener(this, 4);
        clickListener1 = new PositionClickListener(this, 1);
        clickListener5 = new PositionClickListener(this, 5);
        clickListener2 = new PositionClickListener(this, 2);
        clickListener6 = new PositionClickListener(this, 6);
        clickListener7 = new PositionClickListener(this, 7);
        clickListener3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    //endregion


    //region Implementation

    @Override
    public synchronized boolean hasPendingBindings() {
        // Any set bit, including the initial -1 and the 0x800 from invalidateAll, means
        // executeBindings still has work.
        if (dirtyFlags != 0L) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all pending bits with 0x800 alone. Every mask in executeBindings contains 0x800, so
     * the next pass refreshes every view and re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2048L;
        }
        requestRebind();
    }

    /**
     * Only slot 0, the EmailFormData, is ever registered, so any other index is ignored.
     */
    @Override
    public boolean onFieldChange(final int index, final Object object, final int fieldId) {
        switch (index) {
            case 0:
                return onViewModelChanged((EmailFormData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each case reads fieldListener at tap time, so a handler set later takes effect without a
     * rebind, and a tap while it is null does nothing.
     */
    @Override
    public final void onItemClick(final int position, final View view) {
        switch (position) {
            case 1:
                final SettingAccountEmailActions registerMyEmailListener = fieldListener;
                final boolean hasOptional = registerMyEmailListener != null;
                if (hasOptional) {
                    registerMyEmailListener.clearRegisterEmail();
                    break;
                }
                break;
            case 2:
                final SettingAccountEmailActions registerPasswordHideTextListener = fieldListener;
                final boolean hasOptional2 = registerPasswordHideTextListener != null;
                if (hasOptional2) {
                    registerPasswordHideTextListener.clearRegisterPassword();
                    break;
                }
                break;
            case 3:
                final SettingAccountEmailActions confirmPasswordHideTextListener = fieldListener;
                final boolean hasOptional3 = confirmPasswordHideTextListener != null;
                if (hasOptional3) {
                    confirmPasswordHideTextListener.clearRegisterPasswordConfirm();
                    break;
                }
                break;
            case 4:
                final SettingAccountEmailActions registerMyListener = fieldListener;
                final boolean hasOptional4 = registerMyListener != null;
                if (hasOptional4) {
                    // Position 4 comes from secondLabel, whose enabled state executeBindings ties
                    // to isRegisterValid().
                    registerMyListener.submitRegister();
                    break;
                }
                break;
            case 5:
                final SettingAccountEmailActions updateMyEmailListener = fieldListener;
                final boolean hasOptional5 = updateMyEmailListener != null;
                if (hasOptional5) {
                    updateMyEmailListener.clearUpdateEmail();
                    break;
                }
                break;
            case 6:
                final SettingAccountEmailActions updateMyPasswordListener = fieldListener;
                final boolean hasOptional6 = updateMyPasswordListener != null;
                if (hasOptional6) {
                    updateMyPasswordListener.clearUpdatePassword();
                    break;
                }
                break;
            case 7:
                final SettingAccountEmailActions updatePasswordHideTextListener = fieldListener;
                final boolean hasOptional7 = updatePasswordHideTextListener != null;
                if (hasOptional7) {
                    // Position 7 comes from thirdLabel, whose enabled state follows
                    // isUpdateValid().
                    updatePasswordHideTextListener.submitUpdateEmail();
                    break;
                }
                break;
            case 8:
                final SettingAccountEmailActions updateMyListener = fieldListener;
                final boolean hasOptional8 = updateMyListener != null;
                if (hasOptional8) {
                    // Position 8 comes from menuLineItem, whose visibility follows isRegistered().
                    updateMyListener.navigateNext();
                    break;
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock; bits set by notifications after this point stay
            // in the field and drive the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final EmailFormData menuListener = this.menuListener;
        boolean emptyPassword = false;
        boolean notEmptyPassword;
        String updateFormPassword;
        boolean hasOptional;
        boolean validConfirmPassword;
        boolean registerFormEnableUpdate;
        String registerEmail;
        String registerConfirmPassword;
        String registerPassword;
        String rssThumbnailUrl;
        // 0xFFD is every bit except 0x2, so a change of the actions variable alone reads no model
        // values.
        if ((dirtyFlags & 0xFFDL) != 0L) {
            // Each getter runs only when its property bit, the model bit 0x1 or 0x800 is set. For
            // example, fieldId 127 sets 0x400, which matches 0xC01 and no other mask, so only
            // isUpdateValid() is read and only thirdLabel's enabled state changes.
            if ((dirtyFlags & 0xC01L) != 0L && menuListener != null) {
                hasOptional = menuListener.isUpdateValid();
            } else {
                hasOptional = false;
            }
            if ((dirtyFlags & 0x881L) != 0L && menuListener != null) {
                validConfirmPassword = menuListener.isRegisterValid();
            } else {
                validConfirmPassword = false;
            }
            // menuLineItem and fourthRow take isRegistered(), while firstRow takes its negation,
            // so the register and update rows swap over.
            if ((dirtyFlags & 0x809L) != 0L) {
                if (menuListener != null) {
                    notEmptyPassword = menuListener.isRegistered();
                } else {
                    notEmptyPassword = false;
                }
                registerFormEnableUpdate = !notEmptyPassword;
            } else {
                notEmptyPassword = false;
                registerFormEnableUpdate = false;
            }
            rssThumbnailUrl = ((dirtyFlags & 0x901L) != 0L && menuListener != null) ? menuListener.getUpdateEmail() : null;
            registerEmail = ((dirtyFlags & 0x811L) != 0L && menuListener != null) ? menuListener.getRegisterEmail() : null;
            registerConfirmPassword = ((dirtyFlags & 0x841L) != 0L && menuListener != null) ? menuListener.getRegisterPasswordConfirm() : null;
            registerPassword = ((dirtyFlags & 0x821L) != 0L && menuListener != null) ? menuListener.getRegisterPassword() : null;
            // emptyPassword holds isLoaded() and later drives rootFrame's visibility; it already
            // starts as false, so no else branch is needed.
            if ((dirtyFlags & 0x805L) != 0L && menuListener != null) {
                emptyPassword = menuListener.isLoaded();
            }
            if ((dirtyFlags & 0xA01L) != 0L && menuListener != null) {
                updateFormPassword = menuListener.getUpdatePassword();
            } else {
                updateFormPassword = null;
            }
        } else {
            // Every later mask lies inside 0xFFD, so none of these defaults reach a view; they
            // only satisfy definite assignment.
            updateFormPassword = null;
            registerEmail = null;
            registerConfirmPassword = null;
            rssThumbnailUrl = null;
            registerPassword = null;
            registerFormEnableUpdate = false;
            emptyPassword = false;
            notEmptyPassword = false;
            validConfirmPassword = false;
            hasOptional = false;
        }
        if ((dirtyFlags & 0x809L) != 0L) {
            ViewExtKt.setVisible(menuLineItem, notEmptyPassword);
            ViewExtKt.setVisible(firstRow, registerFormEnableUpdate);
            ViewExtKt.setVisible(fourthRow, notEmptyPassword);
        }
        // Only on a full invalidation: this wires the click listeners and the five text watchers,
        // for example icon to position 1 (clearRegisterEmail) and thirdLabel to 7
        // (submitUpdateEmail).
        if ((dirtyFlags & 0x800L) != 0L) {
            ViewExtKt.setOnClick(menuLineItem, clickListener8, null, null);
            ViewExtKt.setOnClick(icon, clickListener1, null, null);
            // The last argument is called on each text change, so typing flows through
            // emailTextCallback into the model.
            TextViewBindingAdapter.setTextWatcher(titleInput, null, null, null, emailTextCallback);
            ViewExtKt.setOnClick(firstIcon, clickListener2, null, null);
            ViewExtKt.setOnClick(secondIcon, clickListener3, null, null);
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, passwordTextCallback);
            TextViewBindingAdapter.setTextWatcher(thirdInput, null, null, null, confirmPasswordTextCallback);
            ViewExtKt.setOnClick(secondLabel, clickListener4, null, null);
            ViewExtKt.setOnClick(thirdLabel, clickListener7, null, null);
            ViewExtKt.setOnClick(thirdIcon, clickListener5, null, null);
            TextViewBindingAdapter.setTextWatcher(fourthInput, null, null, null, updateEmailTextCallback);
            ViewExtKt.setOnClick(fourthIcon, clickListener6, null, null);
            TextViewBindingAdapter.setTextWatcher(fifthInput, null, null, null, updatePasswordTextCallback);
        }
        if ((dirtyFlags & 0x805L) != 0L) {
            ViewExtKt.setVisible(rootFrame, emptyPassword);
        }
        // The icon that clears a field has its visibility tied to that field's value.
        if ((dirtyFlags & 0x811L) != 0L) {
            ViewExtKt.setVisibleIfNotEmpty(icon, registerEmail);
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so writing the model back does not loop with emailTextCallback while the user types.
            TextViewBindingAdapter.setText(titleInput, registerEmail);
        }
        if ((dirtyFlags & 0x821L) != 0L) {
            ViewExtKt.setVisibleIfNotEmpty(firstIcon, registerPassword);
            // thirdInput receives getRegisterPassword(), mirroring confirmPasswordTextCallback.
            TextViewBindingAdapter.setText(thirdInput, registerPassword);
        }
        if ((dirtyFlags & 0x841L) != 0L) {
            ViewExtKt.setVisibleIfNotEmpty(secondIcon, registerConfirmPassword);
            TextViewBindingAdapter.setText(secondInput, registerConfirmPassword);
        }
        if ((dirtyFlags & 0x881L) != 0L) {
            secondLabel.setEnabled(validConfirmPassword);
        }
        if ((dirtyFlags & 0xC01L) != 0L) {
            thirdLabel.setEnabled(hasOptional);
        }
        if ((dirtyFlags & 0x901L) != 0L) {
            // rssThumbnailUrl holds getUpdateEmail() here.
            ViewExtKt.setVisibleIfNotEmpty(thirdIcon, rssThumbnailUrl);
            TextViewBindingAdapter.setText(fourthInput, rssThumbnailUrl);
        }
        if ((dirtyFlags & 0xA01L) != 0L) {
            ViewExtKt.setVisibleIfNotEmpty(fourthIcon, updateFormPassword);
            TextViewBindingAdapter.setText(fifthInput, updateFormPassword);
        }
    }

    @Override
    public void setFieldListener(final SettingAccountEmailActions settingAccountEmailActions) {
        // Bit 0x2 matches no mask in executeBindings; notifyPropertyChanged(70) still tells
        // observers of this binding about the change.
        fieldListener = settingAccountEmailActions;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setMenuListener(final EmailFormData emailFormData) {
        // Must come first: it moves the slot-0 observer from the old EmailFormData to the new one,
        // so the old model's notifications stop reaching onFieldChange.
        updateRegistration(0, emailFormData);
        menuListener = emailFormData;
        synchronized (this) {
            // 0x1 is in every value mask, so a new model rereads every value; the listener wiring
            // is left as it is.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Maps a model property id to its dirty bit, and id 0 (whole object changed) marks 0x1. For
     * example, id 114 sets 0x10, matched only by 0x811, so just icon visibility and titleInput's
     * text are redone.
     */
    public final boolean onViewModelChanged(final EmailFormData emailFormData, final int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            case 71:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                    return true;
                }
            case 117:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                    return true;
                }
            case 114:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                    return true;
                }
            case 115:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                    return true;
                }
            case 116:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                    return true;
                }
            case 126:
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                    return true;
                }
            case 138:
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                    return true;
                }
            case 139:
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                    return true;
                }
            case 127:
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                    return true;
                }
            // An unknown property id returns false, so no rebind is scheduled for it.
            default:
                return false;
        }
    }

    //endregion

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only ids 70 and 146 belong to this layout; for any other id it returns false.
        boolean variableSet = true;
        if (70 == variableId) {
            setFieldListener((SettingAccountEmailActions) variable);
        }
        else if (146 == variableId) {
            setMenuListener((EmailFormData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
