/*
 * Declares an abstract data-binding base with one variable, a MyPlaylistDetailViewModel kept in
 * model; subclasses implement setModel, and no getter reads the stored value back.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.myplaylist.detail.MyPlaylistDetailViewModel;

public abstract class DetailModelBinding extends ViewDataBinding {

    protected MyPlaylistDetailViewModel model;

    public DetailModelBinding(final Object bindingComponent, final View root, final int fieldCount) {
        super(bindingComponent, root, fieldCount);
    }

    public abstract void setModel(final MyPlaylistDetailViewModel model);

}
