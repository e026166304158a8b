/*
 * Binds four views (a header FrameLayout, a SharedViewPoolRecyclerView, a scroll-container
 * FrameLayout and an IndexScroller) to three variables. Each setter stores its value, sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears those bits and pushes only the
 * changed values. The scroll offset becomes the container's top padding, the section index becomes
 * the bottom padding of both the container and the list, and the presenter becomes the index
 * scroller's listener. No observable fields are registered, so only setter calls or invalidateAll
 * cause a bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.favorite.album.ui.FavoriteAlbumsListener;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class IndexScrollerListBindingImpl extends IndexScrollerBinding2
{
	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	public static final SparseIntArray VIEW_ID_MAP;
	/**
	 * Bits are 0x4 for the presenter, 0x8 for the scroll offset, 0x20 for the section index and
	 * 0x40 for a full rebind. The initial -1 is replaced when the constructor calls invalidateAll.
	 */
	public long dirtyFlags = -1L;

	static
	{
		INCLUDES = null;
		VIEW_ID_MAP = null;
	}

	public IndexScrollerListBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root)
	{
		// The 4 is the size of the view array; the second constructor casts indices 0 to 3 from
		// it.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
	}

	public IndexScrollerListBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings)
	{
		// The 0 passed up means there are no observable local slots, which is why onFieldChange
		// returns false for every call.
		super(bindingComponent, root, 0, (FrameLayout)bindings[2], (IndexScroller)bindings[3], (SharedViewPoolRecyclerView)bindings[1], (FrameLayout)bindings[0]);
		scrollContainer.setTag(null);
		indexScroller.setTag(null);
		recyclerView.setTag(null);
		headerContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized(this)
		{
			return dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll()
	{
		synchronized(this)
		{
			// Only the full-rebind bit is set, but every mask in executeBindings includes 0x40, so
			// all three values are pushed.
			dirtyFlags = 64L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int n, final Object o, final int n2)
	{
		return false;
	}

	@Override
	public void setPresenter(@Nullable final FavoriteAlbumsListener favoriteAlbumsListener)
	{
		// The field is written outside the lock; only the dirty-bit update is synchronized.
		presenter = favoriteAlbumsListener;
		synchronized(this)
		{
			dirtyFlags |= 4L;
		}
		notifyPropertyChanged(70);
		super.requestRebind();
	}

	@Override
	public void setScrollEnabled(final boolean scrollEnabled)
	{
		this.scrollEnabled = scrollEnabled;
	}

	@Override
	public void setScrollOffset(final int scrollOffset)
	{
		this.scrollOffset = scrollOffset;
		synchronized(this)
		{
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(50);
		super.requestRebind();
	}

	@Override
	public void setSectionIndex(final int sectionIndex)
	{
		this.sectionIndex = sectionIndex;
		synchronized(this)
		{
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(103);
		super.requestRebind();
	}

	@Override
	public void executeBindings()
	{
		final long dirtyFlags;
		synchronized(this)
		{
			// Reading and clearing the bits inside one lock means a setter that runs during the
			// bind marks a fresh pass rather than being wiped by this one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final FavoriteAlbumsListener presenter = this.presenter;
		final int scrollOffset = this.scrollOffset;
		final int sectionIndex = this.sectionIndex;
		// Example: setSectionIndex(12) leaves 0x20. The 0x60 mask matches, so both bottom paddings
		// become 12, while the 0x48 and 0x44 branches are skipped.
		final long presenterDirty = dirtyFlags & 0x44L;
		final long sectionIndexDirty = dirtyFlags & 0x60L;
		if((dirtyFlags & 0x48L) != 0x0L)
		{
			androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.scrollContainer, scrollOffset);
		}
		if(sectionIndexDirty != 0x0L)
		{
			androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.scrollContainer, (float)sectionIndex);
			androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, (float)sectionIndex);
		}
		if(presenterDirty != 0x0L)
		{
			this.indexScroller.setListener(presenter);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (70 == variableId) {
			setPresenter((FavoriteAlbumsListener) variable);
		}
		else if (50 == variableId) {
			setScrollOffset((int) variable);
		}
		else if (103 == variableId) {
			setSectionIndex((int) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
