/*
 * Abstract binding base that keeps four views and two bound values for subclasses. The views are a
 * title TextView, a divider View, a ConstraintLayout container and an ImageView, and the values
 * are a SearchHistoryLineView delete listener and view model. Subclasses supply the two setters,
 * and the getters return the protected fields as they stand, which are null until a subclass
 * assigns them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.search.history.swipe.SearchHistoryLineView;

public abstract class InterstitialDialogBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;
    public final View dividerView;
    protected SearchHistoryLineView.OnDeleteSwipedListener dialogData;
    public final ImageView imageView;
    public final TextView titleView;
    protected SearchHistoryLineView.SwipeAbleDeleteViewModel viewData;

    public abstract void setDialogData(SearchHistoryLineView.OnDeleteSwipedListener dialogData);

    public abstract void setViewData(SearchHistoryLineView.SwipeAbleDeleteViewModel viewData);

    /**
     * The parameter order is title, divider, container and image, and subclasses must pass their
     * views in that order.
     */
    public InterstitialDialogBindingBase(Object obj, View view, int i, TextView textView, View view2, ConstraintLayout constraintLayout, ImageView imageView) {
        super(obj, view, i);
        this.titleView = textView;
        this.dividerView = view2;
        this.container = constraintLayout;
        this.imageView = imageView;
    }

    public SearchHistoryLineView.SwipeAbleDeleteViewModel getViewData() {
        return this.viewData;
    }

    public SearchHistoryLineView.OnDeleteSwipedListener getDialogData() {
        return dialogData;
    }
}
