/*
 * Holds eight child views of a problem-report completion screen: texts, a divider, an icon and a
 * ConstraintLayout Group. It also keeps two variables, a CompleteState and a
 * ProblemReportCompleteListener. Subclasses store those variables through the abstract setters.
 * The getters return them, or null before any setter call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import problem.report.complete.ProblemReportCompleteListener;
import fm.awa.liverpool.ui.report.problem.complete.PortProblemReportCompleteView;

public abstract class ProblemReportCompleteBinding extends ViewDataBinding {

    public final TextView titleView;

    public final TextView subtitleView;

    public final View dividerView;

    /**
     * A ConstraintLayout Group, which applies visibility to all the views it references at once.
     */
    public final Group itemGroup;

    public final TextView detailText;

    public final ImageView iconView;

    public final TextView footerText;

    public final TextView actionText;

    protected PortProblemReportCompleteView.CompleteState reportState;

    protected ProblemReportCompleteListener problemState;

    /**
     * Views are assigned in argument order: five TextViews, a View and an ImageView, plus the
     * Group. Same-typed arguments in the wrong order would land in the wrong fields without any
     * error.
     */
    public ProblemReportCompleteBinding(Object obj, View view, int i, TextView textView, TextView textView2, View view2, Group group, TextView textView3, ImageView imageView, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.dividerView = view2;
        this.itemGroup = group;
        this.detailText = textView3;
        this.iconView = imageView;
        this.footerText = textView4;
        this.actionText = textView5;
    }

    public PortProblemReportCompleteView.CompleteState getReportState() {
        return this.reportState;
    }

    /**
     * Subclasses must assign problemState here for getProblemState to return it.
     */
    public abstract void setProblemState(ProblemReportCompleteListener problemReportCompleteListener);

    public abstract void setReportState(PortProblemReportCompleteView.CompleteState completeState);

    public ProblemReportCompleteListener getProblemState() {
        return problemState;
    }
}
