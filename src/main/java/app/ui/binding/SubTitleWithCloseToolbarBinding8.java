/*
 * Keeps the toolbar view in a public final field and its state in a protected toolbarState field.
 * getToolbarState returns that field, which is null until a subclass's setToolbarState runs.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.favorite.album.list.QuaraTiaAddAlbumDetailViewModel;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

/**
 * Holds the toolbar view, with a QuaraTiaAddAlbumDetailViewModel as its state. Subclasses supply
 * the setter.
 */
public abstract class SubTitleWithCloseToolbarBinding8 extends ViewDataBinding {

    public final SubTitleWithCloseToolbarView toolbarView;

    /**
     * Holds a QuaraTiaAddAlbumDetailViewModel, which is only readable through getToolbarState or
     * by subclasses.
     */
    protected QuaraTiaAddAlbumDetailViewModel toolbarState;

    public SubTitleWithCloseToolbarBinding8(Object obj, View view, int i, SubTitleWithCloseToolbarView subTitleWithCloseToolbarView) {
        super(obj, view, i);
        this.toolbarView = subTitleWithCloseToolbarView;
    }

    public abstract void setToolbarState(QuaraTiaAddAlbumDetailViewModel quaraTiaAddAlbumDetailViewModel);

    public QuaraTiaAddAlbumDetailViewModel getToolbarState() {
        return toolbarState;
    }
}
