/*
 * Abstract binding for a floating button layout that exposes a ConstraintLayout and a label
 * TextView, and stores a nullable FloatingButtonState. A subclass implements setState, and
 * getState returns the stored value, null until set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.RoundFloatingButton;

@SuppressWarnings("ALL") public abstract class RoundFloatingButtonBinding extends ViewDataBinding {
  /**
   * This field is a child view passed in by the caller and is separate from the _root given to the
   * base constructor.
   */
  public final ConstraintLayout root;

  public final TextView label;

  @Nullable
  protected RoundFloatingButton.FloatingButtonState state;

  public RoundFloatingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout root, TextView label) {
    super( _bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.label = label;
  }

  public abstract void setState(@Nullable RoundFloatingButton.FloatingButtonState state);

    public RoundFloatingButton.FloatingButtonState getState() {
        return state;
    }
}
