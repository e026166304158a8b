/*
 * Drives a title TextView from an EditRoomListener. The listener's getVisible() boolean decides
 * whether the title is enabled, and its getAlpha() float sets the title's alpha. setListener sets
 * bit 0x4, the two observed fields set 0x1 and 0x2 through onFieldChange, and invalidateAll sets
 * 0x8. executeBindings refreshes only the values whose bits are set. The CarouselView is exposed
 * through the base class but not touched by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.CarouselView;
import fm.awa.liverpool.ui.room.queue.add.selected.EditRoomSelectedContentsView.EditRoomListener;

public class RoomSelectedContentsBinding extends EditRoomSelectedContentsBinding
{
	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	public static final SparseIntArray VIEW_ID_MAP;
	@NonNull
	public final LinearLayout container;
	public long dirtyFlags = -1L;

	static
	{
		INCLUDES = null;
		(VIEW_ID_MAP = new SparseIntArray()).put(R.id.carouselView, 2);
	}

	public RoomSelectedContentsBinding(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root)
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
	}

	public RoomSelectedContentsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings)
	{
		// 2 is the number of observable slots: slot 0 for the enabled flag and slot 1 for alpha,
		// matching the onFieldChange cases.
		super(bindingComponent, root, 2, (TextView)bindings[1], (CarouselView)bindings[2]);
		title.setTag(null);
		container = (LinearLayout)bindings[0];
		container.setTag(null);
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
			dirtyFlags = 8L;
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
				return onChangeEnabled((ObservableBoolean)object, fieldId);
			}
			case 1:
			{
				return onChangeAlpha((ObservableFloat)object, fieldId);
			}
			default:
			{
				return false;
			}
		}
	}

	@Override
	public void setListener(@Nullable final EditRoomListener editRoomListener)
	{
		listener = editRoomListener;
		synchronized(this)
		{
			// Bit 0x4 appears in both the 0xD and 0xE masks, so a new listener refreshes both the
			// enabled state and the alpha.
			dirtyFlags |= 4L;
		}
		notifyPropertyChanged(146);
		super.requestRebind();
	}

	public final boolean onChangeAlpha(final ObservableFloat observableFloat, final int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				dirtyFlags |= 2L;
			}
			return true;
		}
		else
		{
			return false;
		}
	}

	public final boolean onChangeEnabled(final ObservableBoolean observableBoolean, final int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				dirtyFlags |= 1L;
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
		final EditRoomListener listener = this.listener;
		float floatValue = 0.0f;
		boolean enabled = false;
		// 0xD covers the enabled, listener and full bits; 0xE covers the alpha, listener and full
		// bits. With a null listener both slots are unregistered and the defaults apply, so the
		// title gets alpha 0.0 and is disabled.
		if((dirtyFlags & 0xFL) != 0x0L)
		{
			if((dirtyFlags & 0xDL) != 0x0L)
			{
				ObservableBoolean enabledField;
				if(listener != null)
				{
					enabledField = listener.getVisible();
				}
				else
				{
					enabledField = null;
				}
				updateRegistration(0, enabledField);
				if(enabledField != null)
				{
					enabled = enabledField.get();
				}
			}
			if((dirtyFlags & 0xEL) != 0x0L)
			{
				ObservableFloat alphaField;
				if(listener != null)
				{
					alphaField = listener.getAlpha();
				}
				else
				{
					alphaField = null;
				}
				updateRegistration(1, alphaField);
				if(alphaField != null)
				{
					floatValue = alphaField.get();
				}
			}
		}
		// Alpha is written only when getBuildSdkInt() returns at least 11. Otherwise title keeps its current
		// alpha.
		if((dirtyFlags & 0xEL) != 0x0L && ViewDataBinding.getBuildSdkInt() >= 11)
		{
			this.title.setAlpha(floatValue);
		}
		// Example: after the visibility field flips to true, dirtyFlags is 0x1. Only the 0xD
		// branch matches, so setEnabled(true) runs and the alpha is left alone.
		if((dirtyFlags & 0xDL) != 0x0L)
		{
			this.title.setEnabled(enabled);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only the listener id is accepted; any other id returns false.
		if (146 == variableId) {
			setListener((EditRoomListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
