/*
 * Abstract binding base for a row of four TextViews around a Barrier, with an
 * AuthorLineView.ViewData value that subclasses set and getViewData returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.playlist.trackline.AuthorLineView;

public abstract class TrackItemBindingBase extends ViewDataBinding {
    public final TextView detailView;
    public final TextView durationView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final Barrier barrier;
    protected AuthorLineView.ViewData viewData;

    public abstract void setViewData(AuthorLineView.ViewData viewData);

    /**
     * The last TextView, passed after the barrier, is the duration view; the first three are
     * title, subtitle and detail, in that order.
     */
    public TrackItemBindingBase(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, Barrier barrier, TextView textView4) {
        super(obj, view, i);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.detailView = textView3;
        this.barrier = barrier;
        this.durationView = textView4;
    }

    public AuthorLineView.ViewData getViewData() {
        return this.viewData;
    }
}
