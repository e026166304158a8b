/*
 * Abstract binding with one TapToSeekViewModel variable; setViewData is left to subclasses and
 * getViewData returns mViewData, null until something stores it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import f.a.g.p.restriction.tapToSeek.TapToSeekViewModel;

public abstract class ListItemBinding3 extends ViewDataBinding {
    public TapToSeekViewModel mViewData;

    public ListItemBinding3(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setViewData(TapToSeekViewModel tapToSeekViewModel);

    public TapToSeekViewModel getViewData() {
        return mViewData;
    }
}
