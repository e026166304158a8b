/*
 * Abstract base for a genre detail screen binding. It keeps final references to the genre detail
 * view and title toolbar that a subclass constructor passes in, and a protected presenter field
 * that getGenre returns as is.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.genre.detail.GenreDetailPresenter;
import fm.awa.liverpool.ui.genre.detail.PortGenreDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public abstract class GenreDetailBaseBinding extends ViewDataBinding {
    public final PortGenreDetailView genreDetailView;
    protected GenreDetailPresenter genre;
    public final TitleToolbarView toolbarView;

    /**
     * The only entry point for supplying a presenter; getGenre returns the genre field, which
     * stays null until something assigns it.
     */
    public abstract void setGenre(GenreDetailPresenter genreDetailPresenter);

    public GenreDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, PortGenreDetailView genreDetailView, TitleToolbarView toolbarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genreDetailView = genreDetailView;
        this.toolbarView = toolbarView;
    }

    public GenreDetailPresenter getGenre() {
        return genre;
    }
}
