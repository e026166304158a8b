package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import f.a.g.p.r.editplaylistaddtop.EditPlaylistAddTopViewModel;

/**
 * Base of EditPlaylistAddTopBinding: the views it reads by name and its variables. The setters are abstract, so
 * the concrete binding owns the dirty bits and the rebind.
 */
public abstract class AbstractEditPlaylistAddTopBinding extends ViewDataBinding {

    protected EditPlaylistAddTopViewModel state;

    public AbstractEditPlaylistAddTopBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public EditPlaylistAddTopViewModel getState() {
        return this.state;
    }

    public abstract void setState(EditPlaylistAddTopViewModel paramEditPlaylistAddTopViewModel);
}
