/*
 * Carries one variable, item, an EditPlaylistAddFromSearchSeeAllViewModel, and no view fields;
 * setItem is abstract and getItem returns the stored field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.playlist.edit.search.results.EditPlaylistAddFromSearchSeeAllViewModel;

public abstract class SelectionItemBinding2 extends ViewDataBinding {

    public EditPlaylistAddFromSearchSeeAllViewModel mItem;

    /**
     * Takes no views, so nothing beyond the root is exposed.
     */
    public SelectionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable EditPlaylistAddFromSearchSeeAllViewModel item);

    public EditPlaylistAddFromSearchSeeAllViewModel getItem() {
        return mItem;
    }
}
