/*
 * Binds a password-change form whose three text inputs show the current, new and confirmation
 * passwords from SettingAccountEmailPasswordViewData. Each input has an icon driven by
 * setVisibleIfNotEmpty, and a label's enabled state follows isValid. Edits flow back through the
 * three inverse binding listeners into the view data. Clicks go through PositionClickListener ids
 * 1 to 5 into onItemClick, which calls the matching handler method. Setters, property
 * notifications and invalidateAll set bits in pendingFlags under the object lock, and
 * executeBindings later reads and clears them, updating only the views whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.setting.emailpassword.SettingAccountEmailPasswordEventHandler;
import app.setting.emailpassword.SettingAccountEmailPasswordViewData;
import app.ui.listener.PositionClickListener;

@SuppressWarnings("ALL") public class PasswordChangeBinding extends TextInputBinding2 implements PositionClickListener.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps four layout ids to binding slots 9 to 12, so mapBindings can place views that have an id
   * but no expressions. The second constructor casts those slots to three TextInputLayouts and a
   * title TextView.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(fm.awa.common.R.id.title, 9);
    sViewsWithIds.put(fm.awa.liverpool.R.id.currentPasswordInputLayout, 10);
    sViewsWithIds.put(fm.awa.liverpool.R.id.passwordInputLayout, 11);
    sViewsWithIds.put(fm.awa.liverpool.R.id.passwordConfirmInputLayout, 12);
  }
  /**
   * Root of the layout, taken from slot 0.
   */
  public final ScrollView scrollView;
  /**
   * Each callback is built in the constructor with a source id that onItemClick switches on, and
   * the number in a field name is not its id. For example, mCallback2 carries id 4, is set on
   * subtitleLabel, and leads to submitPasswordChange.
   */
  public final View.OnClickListener mCallback2;
  public final View.OnClickListener mCallback3;
  public final View.OnClickListener mCallback4;
  public final View.OnClickListener mCallback5;
  public final View.OnClickListener mCallback1;
  // Writes the edited current password back to the view data.
  public androidx.databinding.InverseBindingListener mWInputSearchInputandroidTextAtte = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // mDataSource is read when the text changes, so an edit made while it is null updates
      // nothing.
      String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
      SettingAccountEmailPasswordViewData viewData = mDataSource;
      if (viewData != null) {
        viewData.setCurrentPassword(callbackArg);
      }
    }
  };
  // Writes the edited confirmation password back to the view data.
  public androidx.databinding.InverseBindingListener mWInputSubtitleInputandroidTexAttr = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads titleInput, the same view that executeBindings fills from confirmPassword, so the
      // value goes out and comes back through one input.
      String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);
      SettingAccountEmailPasswordViewData viewData = mDataSource;
      if (viewData != null) {
        viewData.setConfirmPassword(callbackArg);
      }
    }
  };
  // Writes the edited new password back to the view data.
  public androidx.databinding.InverseBindingListener mWInputTitleInputandroidTextAttr = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads subtitleInput, the view that executeBindings fills from password.
      String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subtitleInput);
      SettingAccountEmailPasswordViewData viewData = mDataSource;
      if (viewData != null) {
        viewData.setPassword(callbackArg);
      }
    }
  };
  /**
   * All bits are set until invalidateAll() in the constructor replaces them with 0x40.
   */
  public long pendingFlags = -1;

  public PasswordChangeBinding(androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View root) {
    // mapBindings fills a 13-slot array: slots 0 to 8 come from tagged views in the layout, and 9
    // to 12 come from sViewsWithIds.
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public PasswordChangeBinding(androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View root,
                      @NonNull Object[] bindings) {
    // The local field count is 1 because only the view data, as local field 0, is observed. The
    // casts are listed in the parent constructor's parameter order, not in slot order.
    super(_bindingComponent, root, 1,
      (android.widget.ImageView) bindings[2], 
      (com.google.android.material.textfield.TextInputLayout) bindings[10], 
      (com.google.android.material.textfield.TextInputEditText) bindings[1], 
      (android.widget.ImageView) bindings[4], 
      (android.widget.ImageView) bindings[6], 
      (com.google.android.material.textfield.TextInputLayout) bindings[12], 
      (com.google.android.material.textfield.TextInputEditText) bindings[5], 
      (android.widget.TextView) bindings[8], 
      (com.google.android.material.textfield.TextInputLayout) bindings[11], 
      (com.google.android.material.textfield.TextInputEditText) bindings[3], 
      (android.widget.TextView) bindings[7], 
      (android.widget.TextView) bindings[9]
      );
    // Each tag is cleared after mapBindings has used it to find the view.
    this.searchIcon.setTag(null);
    this.searchInput.setTag(null);
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.clearIcon.setTag(null);
    this.backIcon.setTag(null);
    this.titleInput.setTag(null);
    this.titleLabel.setTag(null);
    this.subtitleInput.setTag(null);
    this.subtitleLabel.setTag(null);
    setRootTag(root);
    // The callbacks must exist before invalidateAll, because the full rebind it requests attaches
    // them to the views.
    mCallback2 = new PositionClickListener(this, 4);
    mCallback3 = new PositionClickListener(this, 2);
    mCallback4 = new PositionClickListener(this, 5);
    mCallback5 = new PositionClickListener(this, 3);
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 64 is bit 0x40, the full-rebind bit, and it replaces any pending bits. Every mask in
      // executeBindings includes 0x40, so a full rebind still refreshes every view.
      pendingFlags = 64;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the view data registered by updateRegistration in setDataSource; no
        // other local field is registered.
        return onChangeViewModel((SettingAccountEmailPasswordViewData) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    String viewCurrentPassword = null;
    String viewPassword = null;
    boolean viewIsValid = false;
    String viewConfirmPassword = null;
    SettingAccountEmailPasswordViewData v = mDataSource;

    // 0x7d is the union of the masks below: bits 0x1, 0x4, 0x8, 0x10, 0x20 and 0x40. Bit 0x2 is
    // left out because the listener is only read when a click happens.
    if ((dirtyFlags & 0x7dL) != 0) {
        // Each getter runs only when its own property bit, the data source bit 0x1 or bit 0x40 is
        // set. For example, after fieldId 104 only 0x8 is set, so only password is read and only
        // the 0x49 block below runs. With a null view data every local keeps null or false.
        if (((dirtyFlags & 0x49L) != 0) && (v != null)) {
          // read v.password
          viewPassword = v.getPassword();
        }
        if (((dirtyFlags & 0x61L) != 0) && (v != null)) {
          // read v.isValid()
          viewIsValid = v.isValid();
        }
        if (((dirtyFlags & 0x51L) != 0) && (v != null)) {
          // read v.confirmPassword
          viewConfirmPassword = v.getConfirmPassword();
        }
        if (((dirtyFlags & 0x45L) != 0) && (v != null)) {
          // read v.currentPassword
          viewCurrentPassword = v.getCurrentPassword();
        }
    }

    // With a null view data, viewCurrentPassword stays null, and both calls receive null.
    if ((dirtyFlags & 0x45L) != 0) {
      ViewExtKt.setVisibleIfNotEmpty(this.searchIcon, viewCurrentPassword);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewCurrentPassword);
    }
    // Click and text-change listeners are attached only on the full rebind (0x40), once per invalidateAll()
    // call.
    if ((dirtyFlags & 0x40L) != 0) {
      ViewExtKt.setOnClick(this.searchIcon, this.mCallback1, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, mWInputSearchInputandroidTextAtte);
      ViewExtKt.setOnClick(this.clearIcon, this.mCallback3, null, null);
      ViewExtKt.setOnClick(this.backIcon, this.mCallback5, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, mWInputSubtitleInputandroidTexAttr);
      ViewExtKt.setOnClick(this.titleLabel, this.mCallback4, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subtitleInput, null, null, null, mWInputTitleInputandroidTextAttr);
      ViewExtKt.setOnClick(this.subtitleLabel, this.mCallback2, null, null);
    }
    // Applies to the new-password input and its icon when bit 0x1, 0x8 or 0x40 is set.
    if ((dirtyFlags & 0x49L) != 0) {
      ViewExtKt.setVisibleIfNotEmpty(this.clearIcon, viewPassword);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleInput, viewPassword);
    }
    // Applies to the confirmation input and its icon when bit 0x1, 0x10 or 0x40 is set.
    if ((dirtyFlags & 0x51L) != 0) {
      ViewExtKt.setVisibleIfNotEmpty(this.backIcon, viewConfirmPassword);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, viewConfirmPassword);
    }
    // viewIsValid stays false when the view data is null, so the label is then disabled.
    if ((dirtyFlags & 0x61L) != 0) {
      this.subtitleLabel.setEnabled(viewIsValid);
    }
  }

  /**
   * Ids map to views as attached in executeBindings: 1 to searchIcon, 2 to clearIcon, 3 to
   * backIcon, 4 to subtitleLabel and 5 to titleLabel. The view argument is not used.
   */
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // Every case reads mListener at click time and does nothing while it is null.
    switch(sourceId) {
      case 1: {
        SettingAccountEmailPasswordEventHandler handler = mListener;
        boolean handlerNotNull = (handler) != (null);
        if (handlerNotNull) {
          handler.onForgotPasswordClick();
        }
        break;
      }
      case 2: {
        SettingAccountEmailPasswordEventHandler handler = mListener;
        boolean handlerNotNull = (handler) != (null);
        if (handlerNotNull) {
          handler.clearCurrentPassword();
        }
        break;
      }
      case 3: {
        SettingAccountEmailPasswordEventHandler handler = mListener;
        boolean handlerNotNull = (handler) != (null);
        if (handlerNotNull) {
          handler.clearConfirmPassword();
        }
        break;
      }
      case 4: {
        SettingAccountEmailPasswordEventHandler handler = mListener;
        boolean handlerNotNull = (handler) != (null);
        if (handlerNotNull) {
          handler.submitPasswordChange();
        }
        break;
      }
      case 5: {
        SettingAccountEmailPasswordEventHandler handler = mListener;
        boolean handlerNotNull = (handler) != (null);
        if (handlerNotNull) {
          handler.clearPassword();
        }
        break;
      }
    }
  }

  // Marks the dirty bit that belongs to the changed property of the view data.
  public final boolean onChangeViewModel(SettingAccountEmailPasswordViewData viewData, int fieldId) {
    // fieldId 0 stands for a change to any property and sets 0x1, which every value mask includes,
    // so all four values are read again.
    if (fieldId == 0) {
      synchronized (this) {
        pendingFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 21) {
      synchronized (this) {
        pendingFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 104) {
      synchronized (this) {
        pendingFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 106) {
      synchronized (this) {
        pendingFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 125) {
      synchronized (this) {
        pendingFlags |= 0x20L;
      }
      return true;
    }
    // Returning false for any other id reports that no rebind is needed.
    return false;
  }

  @Override
  public void setDataSource(@Nullable SettingAccountEmailPasswordViewData viewData) {
    // updateRegistration stops observing the previous view data and starts observing this one, so
    // its property changes reach onFieldChange; with null it only stops observing.
    updateRegistration(0, viewData);
    this.mDataSource = viewData;
    synchronized (this) {
      // Setting 0x1 makes the next pass read all four values from the new object.
      pendingFlags |= 0x1L;
    }
    notifyPropertyChanged(146);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable SettingAccountEmailPasswordEventHandler handler) {
    this.mListener = handler;
    synchronized (this) {
      // Bit 0x2 is in no mask of executeBindings, because onItemClick reads mListener at click
      // time and no view depends on it.
      pendingFlags |= 0x2L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 146 and 70 are the ids that the two setters pass to notifyPropertyChanged; a value of the
    // wrong type makes the cast throw ClassCastException.
    if (146 == variableId) {
      setDataSource((SettingAccountEmailPasswordViewData) variable);
    }
    else if (70 == variableId) {
      setListener((SettingAccountEmailPasswordEventHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
