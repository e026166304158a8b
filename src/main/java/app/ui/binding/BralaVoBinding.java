/*
 * Wraps a layout whose one captured child is a PortBralaVoView. It exposes a BralaVoViewModel
 * through a getter over mViewModel, while setViewModel is left for a subclass to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.all_dalrevan.PortBralaVoView;
import app.bralavo.BralaVoViewModel;

public abstract class BralaVoBinding extends ViewDataBinding {
    public final PortBralaVoView playlistersView;
    public BralaVoViewModel mViewModel;

    public BralaVoBinding(Object obj, View view, int i, PortBralaVoView portBralaVoView) {
        super(obj, view, i);
        this.playlistersView = portBralaVoView;
    }

    public abstract void setViewModel(BralaVoViewModel bralaVoViewModel);

    public BralaVoViewModel getViewModel() {
        return mViewModel;
    }
}
