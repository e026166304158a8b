/*
 * Holds a GenreContentDecorationsViewModel variable for a layout with no captured views. Assigning
 * it is left to the abstract setViewData.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.genre.contentdecorations.GenreContentDecorationsViewModel;

public abstract class SingleItemBinding extends ViewDataBinding {

    protected GenreContentDecorationsViewModel viewData;

    public SingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewData(GenreContentDecorationsViewModel viewData);

    public GenreContentDecorationsViewModel getViewData() {
        return viewData;
    }
}
