/*
 * Abstract binding that holds a title toolbar view and a biography view model field, leaving
 * setViewData to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.user.biography.UserBiographyViewModel;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public abstract class TitleToolbarBinding7 extends ViewDataBinding {
    public UserBiographyViewModel param;
    public final TitleToolbarView titleToolbar;

    public abstract void setViewData(UserBiographyViewModel userBiographyViewModel);

    /**
     * Passes the observable slot count i to ViewDataBinding and keeps the toolbar view supplied by
     * the subclass.
     */
    public TitleToolbarBinding7(Object obj, View view, int i, TitleToolbarView titleToolbarView) {
        super(obj, view, i);
        this.titleToolbar = titleToolbarView;
    }
}
