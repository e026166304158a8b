/*
 * Abstract data-binding base for a row with a check image, a title text and a subtitle text inside
 * a constraint layout. The row's data object sits in a protected field, read by the getter and set
 * through an abstract setter that a concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.LabeledCheckView;

public abstract class LabeledCheckBinding extends ViewDataBinding {
    public final ImageView checkImage;
    public final ConstraintLayout container;
    public final TextView subtitleText;
    public final TextView titleText;
    protected LabeledCheckView.LabeledCheckViewData labeledCheckViewData;

    public LabeledCheckBinding(final Object obj, final View view, final int n, final ImageView checkImage, final ConstraintLayout container, final TextView titleText, final TextView subtitleText) {
        super(obj, view, n);
        this.checkImage = checkImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns the field unchanged, so the result is null if it was never assigned.
     */
    public LabeledCheckView.LabeledCheckViewData getLabeledCheckViewData() {
        return this.labeledCheckViewData;
    }

    public abstract void setLabeledCheckViewData(final LabeledCheckView.LabeledCheckViewData p0);
}
