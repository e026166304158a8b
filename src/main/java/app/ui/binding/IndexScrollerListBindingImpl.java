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

/**
 * Binds the presenter, scroll offset and section index to the index scroller, scroll container and
 * recycler view. No observable fields are watched.
 */
public class IndexScrollerListBindingImpl extends IndexScrollerListBinding
{
	@Nullable
	public static final ViewDataBinding.j_2 INCLUDES;
	@Nullable
	public static final SparseIntArray VIEW_ID_MAP;
	public long dirtyFlags = -1L;

	static
	{
		INCLUDES = null;
		VIEW_ID_MAP = null;
	}

	public IndexScrollerListBindingImpl(final c.l.e_2 bindingComponent, @NonNull final View root)
	{
		this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
	}

	public IndexScrollerListBindingImpl(final c.l.e_2 bindingComponent, final View root, final Object[] bindings)
	{
		// headerContainer is bindings[0], recyclerView is 1, scrollContainer is 2 and
		// indexScroller is 3. headerContainer only has its tag cleared.
		super(bindingComponent, root, 0, (FrameLayout)bindings[2], (IndexScroller)bindings[3], (SharedViewPoolRecyclerView)bindings[1], (FrameLayout)bindings[0]);
		scrollContainer.setTag(null);
		indexScroller.setTag(null);
		recyclerView.setTag(null);
		headerContainer.setTag(null);
		Y(root);
		F();
	}

	@Override
	public boolean C()
	{
		synchronized(this)
		{
			return dirtyFlags != 0L;
		}
	}

	@Override
	public void F()
	{
		synchronized(this)
		{
			// Bits are presenter 4, scrollOffset 8, sectionIndex 0x20 and full rebind 0x40.
			dirtyFlags = 64L;
		}
		R();
	}

	@Override
	public boolean M(final int n, final Object o, final int n2)
	{
		// With no observed fields there is nothing to dispatch, so every change is reported as
		// unhandled.
		return false;
	}

	@Override
	public void setPresenter(@Nullable final FavoriteAlbumsListener favoriteAlbumsListener)
	{
		presenter = favoriteAlbumsListener;
		synchronized(this)
		{
			dirtyFlags |= 4L;
		}
		f(70);
		super.R();
	}

	@Override
	public void setScrollEnabled(final boolean scrollEnabled)
	{
		// This only stores the value. No bit is set, and p does not read scrollEnabled.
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
		f(50);
		super.R();
	}

	@Override
	public void setSectionIndex(final int sectionIndex)
	{
		this.sectionIndex = sectionIndex;
		synchronized(this)
		{
			dirtyFlags |= 0x20L;
		}
		f(103);
		super.R();
	}

	@Override
	public void p()
	{
		final long dirtyFlags;
		synchronized(this)
		{
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final FavoriteAlbumsListener presenter = this.presenter;
		final int scrollOffset = this.scrollOffset;
		final int sectionIndex = this.sectionIndex;
		// Each mask is the field's own bit plus rebind 0x40: 0x44 for presenter, 0x48 for offset,
		// 0x60 for section index.
		final long presenterDirty = dirtyFlags & 0x44L;
		final long sectionIndexDirty = dirtyFlags & 0x60L;
		if((dirtyFlags & 0x48L) != 0x0L)
		{
			c.l.o.h_2.g(this.scrollContainer, scrollOffset);
		}
		if(sectionIndexDirty != 0x0L)
		{
			// The int index is widened to float and applied to both the scroll container and the
			// recycler view.
			c.l.o.h_2.d(this.scrollContainer, (float)sectionIndex);
			c.l.o.h_2.d(this.recyclerView, (float)sectionIndex);
		}
		if(presenterDirty != 0x0L)
		{
			this.indexScroller.setListener(presenter);
		}
	}
}
