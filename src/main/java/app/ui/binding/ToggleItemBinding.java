/*
 * Holds the views of a settings row with icon, header, title, toggle switch, chevron and touch
 * area, plus two bound values that a subclass fills by implementing the setters. The item slot
 * holds an ItemListener and the setting slot holds an ItemBindings. The getters return these
 * fields unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.player.quickplay.configure.QuickPlayWidgetItemView;

public abstract class ToggleItemBinding extends ViewDataBinding {
    public final ImageView chevronImage;
    public final Barrier contentEnd;
    public final View divider;
    public final TextView headerText;
    public final ImageView iconImage;
    public QuickPlayWidgetItemView.ItemListener mItemData;
    public QuickPlayWidgetItemView.ItemBindings mSettingData;
    public final SwitchCompat toggle;
    public final TextView titleText;
    public final View touchArea;

    /**
     * Arguments arrive as barrier, icon, divider, chevron, touch area, switch, header, title. The
     * two Views, the two ImageViews and the two TextViews can each be swapped without a compile
     * error.
     */
    public ToggleItemBinding(Object obj, View view, int i, Barrier barrier, ImageView imageView, View view2, ImageView imageView2, View view3, SwitchCompat switchCompat, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.contentEnd = barrier;
        this.iconImage = imageView;
        this.divider = view2;
        this.chevronImage = imageView2;
        this.touchArea = view3;
        this.toggle = switchCompat;
        this.headerText = textView;
        this.titleText = textView2;
    }

    public QuickPlayWidgetItemView.ItemListener getItemData() {
        return this.mItemData;
    }

    public QuickPlayWidgetItemView.ItemBindings getSettingData() {
        return this.mSettingData;
    }

    public abstract void setItemData(QuickPlayWidgetItemView.ItemListener itemListener);

    public abstract void setSettingData(QuickPlayWidgetItemView.ItemBindings itemBindings);
}
