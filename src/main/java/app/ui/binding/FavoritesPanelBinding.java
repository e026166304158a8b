/*
 * Declares a binding base for a four-slot favorites panel, keeping each view it is given as a
 * final field. The first slot has an icon view, an image and a text; each later slot has a
 * divider, an image and a text. The view data is a FavoritesPanelView.ClickListeners object set
 * through a subclass. The static inflate pair inflates the favorites_panel_view layout and returns
 * the result cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.favorites.FavoritesPanelView;

public abstract class FavoritesPanelBinding extends ViewDataBinding {

  public final View firstIconView;

  public final ImageView firstImageView;

  public final TextView firstTextView;

  public final View secondDivider;

  public final ImageView secondImageView;

  public final TextView secondTextView;

  public final View thirdDivider;

  public final ImageView thirdImageView;

  public final TextView thirdTextView;

  public final View fourthDivider;

  public final ImageView fourthImageView;

  public final TextView fourthTextView;

  /**
   * Null until a listener set is assigned; getViewData reads it back directly.
   */
  public FavoritesPanelView.ClickListeners mViewData;

  public FavoritesPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstIconView, ImageView firstImageView, TextView firstTextView, View secondDivider,
      ImageView secondImageView, TextView secondTextView, View thirdDivider,
      ImageView thirdImageView, TextView thirdTextView, View fourthDivider,
      ImageView fourthImageView, TextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIconView = firstIconView;
    this.firstImageView = firstImageView;
    this.firstTextView = firstTextView;
    this.secondDivider = secondDivider;
    this.secondImageView = secondImageView;
    this.secondTextView = secondTextView;
    this.thirdDivider = thirdDivider;
    this.thirdImageView = thirdImageView;
    this.thirdTextView = thirdTextView;
    this.fourthDivider = fourthDivider;
    this.fourthImageView = fourthImageView;
    this.fourthTextView = fourthTextView;
  }

  public abstract void setViewData(FavoritesPanelView.ClickListeners viewData);

  /**
   * Entry point for callers that have no binding component of their own.
   */
  public static FavoritesPanelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoritesPanelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast requires the layout's binding to be a FavoritesPanelBinding; any other binding type
    // makes Java throw ClassCastException here.
    return (FavoritesPanelBinding) ViewDataBinding.inflateInternal(inflater,
        fm.awa.liverpool.R.layout.favorites_panel_view, root, attachToRoot, bindingComponent);
  }

    public FavoritesPanelView.ClickListeners getViewData() {
        return mViewData;
    }
}
