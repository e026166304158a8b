/*
 * Abstract binding base holding a LinearLayout container and two TextViews, plus one bound
 * SubscriptionAppealView.SubscriptionAppealState that subclasses set through setListener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.subscription.SubscriptionAppealView;

public abstract class SubscriptionAppealBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
  public SubscriptionAppealView.SubscriptionAppealState mListener;

  public SubscriptionAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleView, TextView subtitleView) {
    // Views are stored in parameter order. The two TextViews share a type, so their order at the
    // call site matters.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Returns the stored state as is; it is null until assigned.
   */
  @Nullable
  public SubscriptionAppealView.SubscriptionAppealState getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable SubscriptionAppealView.SubscriptionAppealState listener);
}
