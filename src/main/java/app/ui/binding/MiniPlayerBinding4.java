/*
 * Base binding for a mini-player layout that keeps a content view, a SharedViewPoolRecyclerView, a
 * title TextView and a Guideline. It also declares a MiniPlayerState variable that subclasses
 * apply through setMiniPlayerState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerBinding4 extends ViewDataBinding {
    public MiniPlayerBinding4(Object _bindingComponent, View _root, int _localFieldCount, View contentView, SharedViewPoolRecyclerView recyclerView, TextView titleView, Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.guideline = guideline;
    }

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public final View contentView;
    public final SharedViewPoolRecyclerView recyclerView;
    public final TextView titleView;
    public final Guideline guideline;
    /**
     * This is returned by getMiniPlayerState and stays null until a subclass assigns it.
     */
    protected MiniPlayerState miniPlayerState;

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
