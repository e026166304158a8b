/*
 * Exposes the views of a prefecture input dialog and carries the input callbacks and the picker
 * state as bound variables. The views are a title, a subtitle, a NumberPicker, a value label, a
 * switch and a footer. Subclasses implement both setters, and the getters return the protected
 * fields, which stay null until a setter assigns them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.prefecture.label.PrefectureInputCallbacks;
import fm.awa.liverpool.ui.demographic.prefecture_jp.PortDemographicInputPrefectureJpDialogView;

public abstract class PrefectureJpDialogBinding2 extends ViewDataBinding {

  public final TextView titleText;
  public final TextView subtitleText;
  /**
   * NumberPicker is the platform widget that scrolls through an integer range. The field is final,
   * so its range and value have to be set on this instance; the field cannot be replaced.
   */
  public final NumberPicker picker;
  public final TextView valueText;
  public final SwitchCompat switchView;
  public final TextView footerText;
  protected PrefectureInputCallbacks demographicItem;
  protected PortDemographicInputPrefectureJpDialogView.PrefecturePickerState prefectureItem;
  public PrefectureJpDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, TextView subtitleText, NumberPicker picker,
        TextView valueText, SwitchCompat switchView, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.picker = picker;
    this.valueText = valueText;
    this.switchView = switchView;
    this.footerText = footerText;
  }

  public abstract void setDemographicItem(PrefectureInputCallbacks demographicItem);

  public PrefectureInputCallbacks getDemographicItem() {
    return demographicItem;
  }

  public abstract void setPrefectureItem(
      PortDemographicInputPrefectureJpDialogView.PrefecturePickerState prefectureItem);

  public PortDemographicInputPrefectureJpDialogView.PrefecturePickerState getPrefectureItem() {
    return prefectureItem;
  }
}
