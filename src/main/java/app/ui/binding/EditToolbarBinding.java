/*
 * Exposes the back icon, done button, title, subtitle and toolbar of an edit toolbar layout, and
 * carries two bound variables. Subclasses implement both setters. The getters return the protected
 * fields unchanged, so they read null until a setter has run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.toolbar.edit.EditDoneButton;
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView;

public abstract class EditToolbarBinding extends ViewDataBinding {

  public final ImageView backIcon;
  public final EditDoneButton doneButton;
  public final TextView titleText;
  public final TextView subtitleText;
  public final Toolbar toolbar;
  /**
   * secondaryAction holds the listener type and primaryAction holds the view data type, and the
   * names alone do not tell which is which, so check the type before wiring either.
   */
  protected EditToolbarView.EditToolbarListener secondaryAction;
  protected EditToolbarView.EditToolbarViewData primaryAction;
  public EditToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backIcon, EditDoneButton doneButton, TextView titleText, TextView subtitleText,
        Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.doneButton = doneButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  public abstract void setSecondaryAction(EditToolbarView.EditToolbarListener secondaryAction);

  public EditToolbarView.EditToolbarListener getSecondaryAction() {
    return secondaryAction;
  }

  public abstract void setPrimaryAction(EditToolbarView.EditToolbarViewData primaryAction);

    public EditToolbarView.EditToolbarViewData getPrimaryAction() {
        return primaryAction;
    }
}
