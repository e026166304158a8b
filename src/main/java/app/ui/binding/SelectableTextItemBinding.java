package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import f.a.g.p.sortfilter.SortFilterEmptyView;

/**
 * Base of MiniPlayerStateBindingImpl: the views it reads by name and its variables. The setters are abstract, so
 * the concrete binding owns the dirty bits and the rebind.
 */
public abstract class SelectableTextItemBinding extends ViewDataBinding {

    protected SortFilterEmptyView.EmptyViewData item;

    public SelectableTextItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public SortFilterEmptyView.EmptyViewData getItem() {
        return this.item;
    }

    public abstract void setItem(SortFilterEmptyView.EmptyViewData emptyViewData);
}
