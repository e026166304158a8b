/*
 * Abstract binding base exposing a SharedViewPoolRecyclerView and one MiniPlayerState variable;
 * subclasses implement setState, and getState returns the protected field, which this class never
 * assigns.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerBinding9 extends ViewDataBinding
{

    public final SharedViewPoolRecyclerView recyclerView;

    protected MiniPlayerState state;

    public MiniPlayerBinding9(Object bindingComponent, View root, int localFieldCount,
        SharedViewPoolRecyclerView recyclerView
    )
    {
        super(bindingComponent, root, localFieldCount);
        // The recycler view is fixed at construction, while the state can be replaced later
        // through setState.
        this.recyclerView = recyclerView;
    }

    public abstract void setState(MiniPlayerState state);

    public MiniPlayerState getState() {
        return state;
    }
}
