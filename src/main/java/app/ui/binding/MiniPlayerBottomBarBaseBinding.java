package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import fm.awa.data.mini_player.dto.MiniPlayerState;

/**
 * Base of MiniPlayerBottomBarBinding6: the views it reads by name and its variables. The setters are abstract, so
 * the concrete binding owns the dirty bits and the rebind.
 */
public abstract class MiniPlayerBottomBarBaseBinding extends ViewDataBinding {

    public final ObservableRecyclerView recyclerView;

    protected MiniPlayerState state;

    public MiniPlayerBottomBarBaseBinding(Object bindingComponent, View root, int localFieldCount, ObservableRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public MiniPlayerState getState() {
        return this.state;
    }

    public abstract void setState(MiniPlayerState state);
}
