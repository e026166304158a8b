/*
 * Abstract binding for a toolbar layout made of a back icon, an EditDoneButton, an androidx
 * SearchView and the Toolbar itself. It stores those four views after the ViewDataBinding
 * constructor runs. It also declares two bindable variables, a listener and a view-data object,
 * whose setters subclasses implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.toolbar.edit.EditDoneButton;
import fm.awa.liverpool.ui.toolbar.edit.EditSearchToolbarView;

public abstract class EditSearchToolbarBinding extends ViewDataBinding {

    public final ImageView backIcon;
    public final EditDoneButton doneButton;
    public final SearchView searchView;
    public final Toolbar toolbar;

    /**
     * Both variables start as null, and getEditListener and getEditState return whatever the
     * subclass setters last stored.
     */
    protected EditSearchToolbarView.EditSearchListener editListener;

    protected EditSearchToolbarView.EditSearchViewData editState;

    public EditSearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, EditDoneButton doneButton, SearchView searchView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.doneButton = doneButton;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    public EditSearchToolbarView.EditSearchViewData getEditState() {
        return editState;
    }

    public abstract void setEditListener(EditSearchToolbarView.EditSearchListener editListener);
    public abstract void setEditState(EditSearchToolbarView.EditSearchViewData editState);

    public EditSearchToolbarView.EditSearchListener getEditListener() {
        return editListener;
    }
}
