package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

/**
 * Base of SharedViewPoolBinding16: the views it reads by name and its variables. The setters are abstract, so
 * the concrete binding owns the dirty bits and the rebind.
 */
public abstract class SharedRecyclerBinding10 extends ViewDataBinding {

    public final SharedViewPoolRecyclerView recyclerView;

    public SharedRecyclerBinding10(Object bindingComponent, View root, int localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
