/*
 * Abstract binding for a layout of three Space views and four text views, carrying a
 * BlurredAlertDialog.ViewState and a BlurredAlertDialog.ButtonListener as variables. The subclass
 * implements both setters. The getters read the protected fields directly, so they return null
 * until a setter has stored a value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ui.blurred.alert.BlurredAlertDialog;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public abstract class CommentBinding extends ViewDataBinding {
    public final Space spaceTop;
    public final Space spaceMiddle;
    public final Space spaceBottom;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * bodyText is typed as CustomFontTextView while the other text fields are plain TextView, so
     * code that needs that subclass's API can use this field without a cast.
     */
    public final CustomFontTextView bodyText;
    public final TextView footerText;
    protected BlurredAlertDialog.ViewState viewData;
    protected BlurredAlertDialog.ButtonListener presenter;

    public abstract void setPresenter(BlurredAlertDialog.ButtonListener blurredAlertDialogButtonListener);

    /**
     * getViewData reads the protected viewData field, so an implementation must store the state
     * there for the getter to return it.
     */
    public abstract void setViewData(BlurredAlertDialog.ViewState blurredAlertDialogViewState);

    public CommentBinding(Object bindingComponent, View root, int localFieldCount, Space spaceTop, Space spaceMiddle, Space spaceBottom, TextView titleText, TextView subtitleText, CustomFontTextView bodyText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.spaceTop = spaceTop;
        this.spaceMiddle = spaceMiddle;
        this.spaceBottom = spaceBottom;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    public BlurredAlertDialog.ButtonListener getPresenter() {
        return presenter;
    }

    public BlurredAlertDialog.ViewState getViewData() {
        return viewData;
    }
}
