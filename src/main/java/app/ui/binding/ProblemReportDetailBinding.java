/*
 * Abstract binding base for a problem report detail layout, holding an editable detail field, a
 * counter text, a title text and a description text, plus two bindable values: a detail state and
 * a listener. Concrete subclasses implement the setters, and the getters return the backing fields
 * directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import problem.report.detail.ProblemReportDetailListener;
import fm.awa.liverpool.ui.report.problem.detail.PortProblemReportDetailView;

public abstract class ProblemReportDetailBinding extends ViewDataBinding {

    public final EditText detailText;
    public final TextView counterText;
    public final TextView titleText;
    public final TextView descriptionText;

    public PortProblemReportDetailView.DetailState mDetailState;
    public ProblemReportDetailListener mListener;

    public ProblemReportDetailBinding(Object bindingComponent, View root, int localFieldCount
        , EditText detailText
        , TextView counterText
        , TextView titleText
        , TextView descriptionText
    ) {
        // The base constructor takes the observable field count; the view references are stored
        // only after it returns.
        super(bindingComponent, root, localFieldCount);
        this.detailText = detailText;
        this.counterText = counterText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setDetailState(PortProblemReportDetailView.DetailState DetailState);

    public abstract void setListener(ProblemReportDetailListener Listener);

    public PortProblemReportDetailView.DetailState getDetailState() {
        return mDetailState;
    }

    public ProblemReportDetailListener getListener() {
        return mListener;
    }
}
