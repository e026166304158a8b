/*
 * Abstract binding for the navigatable message line layout, holding its message TextView, a
 * ViewData model and a ClickListenerProvider for actions. The static inflate methods inflate that
 * layout through ViewDataBinding.inflateInternal and cast the result to this type. Concrete
 * subclasses implement both setters, and the getters return whatever the fields hold, null until
 * assigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.data_binder.NavigatableMessageLineView;

public abstract class NavigatableMessageLineViewBinding extends ViewDataBinding {
  public final TextView messageText;

  public NavigatableMessageLineView.ViewData mViewModel;

  public NavigatableMessageLineView.ClickListenerProvider mActions;

  public NavigatableMessageLineViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  public abstract void setViewModel(NavigatableMessageLineView.ViewData viewModel);

  public NavigatableMessageLineView.ViewData getViewModel() {
    return mViewModel;
  }

  public abstract void setActions(NavigatableMessageLineView.ClickListenerProvider actions);

  public static NavigatableMessageLineViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigatableMessageLineViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast requires this layout id to bind to a subclass of this type; any other binding class
    // throws ClassCastException here.
    return (NavigatableMessageLineViewBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.navigatable_message_line_view, root, attachToRoot, component);
  }

    public NavigatableMessageLineView.ClickListenerProvider getActions() {
        return mActions;
    }
}
