/*
 * Abstract binding that exposes one PortSearchFromPhotoSuccessView and stores a nullable
 * SearchFromPhotoResultViewModel as presenter. A subclass implements setPresenter, and
 * getPresenter returns the stored field, null until set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.search.photo.result.SearchFromPhotoResultViewModel;
import fm.awa.liverpool.ui.search.photo.success.PortSearchFromPhotoSuccessView;

@SuppressWarnings("ALL") public abstract class PortSearchFromPhotoSuccessBinding extends ViewDataBinding {
  public final PortSearchFromPhotoSuccessView photoSuccessView;

  @Nullable
  protected SearchFromPhotoResultViewModel presenter;

  /**
   * Forwards the component, root and field count, then keeps the view in a final field.
   */
  public PortSearchFromPhotoSuccessBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, PortSearchFromPhotoSuccessView photoSuccessView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.photoSuccessView = photoSuccessView;
  }

  public abstract void setPresenter(@Nullable SearchFromPhotoResultViewModel presenter);

    public SearchFromPhotoResultViewModel getPresenter() {
        return presenter;
    }
}
