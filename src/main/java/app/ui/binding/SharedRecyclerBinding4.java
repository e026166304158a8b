/*
 * Abstract data-binding base that only holds a top view, a bottom view and a recycler view using a
 * shared view pool; it declares no bound variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedRecyclerBinding4 extends ViewDataBinding {
    public final View bottomView;
    public final SharedViewPoolRecyclerView recyclerView;
    public final View topView;

    /**
     * topView2 and bottomView2 are both plain Views, so passing them in swapped order compiles but
     * fills the wrong fields.
     */
    public SharedRecyclerBinding4(Object component, View root, int localFieldCount, View topView2, View bottomView2, SharedViewPoolRecyclerView recyclerView2) {
        super(component, root, localFieldCount);
        this.topView = topView2;
        this.bottomView = bottomView2;
        this.recyclerView = recyclerView2;
    }
}
