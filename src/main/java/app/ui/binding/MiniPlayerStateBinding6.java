/*
 * Abstract binding holder for a layout with one SharedViewPoolRecyclerView. The constructor keeps
 * that view and passes the other arguments to ViewDataBinding. setMiniPlayerState is left to a
 * subclass, and getMiniPlayerState returns whatever that subclass has stored in the protected
 * field.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public abstract class MiniPlayerStateBinding6 extends ViewDataBinding {

    // views
    public final fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView recyclerView;
    // variables
    protected fm.awa.data.mini_player.dto.MiniPlayerState miniPlayerState;

    public MiniPlayerStateBinding6(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setMiniPlayerState(fm.awa.data.mini_player.dto.MiniPlayerState miniPlayerState);

    public fm.awa.data.mini_player.dto.MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
