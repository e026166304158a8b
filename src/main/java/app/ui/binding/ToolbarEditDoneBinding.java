/*
 * Base binding for an edit-done toolbar layout with left and right ImageViews and two variables: a
 * boxed Boolean visibility and an EditDoneButtonListener. Subclasses implement the setters, and
 * the getters return the public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.toolbar.edit.EditDoneButton;

public abstract class ToolbarEditDoneBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    /**
     * A boxed Boolean, so besides true and false it can hold null, which is its value until set.
     */
    public Boolean mVisible;
    public EditDoneButton.EditDoneButtonListener mEditDoneListener;

    public ToolbarEditDoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftIcon, ImageView rightIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public abstract void setVisible(Boolean visible);

    public abstract void setEditDoneListener(EditDoneButton.EditDoneButtonListener listener);

    public Boolean getVisible() {
        return mVisible;
    }

    public EditDoneButton.EditDoneButtonListener getEditDoneListener() {
        return mEditDoneListener;
    }
}
