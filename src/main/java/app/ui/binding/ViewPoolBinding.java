/*
 * Declares the views and two variables of a layout with title, subtitle, divider and a shared-pool
 * recycler view. Concrete bindings implement the setters, and the getters return the protected
 * fields as last assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.player.quickplay.configure.WidgetDialogListener;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class ViewPoolBinding extends ViewDataBinding {

	public final View divider;

	public final SharedViewPoolRecyclerView recyclerView;

	public final View rootView;

	public final TextView subtitleView;

	public final TextView titleView;

	protected WidgetDialogListener presenter;

	/**
	 * A boxed Boolean, so it holds null until a value is assigned.
	 */
	protected Boolean selected;

	/**
	 * view is the binding root passed to ViewDataBinding; rootView is a separate view reference
	 * kept as its own field.
	 */
	public ViewPoolBinding(Object obj, View view, int i, View rootView, TextView titleView, TextView subtitleView, SharedViewPoolRecyclerView recyclerView, View divider) {
		super(obj, view, i);
		this.rootView = rootView;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.recyclerView = recyclerView;
		this.divider = divider;
	}

	public abstract void setPresenter(WidgetDialogListener presenterProxy);

	public abstract void setSelected(Boolean selected);

    public WidgetDialogListener getPresenter() {
        return presenter;
    }

    public Boolean getSelected() {
        return selected;
    }
}
