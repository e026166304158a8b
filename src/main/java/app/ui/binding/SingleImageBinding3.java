/*
 * Gives callers a final reference to its layout's single ImageView and declares no bound
 * variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding3 extends ViewDataBinding {
  public final ImageView imageView;

  public SingleImageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
