/*
 * Declares a binding base for one search entry line with a container View, a TextView and an
 * ImageView. Its view data is a SearchEnterLineView.ClickListener, set through a subclass's
 * setViewData. The static inflate pair inflates the search_enter_line_view layout and casts the
 * result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.search.ui.SearchEnterLineView;

public abstract class SearchEnterLineBinding extends ViewDataBinding {

  public final View container;

  public final TextView textView;

  public final ImageView iconView;

  /**
   * Null until assigned; getViewData reads it back directly.
   */
  public SearchEnterLineView.ClickListener mViewData;

  public SearchEnterLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, TextView textView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textView = textView;
    this.iconView = iconView;
  }

  public abstract void setViewData(SearchEnterLineView.ClickListener viewData);

  public static SearchEnterLineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchEnterLineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // A ClassCastException follows if the inflated layout's binding is not of this type.
    return (SearchEnterLineBinding) ViewDataBinding.inflateInternal(inflater,
        fm.awa.liverpool.R.layout.search_enter_line_view, root, attachToRoot, bindingComponent);
  }

    public SearchEnterLineView.ClickListener getViewData() {
        return mViewData;
    }
}
