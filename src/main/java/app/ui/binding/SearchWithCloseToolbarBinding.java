/*
 * Abstract binding for a toolbar layout with a close button, a back button, a SearchView and a
 * Toolbar, plus a protected SearchWithCloseListener. The inflate overloads build the binding from
 * R.layout.search_with_close_toolbar_view through ViewDataBinding.inflateInternal. A subclass
 * supplies setSearchListener, and getSearchListener reads back the stored field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.toolbar.search.SearchWithCloseToolbarView.SearchWithCloseListener;

public abstract class SearchWithCloseToolbarBinding extends ViewDataBinding
{
	@NonNull
	public final ImageView backButton;
	@NonNull
	public final ImageView closeButton;
	@Nullable
	protected SearchWithCloseListener searchListener;
	@NonNull
	public final SearchView searchView;
	@NonNull
	public final Toolbar toolbar;

	/**
	 * The arguments go in the order close button, back button, search view, toolbar. The two
	 * ImageView parameters share a type, so swapping them still compiles but wires the wrong
	 * buttons.
	 */
	public SearchWithCloseToolbarBinding(final Object o, final View view, final int n, final ImageView closeButton, final ImageView backButton, final SearchView searchView, final Toolbar toolbar)
	{
		super(o, view, n);
		this.closeButton = closeButton;
		this.backButton = backButton;
		this.searchView = searchView;
		this.toolbar = toolbar;
	}

	public static SearchWithCloseToolbarBinding inflate(final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b)
	{
		// Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent() as the default.
		return inflate(layoutInflater, viewGroup, b, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SearchWithCloseToolbarBinding inflate(final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o)
	{
		// The layout id selects what inflateInternal builds, and o is passed through as the
		// binding component. The result is cast to this type, so the layout must produce a
		// SearchWithCloseToolbarBinding.
		return (SearchWithCloseToolbarBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.search_with_close_toolbar_view, viewGroup, b, o);
	}

	public abstract void setSearchListener(@Nullable SearchWithCloseListener p0);

    public SearchWithCloseListener getSearchListener() {
        // Returns the protected field directly; it may be null.
        return searchListener;
    }
}
