/*
 * Abstract data binding for a modal toolbar. It holds icon, divider, title and the Toolbar itself,
 * set once in the constructor, plus a listener and view data whose setters are abstract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.toolbar.custom_font.CustomFontModalToolbarView;

public abstract class CustomFontModalToolbarBinding extends ViewDataBinding {

  public CustomFontModalToolbarView.CustomFontToolbarListener mListener;

  public CustomFontModalToolbarView.CustomFontToolbarViewData mState;

  public final ImageView icon;

  public final View divider;

  public final CustomFontTextView title;

  public final Toolbar toolbar;

  public CustomFontModalToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, View divider, CustomFontTextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.divider = divider;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setListener(CustomFontModalToolbarView.CustomFontToolbarListener listener);

  public abstract void setState(CustomFontModalToolbarView.CustomFontToolbarViewData state);

    /**
     * Both getters return the fields as stored. This class never assigns mListener or mState, so
     * they read null until other code does.
     */
    public CustomFontModalToolbarView.CustomFontToolbarListener getListener() {
        return mListener;
    }

    public CustomFontModalToolbarView.CustomFontToolbarViewData getState() {
        return mState;
    }
}
