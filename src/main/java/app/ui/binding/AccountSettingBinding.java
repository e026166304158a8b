/*
 * Binds an account settings screen to two variables: a left-section AccountSettingsViewModel and a
 * right-section SettingAccountViewModel, shown through a PortSettingAccountView and an inherited
 * title toolbar. Each setter, and each change to the one observed field, ORs a bit into dirtyFlags
 * and requests a rebind. executeBindings then takes and clears the flags under the lock and
 * updates only the views whose masks match. The right section's mini-player ObservableField is
 * kept registered in local slot 0, so its changes come back through onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.account.settings.AccountSettingsViewModel;
import app.account.settings.SettingAccountViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.setting.account.PortSettingAccountView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class AccountSettingBinding extends TitleToolbarSectionBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, so the object reads as pending until the constructor's
   * invalidateAll narrows it to the full-rebind bit 0x8.
   */
  public long dirtyFlags = -1;

  public final FrameLayout rootLayout;

  public final PortSettingAccountView accountView;

  public AccountSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Fills three slots: index 0 is the root layout, 1 the account view and 2 the title toolbar
    // that goes to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public AccountSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observable fields this binding can watch; slot 0 is the mini-player
    // state used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 1
        , (TitleToolbarView) bindings[2]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.accountView = (PortSettingAccountView) bindings[1];
    this.accountView.setTag(null);
    this.titleToolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 8;
    }
    requestRebind();
  }

  /**
   * Only fieldId 0 marks bit 0x1 and returns true; any other id returns false, so no rebind is
   * queued.
   */
  public final boolean onChangeRightSectionMiniPlayerState(androidx.databinding.ObservableField<MiniPlayerState> ObservableField, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              dirtyFlags |= 0x1;
          }
          return true;
      }
      return false;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeRightSectionMiniPlayerState((androidx.databinding.ObservableField) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLeftSection(AccountSettingsViewModel LeftSection) {
      this.leftSection = LeftSection;
      synchronized(this) {
          dirtyFlags |= 0x2;
      }
      notifyPropertyChanged(146);
      super.requestRebind();
  }
  @Override
  public void setRightSection(SettingAccountViewModel RightSection) {
      this.rightSection = RightSection;
      synchronized(this) {
          dirtyFlags |= 0x4;
      }
      notifyPropertyChanged(147);
      super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed inside the lock, so a change that arrives during binding
    // sets fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AccountSettingsViewModel LeftSection = leftSection;
    TitleToolbarViewModel rightSectionTitleToolbarViewModel = null;
    SettingAccountViewModel RightSection = rightSection;
    MiniPlayerState rightSectionMiniPlayerStateGetValue = null;
    androidx.databinding.ObservableField<MiniPlayerState> rightSectionMiniPlayerState = null;

    // bit 0: mini player state, 1: left section, 2: right section, 3: full rebind
    if ((dirtyFlags & 0xd) != 0) {
        // The toolbar model is fetched only for a new right section or a full rebind; after a
        // mini-player-only change (0x1) it stays null, but the block that applies it also requires
        // 0xc and is skipped.
        if ((dirtyFlags & 0xc) != 0 && RightSection != null) {
            rightSectionTitleToolbarViewModel = RightSection.getTitleToolbarViewModel();
        }

        if (RightSection != null) {
            rightSectionMiniPlayerState = RightSection.getMiniPlayerState();
        }
        // Re-registers slot 0 with the current field, replacing any earlier one; null is passed
        // when there is no right section or field, which leaves nothing observed.
        updateRegistration(0, rightSectionMiniPlayerState);

        if (rightSectionMiniPlayerState != null) {
            rightSectionMiniPlayerStateGetValue = rightSectionMiniPlayerState.get();
        }
    }
    if ((dirtyFlags & 0xd) != 0) {
        // Example: after setRightSection the flags are 0x4, so this block (0x4 & 0xd) and the
        // listener block (0x4 & 0xc) run, while the left-section block (0x4 & 0xa = 0) is skipped.
        this.accountView.setCurrentMiniPlayerState(rightSectionMiniPlayerStateGetValue);
    }
    if ((dirtyFlags & 0xc) != 0) {
        this.accountView.setListener(RightSection);
        this.titleToolbar.setListener(rightSectionTitleToolbarViewModel);
        this.titleToolbar.setViewData(rightSectionTitleToolbarViewModel);
    }
    if ((dirtyFlags & 0xa) != 0) {
        this.accountView.setViewData(LeftSection);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (146 == variableId) {
      setLeftSection((AccountSettingsViewModel) variable);
    }
    else if (147 == variableId) {
      setRightSection((SettingAccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
