/*
 * Declares a data-binding class wrapping one SubTitleWithCloseToolbarView, fed by a
 * RoomRequestSearchSeeAllViewModel input named state. The setter is abstract, so a concrete
 * subclass carries the value to the toolbar; getState returns the stored field, null while
 * unassigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.room.search.seeall.RoomRequestSearchSeeAllViewModel;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public abstract class SubTitleToolbarBinding8 extends ViewDataBinding {
    public SubTitleToolbarBinding8(Object _bindingComponent, View _root, int _localFieldCount, SubTitleWithCloseToolbarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public final SubTitleWithCloseToolbarView toolbar;

    public abstract void setState(RoomRequestSearchSeeAllViewModel value);

    protected RoomRequestSearchSeeAllViewModel state;

    public RoomRequestSearchSeeAllViewModel getState() {
        return state;
    }
}
