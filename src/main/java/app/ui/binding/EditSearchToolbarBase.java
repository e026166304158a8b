package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.share.action.SelectShareActionDialog.DialogListener;
import app.share.action.SelectShareActionDialog;

/**
 * The two bound variables start null until their abstract setters assign them.
 */
public abstract class EditSearchToolbarBase extends ViewDataBinding {
    public SelectShareActionDialog.SelectShareActionViewModel searchHandler;
    public DialogListener searchState;

    public EditSearchToolbarBase(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setSearchHandler(SelectShareActionDialog.SelectShareActionViewModel selectShareActionViewModel);

    public abstract void setSearchState(DialogListener dialogListener);

    public SelectShareActionDialog.SelectShareActionViewModel getSearchHandler() {
        return searchHandler;
    }

    public DialogListener getSearchState() {
        return searchState;
    }
}
