/*
 * Abstract binding for the genre comments screen: it exposes the comments view and the toolbar as
 * fields fixed at construction, plus a view model slot that the subclass's setViewModel fills and
 * getViewModel reads.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.genre.comments.GenreCommentsViewModel;
import fm.awa.liverpool.ui.genre.comments.PortGenreCommentsView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleToolbarView;

public abstract class GenreCommentsBinding extends ViewDataBinding {

    public final PortGenreCommentsView commentsView;
    public final SubTitleToolbarView toolbar;

    /**
     * Stays null until a subclass's setViewModel stores a value.
     */
    public GenreCommentsViewModel mViewModel;

    public GenreCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PortGenreCommentsView commentsView
        , SubTitleToolbarView toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentsView = commentsView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(GenreCommentsViewModel ViewModel);

    public GenreCommentsViewModel getViewModel() {
        return mViewModel;
    }
}
