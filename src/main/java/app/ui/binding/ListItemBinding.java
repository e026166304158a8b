/*
 * Abstract binding base that holds a public SearchWithAnotherSectionView.Listener field and leaves
 * setViewData() to subclasses; the constructor passes its three arguments straight to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.search.photo.SearchWithAnotherSectionView;

public abstract class ListItemBinding extends ViewDataBinding {

    public SearchWithAnotherSectionView.Listener data;

    public ListItemBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public abstract void setViewData(@Nullable SearchWithAnotherSectionView.Listener viewData);
}
