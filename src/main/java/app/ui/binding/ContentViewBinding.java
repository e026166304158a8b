/*
 * Abstract data-binding base holding a GenreMoodViewModel; getViewModel only returns the protected
 * field, so each subclass's setViewModel must store its argument there.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.genremood.GenreMoodViewModel;

public abstract class ContentViewBinding extends ViewDataBinding {

    protected GenreMoodViewModel viewModel;

    public ContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(GenreMoodViewModel viewModel);

    public GenreMoodViewModel getViewModel() {
        return viewModel;
    }
}
