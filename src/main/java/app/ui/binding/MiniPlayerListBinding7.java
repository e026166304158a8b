/*
 * Abstract binding base that holds an observable-scroll RecyclerView and the mini player state.
 * Subclasses implement setState, and getState returns whatever they stored in mState.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import fm.awa.data.mini_player.dto.MiniPlayerState;

public abstract class MiniPlayerListBinding7 extends ViewDataBinding {
    public final ObservableRecyclerView list;
    public MiniPlayerState mState;

    public MiniPlayerListBinding7(Object _bindingComponent, View _root, int _localFieldCount,
                                  ObservableRecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setState(MiniPlayerState miniPlayerState);

    /**
     * Returns mState as it is; it stays null until assigned.
     */
    public MiniPlayerState getState() {
        return mState;
    }
}
