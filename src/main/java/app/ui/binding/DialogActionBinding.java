/*
 * Holds the title, texts, two MaterialButtons and dividers of a dialog action layout, plus a
 * bindable value of type DialogViewState. setListener is left to a subclass, which fills the
 * protected field that getListener returns. No inflate helper is offered here, so instances come
 * from subclass construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.billing.left_days.web.BillingLeftDaysWebDialog.DialogViewState;
import com.google.android.material.button.MaterialButton;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public abstract class DialogActionBinding extends ViewDataBinding {
    @NonNull
    public final CustomFontTextView actionText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView hintText;
    /**
     * Although named listener, this field's type is DialogViewState. It stays null until a
     * subclass's setListener stores a value, and getListener returns it unchanged.
     */
    @Bindable
    protected DialogViewState listener;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final View separator;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final CustomFontTextView titleText;

    public abstract void setListener(@Nullable DialogViewState dialogViewState);

    /**
     * Arguments follow layout order, not field order: the primary button comes first and the
     * secondary button last. The two CustomFontTextView arguments go to titleText and actionText.
     */
    public DialogActionBinding(Object obj, View view, int i, @NonNull MaterialButton materialButton, @NonNull View view2, @NonNull CustomFontTextView customFontTextView, @NonNull View view3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull CustomFontTextView customFontTextView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull MaterialButton materialButton2) {
        super(obj, view, i);
        this.primaryButton = materialButton;
        this.divider = view2;
        this.titleText = customFontTextView;
        this.separator = view3;
        this.subtitleText = textView;
        this.detailText = textView2;
        this.actionText = customFontTextView2;
        this.footerText = textView3;
        this.hintText = textView4;
        this.secondaryButton = materialButton2;
    }

    public DialogViewState getListener() {
        return listener;
    }
}
