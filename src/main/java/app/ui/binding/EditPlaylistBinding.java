/*
 * Abstract binding for a layout whose only bound view is a frame container. The edit playlist view
 * model is stored in a protected field by a subclass's setViewModel and read back through
 * getViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.edit_playlist.EditPlaylistViewModel;

public abstract class EditPlaylistBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    protected EditPlaylistViewModel viewModel;

    public EditPlaylistBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setViewModel(@Nullable EditPlaylistViewModel viewModel);

    public EditPlaylistViewModel getViewModel() {
        return viewModel;
    }
}
