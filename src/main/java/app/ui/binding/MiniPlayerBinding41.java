/*
 * Abstract binding that holds a single mini player pager view, passed in at construction and
 * exposed as a final field for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.player.mini.MiniPlayerRecyclerPagerView;

public abstract class MiniPlayerBinding41 extends ViewDataBinding {
    public final MiniPlayerRecyclerPagerView miniPlayerView;

    public MiniPlayerBinding41(Object _bindingComponent, View _root, int _localFieldCount, MiniPlayerRecyclerPagerView miniPlayerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.miniPlayerView = miniPlayerView;
    }
}
