/*
 * Holds typed references to the views of a form layout: a section header, image views, text input
 * fields each paired with a TextInputLayout, divider and spacer views, and a UserImageView. It
 * also carries two bound objects, a ProfileEditViewModel and a ProfileEditCallbacks. The
 * constructor hands the base arguments to ViewDataBinding first and then stores each view.
 * Subclasses implement the two setters, and the getters return whatever has been stored in the
 * protected fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.profile.edit.ProfileEditCallbacks;
import app.profile.edit.ProfileEditViewModel;
import fm.awa.liverpool.ui.common.view.SectionHeaderView;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class EditFormBinding extends ViewDataBinding {
  public final SectionHeaderView header;

  public final ImageView icon;

  public final TextInputEditText titleInput;

  public final TextInputLayout titleLayout;

  public final View divider;

  public final TextInputEditText subtitleInput;

  public final TextInputLayout subtitleLayout;

  public final ImageView actionIcon;

  public final View actionDivider;

  public final TextInputEditText noteInput;

  public final TextInputLayout noteLayout;

  public final View footerDivider;

  public final View footerSpacer;

  public final TextInputEditText nameInput;

  public final TextInputLayout nameLayout;

  public final UserImageView avatar;

  public final TextInputEditText linkInput;

  public final TextInputLayout linkLayout;

  /**
   * This class never assigns this field, so it stays null unless a subclass stores a value, for
   * example in setHeaderState.
   */
  protected ProfileEditViewModel headerState;

  protected ProfileEditCallbacks detailState;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
   * subclass may register.
   */
  public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SectionHeaderView header, ImageView icon, TextInputEditText titleInput,
      TextInputLayout titleLayout, View divider, TextInputEditText subtitleInput,
      TextInputLayout subtitleLayout, ImageView actionIcon, View actionDivider,
      TextInputEditText noteInput, TextInputLayout noteLayout, View footerDivider,
      View footerSpacer, TextInputEditText nameInput, TextInputLayout nameLayout,
      UserImageView avatar, TextInputEditText linkInput, TextInputLayout linkLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.icon = icon;
    this.titleInput = titleInput;
    this.titleLayout = titleLayout;
    this.divider = divider;
    this.subtitleInput = subtitleInput;
    this.subtitleLayout = subtitleLayout;
    this.actionIcon = actionIcon;
    this.actionDivider = actionDivider;
    this.noteInput = noteInput;
    this.noteLayout = noteLayout;
    this.footerDivider = footerDivider;
    this.footerSpacer = footerSpacer;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.avatar = avatar;
    this.linkInput = linkInput;
    this.linkLayout = linkLayout;
  }

  public abstract void setHeaderState(ProfileEditViewModel headerState);

  /**
   * Returns the field as last stored, which is null before any subclass assignment.
   */
  public ProfileEditViewModel getHeaderState() {
    return headerState;
  }

  public abstract void setDetailState(ProfileEditCallbacks detailState);

  /**
   * Same contract as getHeaderState, applied to the ProfileEditCallbacks object.
   */
  public ProfileEditCallbacks getDetailState() {
    return detailState;
  }
}
