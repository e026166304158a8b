/*
 * Holds the title, cancel, input and send views of the comment edit layout, along with the edit
 * data and listener bound into them. Instances come from inflate. A concrete subclass implements
 * both setters, and the getters return the protected fields, which stay null until a subclass
 * stores values.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.comment.input.CommentEditView;

public abstract class CommentEditViewBinding extends ViewDataBinding {
    protected CommentEditView.CommentEditViewData viewModel;
    protected CommentEditView.CommentEditListener listener;
    public final TextView titleText;
    public final TextView cancelText;
    public final EditText inputField;
    public final TextView sendText;

    /**
     * The four view references are final and set once here, in the same order as their parameters.
     */
    public CommentEditViewBinding(Object dataBindingComponent, View root, int localFieldCount, TextView titleText, TextView cancelText, EditText inputField, TextView sendText) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.cancelText = cancelText;
        this.inputField = inputField;
        this.sendText = sendText;
    }

    /**
     * Uses the default binding component from DataBindingUtil. When attachToRoot is false, root
     * only lends layout parameters.
     */
    public static CommentEditViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the comment edit layout through inflateInternal and returns the binding created for
     * it.
     */
    @Deprecated
    public static CommentEditViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.comment_edit_view, root, attachToRoot, dataBindingComponent);
    }

    public CommentEditView.CommentEditViewData getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(CommentEditView.CommentEditViewData viewModel);

    public abstract void setListener(CommentEditView.CommentEditListener viewListener);

    public CommentEditView.CommentEditListener getListener() {
        return listener;
    }
}
