/*
 * Binds no child views of its own and carries one variable, a ranked-tracks view model. A subclass
 * implements setItem, and getItem returns mItem unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import f.a.g.p.j1.e.ranking.CommentRankedTracksViewModel;

public abstract class ContentItemBinding extends ViewDataBinding {

    @Nullable
    public CommentRankedTracksViewModel mItem;

    public ContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable CommentRankedTracksViewModel object);

    public CommentRankedTracksViewModel getItem() {
        return mItem;
    }
}
