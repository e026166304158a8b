/*
 * Abstract binding base for a labeled view: a root layout, a title and a subtitle text, plus a
 * view model whose setter each subclass supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.LabeledSubView;

public abstract class LabeledSubViewBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Protected so a subclass's setViewModel can store the state it then binds; getViewModel just
     * returns it.
     */
    protected LabeledSubView.SubViewState viewModel;

    public LabeledSubViewBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public LabeledSubView.SubViewState getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(LabeledSubView.SubViewState subViewState);
}
