/*
 * Abstract data binding for a dialog layout driven by a
 * BillingLeftDaysForMobileDialog.DialogContent. It holds thirteen view references set once in the
 * constructor; setState is left abstract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.billing.leftdays.mobile.BillingLeftDaysForMobileDialog;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.RoundButton;

public abstract class ConfirmDialogBinding extends ViewDataBinding {

  public BillingLeftDaysForMobileDialog.DialogContent mState;

  public final CustomFontTextView caption;

  public final View divider;

  public final ImageView icon;

  public final ImageView iconCenter;

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final CustomFontTextView label;

  public final CustomFontTextView message;

  public final CustomFontTextView footer;

  public final CustomFontTextView hint;

  public final CustomFontTextView note;

  public final RoundButton primaryButton;

  public final RoundButton secondaryButton;

  /**
   * Arguments are assigned by position. Six CustomFontTextViews, four ImageViews and two
   * RoundButtons share types, so a misordered call compiles but puts views in the wrong fields.
   */
  public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView caption, ImageView icon, View divider, CustomFontTextView label,
      ImageView iconCenter, ImageView iconLeft, ImageView iconRight, CustomFontTextView message,
      RoundButton primaryButton, RoundButton secondaryButton, CustomFontTextView footer,
      CustomFontTextView hint, CustomFontTextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.icon = icon;
    this.divider = divider;
    this.label = label;
    this.iconCenter = iconCenter;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.message = message;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.footer = footer;
    this.hint = hint;
    this.note = note;
  }

  public abstract void setState(BillingLeftDaysForMobileDialog.DialogContent state);

    /**
     * Returns mState, which nothing in this class assigns, so it stays null until some code sets
     * it.
     */
    public BillingLeftDaysForMobileDialog.DialogContent getState() {
        return mState;
    }
}
