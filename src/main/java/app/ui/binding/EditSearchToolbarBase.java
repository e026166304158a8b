/*
 * Abstract binding base that holds a SelectShareActionViewModel as searchHandler and a
 * DialogListener as searchState, leaving both setters to subclasses, which must store into these
 * protected fields for the getters to return the values.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.share.action.SelectShareActionDialog.DialogListener;
import app.share.action.SelectShareActionViewModel;

public abstract class EditSearchToolbarBase extends ViewDataBinding {
    protected SelectShareActionViewModel searchHandler;
    protected DialogListener searchState;

    public EditSearchToolbarBase(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setSearchHandler(SelectShareActionViewModel selectShareActionViewModel);

    public abstract void setSearchState(DialogListener dialogListener);

    public SelectShareActionViewModel getSearchHandler() {
        return searchHandler;
    }

    public DialogListener getSearchState() {
        return searchState;
    }
}
