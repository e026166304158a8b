/*
 * Connects a SearchFromPhotoResultViewModel presenter to a title toolbar and a
 * PortSearchFromPhotoSuccessView. setPresenter sets bit 0x100 and requests a rebind.
 * executeBindings then reads eight observable fields from the presenter, registers each in its own
 * slot 0 to 7, and copies their current values into the success view. Later changes to any field
 * come back through onFieldChange, whose handler sets only that field's bit, so the next bind
 * refreshes just that value. The presenter itself is not observed; replacing it is the only way to
 * change the toolbar model and the view's listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.search.photo.result.SearchFromPhotoResultViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.image.dto.PhotoSearchTarget;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.data.search.dto.PhotoSearchResult;
import fm.awa.liverpool.ui.search.photo.success.PortSearchFromPhotoSuccessView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;
import fm.awa.liverpool.util.StringResource;

public class PhotoSearchSuccessBinding extends PortSearchFromPhotoSuccessBinding
{
	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	public static final SparseIntArray VIEW_ID_MAP;
	@NonNull
	public final FrameLayout container;
	@NonNull
	public final TitleToolbarView toolbar;
	// One bit per observable field; 0x100 marks the presenter, 0x200 a full rebind.
	public long dirtyFlags = -1L;

	static
	{
		INCLUDES = null;
		VIEW_ID_MAP = null;
	}

	public PhotoSearchSuccessBinding(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root)
	{
		// 3 is the number of views in the layout; the next constructor casts indices 0 to 2.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
	}

	public PhotoSearchSuccessBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings)
	{
		// 8 tells the base class how many observable slots to track; it matches slots 0 to 7 used
		// by updateRegistration and onFieldChange.
		super(bindingComponent, root, 8, (PortSearchFromPhotoSuccessView)bindings[1]);
		container = (FrameLayout)bindings[0];
		container.setTag(null);
		toolbar = (TitleToolbarView)bindings[2];
		toolbar.setTag(null);
		photoSuccessView.setTag(null);
		setRootTag(root);
		// Sets the full-rebind bit, so the first bind reads every field even before a presenter is
		// set.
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
			dirtyFlags = 512L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
	{
		// localFieldId is the slot passed to updateRegistration in executeBindings. These case
		// numbers and those slots must stay in step, or a change would set another field's bit.
		switch(localFieldId)
		{
			case 0:
			{
				return onChangeMediaPlayingState((androidx.databinding.ObservableField)object, fieldId);
			}
			case 1:
			{
				return onChangeResult((androidx.databinding.ObservableField)object, fieldId);
			}
			case 2:
			{
				return onChangeTarget((androidx.databinding.ObservableField)object, fieldId);
			}
			case 3:
			{
				return onChangeAccountHold((ObservableBoolean)object, fieldId);
			}
			case 4:
			{
				return onChangeMiniPlayerState((androidx.databinding.ObservableField)object, fieldId);
			}
			case 5:
			{
				return onChangeSealed((ObservableBoolean)object, fieldId);
			}
			case 6:
			{
				return onChangeArtistPlan((ObservableBoolean)object, fieldId);
			}
			case 7:
			{
				return onChangePreStandardTermMessage((androidx.databinding.ObservableField)object, fieldId);
			}
			default:
			{
				return false;
			}
		}
	}

	@Override
	public void setPresenter(@Nullable final SearchFromPhotoResultViewModel searchFromPhotoResultViewModel)
	{
		// The presenter is written outside the lock; only the dirty-bit update is synchronized.
		presenter = searchFromPhotoResultViewModel;
		synchronized(this)
		{
			dirtyFlags |= 256L;
		}
		notifyPropertyChanged(147);
		super.requestRebind();
	}

	public final boolean onChangeAccountHold(final ObservableBoolean observableBoolean, final int fieldId)
	{
		// ObservableBoolean and ObservableField report a change of their own value with field id
		// 0. Any other id returns false, so no rebind is scheduled; the same rule holds in every
		// handler below.
		if(fieldId == 0)
		{
			synchronized(this)
			{
				dirtyFlags |= 8L;
			}
			return true;
		}
		else
		{
			return false;
		}
	}

	public final boolean onChangeArtistPlan(final ObservableBoolean observableBoolean, final int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				dirtyFlags |= 64L;
			}
			return true;
		}
		else
		{
			return false;
		}
	}

	public final boolean onChangeMediaPlayingState(final androidx.databinding.ObservableField<MediaPlayingState> observableField, final int fieldId)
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

	public final boolean onChangeMiniPlayerState(final androidx.databinding.ObservableField<MiniPlayerState> observableField, final int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				dirtyFlags |= 16L;
			}
			return true;
		}
		else
		{
			return false;
		}
	}

	public final boolean onChangePreStandardTermMessage(final androidx.databinding.ObservableField<StringResource> observableField, final int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				dirtyFlags |= 128L;
			}
			return true;
		}
		else
		{
			return false;
		}
	}

	public final boolean onChangeResult(final androidx.databinding.ObservableField<PhotoSearchResult.Success> observableField, final int fieldId)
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

	public final boolean onChangeSealed(final ObservableBoolean observableBoolean, final int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				dirtyFlags |= 32L;
			}
			return true;
		}
		else
		{
			return false;
		}
	}

	public final boolean onChangeTarget(final androidx.databinding.ObservableField<PhotoSearchTarget> observableField, final int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				dirtyFlags |= 4L;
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
			// Reading and clearing the bits inside one lock lets changes that arrive during the
			// bind mark a new pass.
			this.dirtyFlags = 0L;
		}
		final SearchFromPhotoResultViewModel presenter = this.presenter;
		TitleToolbarViewModel titleToolbarViewModel = null;
		MediaPlayingState mediaPlayingState = null;
		PhotoSearchResult.Success result = null;
		PhotoSearchTarget target = null;
		boolean accountHold = false;
		MiniPlayerState miniPlayerState = null;
		boolean sealed = false;
		boolean artistPlan = false;
		StringResource preStandardTermMessage = null;
		// Every mask below combines one field bit with 0x300, so a new presenter or invalidateAll
		// rereads all eight fields. Example: when only the sealed field changes, dirtyFlags is
		// 0x20. Only the 0x320 read and setSealed run, and the view keeps its earlier values for
		// the rest.
		if((dirtyFlags & 0x3FFL) != 0x0L)
		{
			if((dirtyFlags & 0x300L) != 0x0L)
			{
				if(presenter != null)
				{
					// With no presenter, titleToolbarViewModel stays null and the toolbar receives
					// null below.
					titleToolbarViewModel = presenter.getTitleToolbarViewModel();
				}
			}
			if((dirtyFlags & 0x301L) != 0x0L)
			{
				androidx.databinding.ObservableField<MediaPlayingState> mediaPlayingStateField;
				if(presenter != null)
				{
					mediaPlayingStateField = presenter.getPlayingState();
				}
				else
				{
					mediaPlayingStateField = null;
				}
				// Registering a null field drops whatever slot 0 observed before, so a previous
				// presenter's field stops triggering rebinds; the same holds for each slot below.
				updateRegistration(0, mediaPlayingStateField);
				if(mediaPlayingStateField != null)
				{
					mediaPlayingState = mediaPlayingStateField.get();
				}
			}
			if((dirtyFlags & 0x302L) != 0x0L)
			{
				androidx.databinding.ObservableField<PhotoSearchResult.Success> resultField;
				if(presenter != null)
				{
					resultField = presenter.getSearchResult();
				}
				else
				{
					resultField = null;
				}
				updateRegistration(1, resultField);
				if(resultField != null)
				{
					result = resultField.get();
				}
			}
			if((dirtyFlags & 0x304L) != 0x0L)
			{
				androidx.databinding.ObservableField<PhotoSearchTarget> targetField;
				if(presenter != null)
				{
					targetField = presenter.getPhotoSearchTargets();
				}
				else
				{
					targetField = null;
				}
				updateRegistration(2, targetField);
				if(targetField != null)
				{
					target = targetField.get();
				}
			}
			if((dirtyFlags & 0x308L) != 0x0L)
			{
				ObservableBoolean accountHoldField;
				if(presenter != null)
				{
					// accountHold is read from getSubscribedFlag and falls back to false when
					// there is no presenter or field.
					accountHoldField = presenter.getSubscribedFlag();
				}
				else
				{
					accountHoldField = null;
				}
				updateRegistration(3, accountHoldField);
				if(accountHoldField != null)
				{
					accountHold = accountHoldField.get();
				}
				else
				{
					accountHold = false;
				}
			}
			if((dirtyFlags & 0x310L) != 0x0L)
			{
				androidx.databinding.ObservableField<MiniPlayerState> miniPlayerStateField;
				if(presenter != null)
				{
					miniPlayerStateField = presenter.getMiniPlayerState();
				}
				else
				{
					miniPlayerStateField = null;
				}
				updateRegistration(4, miniPlayerStateField);
				if(miniPlayerStateField != null)
				{
					miniPlayerState = miniPlayerStateField.get();
				}
			}
			if((dirtyFlags & 0x320L) != 0x0L)
			{
				ObservableBoolean sealedField;
				if(presenter != null)
				{
					sealedField = presenter.getSealVisible();
				}
				else
				{
					sealedField = null;
				}
				updateRegistration(5, sealedField);
				if(sealedField != null)
				{
					sealed = sealedField.get();
				}
				else
				{
					sealed = false;
				}
			}
			if((dirtyFlags & 0x340L) != 0x0L)
			{
				ObservableBoolean artistPlanField;
				if(presenter != null)
				{
					// artistPlan is read from getPremiumFlag, with the same false fallback.
					artistPlanField = presenter.getPremiumFlag();
				}
				else
				{
					artistPlanField = null;
				}
				updateRegistration(6, artistPlanField);
				if(artistPlanField != null)
				{
					artistPlan = artistPlanField.get();
				}
				else
				{
					artistPlan = false;
				}
			}
			if((dirtyFlags & 0x380L) != 0x0L)
			{
				androidx.databinding.ObservableField<StringResource> preStandardTermMessageField;
				if(presenter != null)
				{
					preStandardTermMessageField = presenter.getTermMenuText();
				}
				else
				{
					preStandardTermMessageField = null;
				}
				updateRegistration(7, preStandardTermMessageField);
				if(preStandardTermMessageField != null)
				{
					preStandardTermMessage = preStandardTermMessageField.get();
				}
			}
		}
		// This branch runs only for the presenter or full-rebind bits, so the toolbar's listener
		// and view data and the success view's listener always change together.
		if((dirtyFlags & 0x300L) != 0x0L)
		{
			this.toolbar.setListener(titleToolbarViewModel);
			this.toolbar.setViewData(titleToolbarViewModel);
			this.photoSuccessView.setListener(presenter);
		}
		// The setters run after all reads, each under the same mask that refreshed its value. A
		// value whose read was skipped therefore never pushes its null or false default into the
		// view.
		if((dirtyFlags & 0x308L) != 0x0L)
		{
			this.photoSuccessView.setAccountHold(accountHold);
		}
		if((dirtyFlags & 0x340L) != 0x0L)
		{
			this.photoSuccessView.setArtistPlan(artistPlan);
		}
		if((dirtyFlags & 0x301L) != 0x0L)
		{
			this.photoSuccessView.setCurrentMediaPlayingState(mediaPlayingState);
		}
		if((dirtyFlags & 0x310L) != 0x0L)
		{
			this.photoSuccessView.setMiniPlayerState(miniPlayerState);
		}
		if((dirtyFlags & 0x380L) != 0x0L)
		{
			this.photoSuccessView.setPreStandardTermMessage(preStandardTermMessage);
		}
		if((dirtyFlags & 0x302L) != 0x0L)
		{
			this.photoSuccessView.setResult(result);
		}
		if((dirtyFlags & 0x320L) != 0x0L)
		{
			this.photoSuccessView.setSealed(sealed);
		}
		if((dirtyFlags & 0x304L) != 0x0L)
		{
			this.photoSuccessView.setTarget(target);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only the presenter id is accepted; any other id returns false and changes nothing.
		if (147 == variableId) {
			setPresenter((SearchFromPhotoResultViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
