/*
 * Abstract binding base for the pop view layout, holding its title and message text views and the
 * pop data a subclass sets through setPopData. The static inflate methods build the layout's
 * binding; the three-argument form passes the default binding component on to the four-argument
 * one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.pop.PopView;

public abstract class PopViewBinding extends ViewDataBinding {
	protected PopView.ViewData popData;
	public final TextView titleText;
	public final TextView messageText;
	
	public abstract void setPopData(PopView.ViewData popData);
	
	public PopViewBinding(Object bindingComponent, View root, int localFieldCount
			, TextView titleText, TextView messageText) {
		super(bindingComponent, root, localFieldCount);
		this.titleText = titleText;
		this.messageText = messageText;
	}
	

	public static PopViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static PopViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		// inflateInternal returns the generic binding for layout pop_view, which is cast to this
		// type.
		return (PopViewBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.pop_view, root, attachToRoot, bindingComponent);
	}
	
	public PopView.ViewData getPopData() {
		return popData;
	}
	
}
