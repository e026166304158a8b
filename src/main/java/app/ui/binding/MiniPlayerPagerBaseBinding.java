package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import fm.awa.liverpool.ui.player.mini.MiniPlayerRecyclerPagerView;

/**
 * Base of MiniPlayerPagerBinding: the views it reads by name and its variables. The setters are abstract, so
 * the concrete binding owns the dirty bits and the rebind.
 */
public abstract class MiniPlayerPagerBaseBinding extends ViewDataBinding {

    public final MiniPlayerRecyclerPagerView pagerView;

    public MiniPlayerPagerBaseBinding(Object bindingComponent, View root, int localFieldCount, MiniPlayerRecyclerPagerView pagerView) {
        super(bindingComponent, root, localFieldCount);
        this.pagerView = pagerView;
    }
}
