/*
 * Abstract data binding base for a layout with a title, an edit field and a count label, holding
 * two variables, an InputHolder and a Listener. Subclasses implement the setters. The getters
 * return the protected fields, which nothing in this class assigns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.drameza.input.DrameZaInputDialog;

public abstract class EditCommentBinding extends ViewDataBinding {
    protected DrameZaInputDialog.InputHolder commentsData;
    public final EditText editView;
    protected DrameZaInputDialog.Listener inputData;
    public final TextView titleView;
    public final TextView countView;

    /**
     * The subclass supplies the three views, which are kept as final public fields.
     */
    public EditCommentBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, EditText editView, TextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.editView = editView;
        this.countView = countView;
    }

    public abstract void setCommentsData(DrameZaInputDialog.InputHolder inputHolder);

    public abstract void setInputData(DrameZaInputDialog.Listener listener);

    public DrameZaInputDialog.InputHolder getCommentsData() {
        return commentsData;
    }

    public DrameZaInputDialog.Listener getInputData() {
        return inputData;
    }
}
