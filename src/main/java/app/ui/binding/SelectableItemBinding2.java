/*
 * Declares an abstract binding with one EmptyViewData item. Subclasses implement setItem, and
 * getItem returns the protected field, which is null until a subclass sets it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import f.a.g.p.sortfilter.SortFilterEmptyView.EmptyViewData;

public abstract class SelectableItemBinding2 extends ViewDataBinding {
    protected EmptyViewData item;

    public SelectableItemBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setItem(EmptyViewData emptyViewData);

    public EmptyViewData getItem() {
        return this.item;
    }
}
