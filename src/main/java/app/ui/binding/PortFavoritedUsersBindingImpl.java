/*
 * Connects a FavoritedUsersViewModel presenter to a title toolbar and a PortFavoritedUsersView.
 * setPresenter sets bit 0x2, the single observed users field sets 0x1 through onChangeUsers, and
 * invalidateAll sets 0x4. executeBindings reads the toolbar model only on presenter or full
 * rebinds. It rereads and re-registers the users field whenever any bit is pending, then passes
 * the list to the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.favorite.model.FavoritedUserList;
import app.player.binder.y.a.FavoritedUsersViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.liverpool.ui.favorited.user.PortFavoritedUsersView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class PortFavoritedUsersBindingImpl extends PortFavoritedUsersBinding
{
	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	public static final SparseIntArray VIEW_ID_MAP;
	@NonNull
	public final FrameLayout container;
	@NonNull
	public final TitleToolbarView toolbar;
	/**
	 * Bits are 0x1 for the users field, 0x2 for the presenter and 0x4 for a full rebind.
	 */
	public long dirtyFlags = -1L;

	static
	{
		INCLUDES = null;
		VIEW_ID_MAP = null;
	}

	public PortFavoritedUsersBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root)
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
	}

	public PortFavoritedUsersBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings)
	{
		// 1 is the count of observable slots; the users field occupies slot 0.
		super(bindingComponent, root, 1, (PortFavoritedUsersView)bindings[1]);
		container = (FrameLayout)bindings[0];
		container.setTag(null);
		toolbar = (TitleToolbarView)bindings[2];
		toolbar.setTag(null);
		favoritedUsersView.setTag(null);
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
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
	{
		switch(localFieldId)
		{
			case 0:
			{
				return onChangeUsers((androidx.databinding.ObservableField)object, fieldId);
			}
			default:
			{
				return false;
			}
		}
	}

	@Override
	public void setPresenter(@Nullable final FavoritedUsersViewModel favoritedUsersViewModel)
	{
		presenter = favoritedUsersViewModel;
		synchronized(this)
		{
			// The presenter is assigned before the lock; notifyPropertyChanged and the rebind
			// request follow the bit update.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(147);
		super.requestRebind();
	}

	public final boolean onChangeUsers(final androidx.databinding.ObservableField<FavoritedUserList> observableField, final int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public void executeBindings()
	{
		final long dirtyFlags;
		synchronized(this)
		{
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final FavoritedUsersViewModel presenter = this.presenter;
		FavoritedUserList value = null;
		TitleToolbarViewModel titleToolbarViewModel = null;
		if((dirtyFlags & 0x7L) != 0x0L)
		{
			if((dirtyFlags & 0x6L) != 0x0L)
			{
				if(presenter != null)
				{
					titleToolbarViewModel = presenter.getTitleToolbarViewModel();
				}
			}
			// Unlike the toolbar model, this read sits only under the 0x7 test, so even a
			// users-only change calls presenter.getUsers() again and re-registers slot 0.
			androidx.databinding.ObservableField<FavoritedUserList> usersField;
			if(presenter != null)
			{
				usersField = presenter.getUsers();
			}
			else
			{
				usersField = null;
			}
			// A null field unregisters slot 0, so with no presenter setUsers receives null.
			updateRegistration(0, usersField);
			if(usersField != null)
			{
				value = usersField.get();
			}
		}
		// Example: setPresenter leaves 0x2. Both 0x6 and 0x7 match, so listeners, toolbar data and
		// users are all pushed. A users change alone leaves 0x1, and only setUsers runs.
		if((dirtyFlags & 0x6L) != 0x0L)
		{
			this.favoritedUsersView.setListener(presenter);
			this.toolbar.setListener(titleToolbarViewModel);
			this.toolbar.setViewData(titleToolbarViewModel);
		}
		if((dirtyFlags & 0x7L) != 0x0L)
		{
			this.favoritedUsersView.setUsers(value);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (147 == variableId) {
			setPresenter((FavoritedUsersViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
