/*
 * Abstract binding for a row with a label, a subtitle and a SwitchCompat inside a
 * ConstraintLayout, carrying two bindable values: a LabeledSwitchView.SwitchState listener and a
 * checked-change listener. The constructor stores the views once. Both values are exposed through
 * getters and set only through the abstract setters that a subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.LabeledSwitchView;

public abstract class LabeledSwitchBinding extends ViewDataBinding {
  
  public abstract void setListener(@Nullable LabeledSwitchView.SwitchState listener);
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  @NonNull
  public final TextView labelText;
  
  @NonNull
  public final SwitchCompat switchView;
  
  @NonNull
  public final TextView subtitleText;
  
  @Bindable
  protected LabeledSwitchView.SwitchState listener;
  
  /**
   * Null until setCheckedChangeListener is called, so getCheckedChangeListener can return null.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener checkedChangeListener;
  
  public abstract void setCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener checkedChangeListener);
  
  /**
   * Passes the local field count to ViewDataBinding and keeps each view reference as given.
   */
  public LabeledSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView labelText, SwitchCompat switchView,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.switchView = switchView;
    this.subtitleText = subtitleText;
  }
  
  @Nullable
  public LabeledSwitchView.SwitchState getListener() {
    return listener;
  }

    public CompoundButton.OnCheckedChangeListener getCheckedChangeListener() {
        return checkedChangeListener;
    }
}
