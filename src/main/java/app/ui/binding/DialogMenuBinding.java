/*
 * Holds the views of a dialog menu layout: three switch rows, four check rows, a title, a
 * description, a footer and a spacer, together with the two values the layout is bound to. The
 * constructor only stores the view references it is given and passes the binding component, root
 * and observed-field count to ViewDataBinding. The two abstract setters are how the sort listener
 * and the sort state are supplied.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import f.a.g.p.playlistsort.MyPlaylistSortDialog.SortDialogListener;
import f.a.g.p.playlistsort.MyPlaylistSortDialog.SortState;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.DialogMenuCheckView;
import fm.awa.liverpool.ui.common.view.DialogMenuSwitchView;

public abstract class DialogMenuBinding extends ViewDataBinding {
    public final DialogMenuSwitchView switchView;
    public final CustomFontTextView titleText;
    public final TextView descriptionText;
    public final DialogMenuSwitchView secondSwitchView;
    public final DialogMenuSwitchView thirdSwitchView;
    public final DialogMenuCheckView firstCheckView;
    public final DialogMenuCheckView secondCheckView;
    public final DialogMenuCheckView thirdCheckView;
    public final DialogMenuCheckView fourthCheckView;
    public final CustomFontTextView footerText;
    public final Space spacer;
    /**
     * This class declares playlistCheck and playlistSetting but never assigns them, so both stay
     * null until something assigns them; both are public and non-final, so callers can also read
     * or replace them directly.
     */
    public SortDialogListener playlistCheck;
    public SortState playlistSetting;

    /**
     * Each view argument must already be the inflated instance inside root; localFieldCount tells
     * the base class how many observable slots to reserve for updateRegistration.
     */
    public DialogMenuBinding(Object bindingComponent, View root, int localFieldCount, DialogMenuSwitchView switchView, CustomFontTextView titleText, TextView descriptionText, DialogMenuSwitchView secondSwitchView, DialogMenuSwitchView thirdSwitchView, DialogMenuCheckView firstCheckView, DialogMenuCheckView secondCheckView, DialogMenuCheckView thirdCheckView, DialogMenuCheckView fourthCheckView, CustomFontTextView footerText, Space spacer) {
        super(bindingComponent, root, localFieldCount);
        this.switchView = switchView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.secondSwitchView = secondSwitchView;
        this.thirdSwitchView = thirdSwitchView;
        this.firstCheckView = firstCheckView;
        this.secondCheckView = secondCheckView;
        this.thirdCheckView = thirdCheckView;
        this.fourthCheckView = fourthCheckView;
        this.footerText = footerText;
        this.spacer = spacer;
    }

    public abstract void setCheckState(SortDialogListener playlistCheck);

    public abstract void setSwitchState(SortState playlistSetting);
}
