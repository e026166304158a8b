/*
 * Holds the check icon, root layout and label of a dialog menu row, together with a
 * DialogMenuCheckView.ViewData state. Subclasses store the state through setDialogState, and
 * getDialogState reads it back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.DialogMenuCheckView;

public abstract class DialogMenuCheckBinding extends ViewDataBinding {

    public final ImageView checkIcon;

    public final ConstraintLayout rootLayout;

    public final CustomFontTextView labelText;

    /**
     * Null until a subclass's setDialogState assigns it, so getDialogState returns null before
     * then.
     */
    protected DialogMenuCheckView.ViewData dialogState;

    public DialogMenuCheckBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout, CustomFontTextView customFontTextView) {
        super(obj, view, i);
        this.checkIcon = imageView;
        this.rootLayout = constraintLayout;
        this.labelText = customFontTextView;
    }

    public DialogMenuCheckView.ViewData getDialogState() {
        return this.dialogState;
    }

    public abstract void setDialogState(DialogMenuCheckView.ViewData viewData);
}
