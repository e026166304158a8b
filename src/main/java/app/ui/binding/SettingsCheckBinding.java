/*
 * Holds a title, a scroll view and seven labeled check views from an inflated layout, plus three
 * bindable values. A SleepTimerListener is kept in viewModel, a SleepTimerViewData in actions, and
 * a float font scale in fontScale. The constructor only stores the view references. Subclasses
 * implement the setters and must assign the protected fields, because the getters read those
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import f.a.g.p.sleeptimer.SleepTimerListener;
import f.a.g.p.sleeptimer.SleepTimerViewData;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.LabeledCheckView;

public abstract class SettingsCheckBinding extends ViewDataBinding {

    protected SleepTimerListener viewModel;

    protected SleepTimerViewData actions;

    /**
     * Unlike the other two values, fontScale has no getter in this class.
     */
    protected float fontScale;

    public final CustomFontTextView title;
    public final NestedScrollView scrollView;
    public final LabeledCheckView checkFirst;
    public final LabeledCheckView checkSecond;
    public final LabeledCheckView checkThird;
    public final LabeledCheckView checkFourth;
    public final LabeledCheckView checkFifth;
    public final LabeledCheckView checkSixth;
    public final LabeledCheckView checkSeventh;

    /**
     * Views must be passed in the declared order, since each argument is stored in the field of
     * the same position without any check.
     */
    public SettingsCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomFontTextView title, NestedScrollView scrollView, LabeledCheckView checkFirst
            , LabeledCheckView checkSecond, LabeledCheckView checkThird, LabeledCheckView checkFourth
            , LabeledCheckView checkFifth, LabeledCheckView checkSixth, LabeledCheckView checkSeventh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.scrollView = scrollView;
        this.checkFirst = checkFirst;
        this.checkSecond = checkSecond;
        this.checkThird = checkThird;
        this.checkFourth = checkFourth;
        this.checkFifth = checkFifth;
        this.checkSixth = checkSixth;
        this.checkSeventh = checkSeventh;
    }

    public abstract void setViewModel(SleepTimerListener ViewModel);
    public abstract void setActions(SleepTimerViewData Actions);
    public abstract void setFontScale(float FontScale);

    public SleepTimerListener getViewModel() {
        return viewModel;
    }

    public SleepTimerViewData getActions() {
        return actions;
    }
}
