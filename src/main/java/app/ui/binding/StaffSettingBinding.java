/*
 * Abstract binding base holding a menu line item and four LabeledSubViews, together with three
 * bound variables: a MiniPlayerState, a PortSettingStaffView.DrameZaHolder and a StaffView.
 * Subclasses implement the three setters. The getters here return the stored fields as they are,
 * which are null until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.setting.staff.StaffView;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.LabeledSubView;
import fm.awa.liverpool.ui.common.view.MenuLineItemTextView;
import fm.awa.liverpool.ui.setting.about.staff.PortSettingStaffView;

public abstract class StaffSettingBinding extends ViewDataBinding {

    @NonNull
    public final MenuLineItemTextView menuLineItem;
    @NonNull
    public final LabeledSubView firstSubView;
    @NonNull
    public final LabeledSubView secondSubView;
    @NonNull
    public final LabeledSubView thirdSubView;
    @NonNull
    public final LabeledSubView fourthSubView;
  public MiniPlayerState mMiniPlayerState;

  public PortSettingStaffView.DrameZaHolder mStaffListener;

  public StaffView mPresenter;

  public StaffSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuLineItemTextView menuLineItem, LabeledSubView firstSubView, LabeledSubView secondSubView,
      LabeledSubView thirdSubView, LabeledSubView fourthSubView) {
    // Views are stored in parameter order. The four LabeledSubViews share a type, so swapping them
    // at the call site would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuLineItem = menuLineItem;
    this.firstSubView = firstSubView;
    this.secondSubView = secondSubView;
    this.thirdSubView = thirdSubView;
    this.fourthSubView = fourthSubView;
  }

  public abstract void setMiniPlayerState(@Nullable MiniPlayerState miniPlayerState);

  @Nullable
  public PortSettingStaffView.DrameZaHolder getStaffListener() {
    return mStaffListener;
  }

  public abstract void setStaffListener(@Nullable PortSettingStaffView.DrameZaHolder staffListener);

  public abstract void setPresenter(@Nullable StaffView presenter);

    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }

    public StaffView getPresenter() {
        return mPresenter;
    }
}
