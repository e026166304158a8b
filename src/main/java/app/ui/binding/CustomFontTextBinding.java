/*
 * Holds the views of a layout with a custom-font title, a plain subtitle and an action button. The
 * root view and binding arguments go straight to ViewDataBinding, and each child view is kept in a
 * public final field for direct access.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public abstract class CustomFontTextBinding extends ViewDataBinding {

    public final Button actionButton;
    public final TextView subtitleView;
    public final CustomFontTextView titleView;

    public CustomFontTextBinding(Object obj, View view, int i, CustomFontTextView customFontTextView, TextView textView, Button button) {
        super(obj, view, i);
        this.titleView = customFontTextView;
        this.subtitleView = textView;
        this.actionButton = button;
    }
}
