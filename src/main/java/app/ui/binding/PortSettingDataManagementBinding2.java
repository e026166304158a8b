/*
 * Binds a data-management settings screen: cache and storage values, counts of items not
 * downloaded, and action rows. A DataManagementState held in listener supplies observable texts
 * and flags, and a SettingDataManagementActions view model receives clicks. Each of the fourteen
 * observables has a registration slot with its own dirty bit. onFieldChange sets that bit, and
 * executeBindings rereads only those observables and updates only the views whose masks match.
 * Clicks go through PositionClickListener objects built in the constructor, which call onItemClick
 * with a fixed number that selects the view-model action.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.IconLabelViewKt;
import app.ui.adapter.LabeledValueViewKt;
import app.ui.binding2.ViewExtKt;
import app.settings.datamanagement.SettingDataManagementActions;
import app.ui.listener.PositionClickListener;
import app.events.DistinctStringLiveData;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.IconLabelView;
import fm.awa.liverpool.ui.common.view.LabeledValueView;
import fm.awa.liverpool.ui.setting.data_management.PortSettingDataManagementView;

/**
 * Implements ClickCallback so the PositionClickListener objects can call back into onItemClick on
 * this binding.
 */
public class PortSettingDataManagementBinding2
		extends DataManagementBinding
		implements PositionClickListener.ClickCallback
{
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	public final View.OnClickListener clickListener7;
	public final LinearLayout container;

	/**
	 * Bits 0-13 match registration slots 0-13, bit 14 marks a new view model, bit 15 a new state
	 * object and bit 16 a full invalidation. Every view mask combines one slot bit with bits 15
	 * and 16, e.g. 98305 = 65536 + 32768 + 1 for slot 0.
	 */
	public long mDirtyFlags;
	public final View.OnClickListener clickListener3;
	public final View.OnClickListener clickListener8;
	public final View.OnClickListener clickListener4;
	public final IconLabelView iconLabelFour;
	public final IconLabelView iconLabelOne;
	public final IconLabelView iconLabelThree;
	public final IconLabelView iconLabelTwo;
	public final View.OnClickListener clickListener1;
	public final View.OnClickListener clickListener5;
	public final View.OnClickListener clickListener2;
	public final ScrollView scrollView;
	public final TextView textOne;
	public final TextView textThree;
	public final TextView textTwo;
	public final View.OnClickListener clickListener6;
	public final LabeledValueView valueFive;
	public final LabeledValueView valueFour;
	public final LabeledValueView valueOne;
	public final LabeledValueView valueThree;
	public final LabeledValueView valueTwo;

	public PortSettingDataManagementBinding2(DataBindingComponent bindingComponent, View root) {
		// mapBindings collects the 14 views into the array that the other constructor indexes.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Non-zero means some view is stale; right after invalidateAll only bit 16 is set.
			return mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Only bit 16 is set, and every mask in executeBindings includes it, so every
			// observable is reread and every view, click handlers included, is rebound.
			mDirtyFlags = 65536L;
		}

		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
		// reports no change.
		switch(localFieldId) {
		case 0:
			return onChangeSlot0((DistinctStringLiveData) object, fieldId);
		case 1:
			return onChangeSlot1((DistinctStringLiveData) object, fieldId);
		case 2:
			return onChangeSlot2((DistinctStringLiveData) object, fieldId);
		case 3:
			return onChangeFlagThree((ObservableBoolean) object, fieldId);
		case 4:
			return onChangeFlagFour((ObservableBoolean) object, fieldId);
		case 5:
			return onChangeSlot5((DistinctStringLiveData) object, fieldId);
		case 6:
			return onChangeSlot6((DistinctStringLiveData) object, fieldId);
		case 7:
			return onChangeFlagSeven((ObservableBoolean) object, fieldId);
		case 8:
			return onChangeSlot8((DistinctStringLiveData) object, fieldId);
		case 9:
			return onChangeFlagNine((ObservableBoolean) object, fieldId);
		case 10:
			return onChangeSlot10((DistinctStringLiveData) object, fieldId);
		case 11:
			return onChangeSlot11((DistinctStringLiveData) object, fieldId);
		case 12:
			// Slot 12 is the only one holding an ObservableField of MiniPlayerState rather than a
			// text or a flag.
			return onChangeMiniPlayer((ObservableField<MiniPlayerState>) object, fieldId);
		case 13:
			return onChangeSlot13((DistinctStringLiveData) object, fieldId);
		default:
			return false;
		}
	}

	public final boolean onChangeMiniPlayer(ObservableField<MiniPlayerState> mp, int fieldId) {
		// Only fieldId 0, a change of the whole value, marks slot 12 (4096), which drives the
		// container's bottom padding.
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 4096L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeSlot0(DistinctStringLiveData data, int fieldId) {
		// Slot 0 (bit 1) causes valueTwo's downloaded-tracks text to be reread.
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeSlot10(DistinctStringLiveData data, int fieldId) {
		// Slot 10 (bit 1024) feeds valueFour's free-space text.
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 1024L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeSlot11(DistinctStringLiveData data, int fieldId) {
		// Slot 11 (bit 2048) feeds valueOne's cache-size text.
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 2048L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(SettingDataManagementActions ViewModel) {
		viewModel = ViewModel;
		synchronized(this) {
			// Bit 14 is not in any mask read by executeBindings, so a new view model redraws
			// nothing. The click handlers read viewModel at click time.
			mDirtyFlags |= 16384L;
		}
		notifyPropertyChanged(70);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0L;
		// Taking and clearing the bits under the lock lets changes that arrive during binding set
		// new bits for the next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// The state object drives every value below; if it is null, each getter is skipped, each
		// slot is registered with null, and the views get null texts and false flags.
		PortSettingDataManagementView.DataManagementState dataManagementState = listener;
		boolean valueFiveEnabled = false;
		boolean valueFiveVisible = false;
		float containerPaddingBottom = 0.0F;
		String valueThreeText = null;
		String iconLabelTwoText = null;
		String valueFourText = null;
		String iconLabelThreeText = null;
		boolean textOneEnabled = false;
		String iconLabelFourText = null;
		String valueOneText = null;
		String valueTwoText = null;
		String iconLabelOneText = null;
		String valueFiveText = null;
		boolean textThreeEnabled = false;
		// 114687 is bits 0-13 plus 15 and 16, so a pass triggered only by bit 14 reads nothing.
		if((dirtyFlags & 114687L) != 0L) {
			if((dirtyFlags & 98305L) != 0L) {
				ObservableField valueTwoField = dataManagementState != null ? dataManagementState.getDownloadedTracksText() : null;
				// Registering in the same branch that reads the value keeps slot 0 attached to the
				// current state's observable; updateRegistration drops the earlier observable when
				// the state object changes.
				updateRegistration(0, valueTwoField);
				if(valueTwoField != null) {
					valueTwoText = (String) valueTwoField.get();
				}
			}
			if((dirtyFlags & 98306L) != 0L) {
				ObservableField iconLabelTwoField = dataManagementState != null ? dataManagementState.getNotDownloadedAlbumCountText() : null;
				updateRegistration(1, iconLabelTwoField);
				if(iconLabelTwoField != null) {
					iconLabelTwoText = (String) iconLabelTwoField.get();
				}
			}
			if((dirtyFlags & 98308L) != 0L) {
				ObservableField iconLabelThreeField = dataManagementState != null ? dataManagementState.getNotDownloadedTrackCountText() : null;
				updateRegistration(2, iconLabelThreeField);
				if(iconLabelThreeField != null) {
					iconLabelThreeText = (String) iconLabelThreeField.get();
				}
			}
			if((dirtyFlags & 98312L) != 0L) {
				// Slot 3 enables the storage row and slot 4 below controls its visibility, so
				// valueFive reacts to two flags and one text slot.
				ObservableBoolean valueFiveEnabledFlag = dataManagementState != null ? dataManagementState.getCanUsePhysicalStorage() : null;
				updateRegistration(3, valueFiveEnabledFlag);
				if(valueFiveEnabledFlag != null) {
					valueFiveEnabled = valueFiveEnabledFlag.get();
				}
			}
			if((dirtyFlags & 98320L) != 0L) {
				ObservableBoolean valueFiveVisibleFlag = dataManagementState != null ? dataManagementState.getDownloadStorageAvailable() : null;
				updateRegistration(4, valueFiveVisibleFlag);
				if(valueFiveVisibleFlag != null) {
					valueFiveVisible = valueFiveVisibleFlag.get();
				}
			}
			if((dirtyFlags & 98336L) != 0L) {
				ObservableField valueFiveField = dataManagementState != null ? dataManagementState.getStorageTypeText() : null;
				updateRegistration(5, valueFiveField);
				if(valueFiveField != null) {
					valueFiveText = (String) valueFiveField.get();
				}
			}
			if((dirtyFlags & 98368L) != 0L) {
				ObservableField valueThreeField = dataManagementState != null ? dataManagementState.getStorageFileSizeText() : null;
				updateRegistration(6, valueThreeField);
				if(valueThreeField != null) {
					valueThreeText = (String) valueThreeField.get();
				}
			}
			if((dirtyFlags & 98432L) != 0L) {
				ObservableBoolean textThreeEnabledFlag = dataManagementState != null ? dataManagementState.getHasDownloadedTracks() : null;
				updateRegistration(7, textThreeEnabledFlag);
				if(textThreeEnabledFlag != null) {
					textThreeEnabled = textThreeEnabledFlag.get();
				}
			}
			if((dirtyFlags & 98560L) != 0L) {
				ObservableField iconLabelOneField = dataManagementState != null ? dataManagementState.getNotDownloadedArtistCountText() : null;
				updateRegistration(8, iconLabelOneField);
				if(iconLabelOneField != null) {
					iconLabelOneText = (String) iconLabelOneField.get();
				}
			}
			if((dirtyFlags & 98816L) != 0L) {
				ObservableBoolean textOneEnabledFlag = dataManagementState != null ? dataManagementState.getDeleteNotDownloadedEnabled() : null;
				updateRegistration(9, textOneEnabledFlag);
				if(textOneEnabledFlag != null) {
					textOneEnabled = textOneEnabledFlag.get();
				}
			}
			if((dirtyFlags & 99328L) != 0L) {
				ObservableField valueFourField = dataManagementState != null ? dataManagementState.getFreeSpaceText() : null;
				updateRegistration(10, valueFourField);
				if(valueFourField != null) {
					valueFourText = (String) valueFourField.get();
				}
			}
			if((dirtyFlags & 100352L) != 0L) {
				ObservableField valueOneField = dataManagementState != null ? dataManagementState.getCacheSizeText() : null;
				updateRegistration(11, valueOneField);
				if(valueOneField != null) {
					valueOneText = (String) valueOneField.get();
				}
			}
			if((dirtyFlags & 102400L) != 0L) {
				ObservableField<MiniPlayerState> miniPlayerStateField = dataManagementState != null ? dataManagementState.getMiniPlayerState() : null;
				updateRegistration(12, miniPlayerStateField);
				// A null field or a null value counts as hidden, so the padding falls back to the
				// normal bar height.
				MiniPlayerState miniPlayerState = miniPlayerStateField != null ? miniPlayerStateField.get() : null;
				boolean miniPlayerVisible = miniPlayerState != null ? miniPlayerState.isVisible() : false;
				dirtyFlags |= miniPlayerVisible ? 262144L : 131072L;
				// Leave room for the bottom app bar, which is taller while the mini player is shown
				Resources resources = this.container.getResources();
				int bottomBarHeightRes = miniPlayerVisible ? fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded : fm.awa.liverpool.R.dimen.bottom_app_bar_height;
				// getDimension returns a pixel size as a float, which setPaddingBottom takes as
				// is.
				containerPaddingBottom = resources.getDimension(bottomBarHeightRes);
			}
			if((dirtyFlags & 106496L) != 0L) {
				ObservableField iconLabelFourField = dataManagementState != null ? dataManagementState.getNotDownloadedPlaylistCountText() : null;
				updateRegistration(13, iconLabelFourField);
				if(iconLabelFourField != null) {
					iconLabelFourText = (String) iconLabelFourField.get();
				}
			}
		}
		// containerPaddingBottom stays 0 unless the block above ran, and this same mask guarantees
		// that it did.
		if((dirtyFlags & 102400L) != 0L) {
			androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, containerPaddingBottom);
		}
		if((dirtyFlags & 98560L) != 0L) {
			IconLabelViewKt.setSubText(this.iconLabelOne, iconLabelOneText);
		}
		// Listeners are attached once per full rebind. PositionClickListener objects are final and forward
		// to onItemClick, so they never need rebinding when the view model changes.
		if((dirtyFlags & 65536L) != 0L) {
			ViewExtKt.setOnClick(this.iconLabelOne, clickListener5, null, null);
			ViewExtKt.setOnClick(this.iconLabelTwo, clickListener6, null, null);
			ViewExtKt.setOnClick(this.iconLabelThree, clickListener7, null, null);
			ViewExtKt.setOnClick(this.textOne, clickListener8, null, null);
			ViewExtKt.setOnClick(this.textTwo, clickListener1, null, null);
			ViewExtKt.setOnClick(this.valueFive, clickListener2, null, null);
			ViewExtKt.setOnClick(this.textThree, clickListener3, null, null);
			ViewExtKt.setOnClick(this.iconLabelFour, clickListener4, null, null);
		}
		if((dirtyFlags & 98306L) != 0L) {
			IconLabelViewKt.setSubText(this.iconLabelTwo, iconLabelTwoText);
		}
		if((dirtyFlags & 98308L) != 0L) {
			IconLabelViewKt.setSubText(this.iconLabelThree, iconLabelThreeText);
		}
		if((dirtyFlags & 98816L) != 0L) {
			this.textOne.setEnabled(textOneEnabled);
		}
		if((dirtyFlags & 100352L) != 0L) {
			LabeledValueViewKt.setValueText(this.valueOne, valueOneText);
		}
		if((dirtyFlags & 98305L) != 0L) {
			LabeledValueViewKt.setValueText(this.valueTwo, valueTwoText);
		}
		if((dirtyFlags & 98368L) != 0L) {
			LabeledValueViewKt.setValueText(this.valueThree, valueThreeText);
		}
		if((dirtyFlags & 99328L) != 0L) {
			LabeledValueViewKt.setValueText(this.valueFour, valueFourText);
		}
		// Example: toggling canUsePhysicalStorage sets bit 3 (8); of all masks only 98312 contains
		// 8, so only setEnabled on valueFive runs.
		if((dirtyFlags & 98312L) != 0L) {
			this.valueFive.setEnabled(valueFiveEnabled);
		}
		if((dirtyFlags & 98336L) != 0L) {
			LabeledValueViewKt.setValueText(this.valueFive, valueFiveText);
		}
		if((dirtyFlags & 98320L) != 0L) {
			// setVisible receives false whenever the flag is false or the state is null.
			ViewExtKt.setVisible(this.valueFive, valueFiveVisible);
		}
		if((dirtyFlags & 98432L) != 0L) {
			this.textThree.setEnabled(textThreeEnabled);
		}
		if((dirtyFlags & 106496L) != 0L) {
			IconLabelViewKt.setSubText(this.iconLabelFour, iconLabelFourText);
		}
	}

	public final boolean onChangeFlagFour(ObservableBoolean data, int fieldId) {
		// Slot 4 (bit 16) controls valueFive's visibility.
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeFlagNine(ObservableBoolean data, int fieldId) {
		// Slot 9 (bit 512) enables textOne.
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 512L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeFlagSeven(ObservableBoolean data, int fieldId) {
		// Slot 7 (bit 128) enables textThree.
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 128L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeFlagThree(ObservableBoolean data, int fieldId) {
		// Slot 3 (bit 8) enables valueFive.
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	public PortSettingDataManagementBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 14 is the number of observable slots, matching ids 0-13 used in executeBindings.
		super(bindingComponent, root, 14);
		this.mDirtyFlags = -1L;
		// bindings[0] is the root scroll view and [1] the container; [2]-[9] hold valueOne to
		// valueFive, textTwo, textThree and iconLabelFour, and [10]-[13] hold iconLabelOne to
		// iconLabelThree and textOne, so the indices do not follow field order.
		this.scrollView = (ScrollView) bindings[0];
		this.scrollView.setTag(null);
		this.container = (LinearLayout) bindings[1];
		this.container.setTag(null);
		this.iconLabelOne = (IconLabelView) bindings[10];
		this.iconLabelOne.setTag(null);
		this.iconLabelTwo = (IconLabelView) bindings[11];
		this.iconLabelTwo.setTag(null);
		this.iconLabelThree = (IconLabelView) bindings[12];
		this.iconLabelThree.setTag(null);
		this.textOne = (TextView) bindings[13];
		this.textOne.setTag(null);
		this.valueOne = (LabeledValueView) bindings[2];
		this.valueOne.setTag(null);
		this.textTwo = (TextView) bindings[3];
		this.textTwo.setTag(null);
		this.valueTwo = (LabeledValueView) bindings[4];
		this.valueTwo.setTag(null);
		this.valueThree = (LabeledValueView) bindings[5];
		this.valueThree.setTag(null);
		this.valueFour = (LabeledValueView) bindings[6];
		this.valueFour.setTag(null);
		this.valueFive = (LabeledValueView) bindings[7];
		this.valueFive.setTag(null);
		this.textThree = (TextView) bindings[8];
		this.textThree.setTag(null);
		this.iconLabelFour = (IconLabelView) bindings[9];
		this.iconLabelFour.setTag(null);
		setRootTag(root);
		// The number given to each PositionClickListener is the case that onItemClick handles for that
		// view. The two must stay in step.
		this.clickListener7 = new PositionClickListener(this, 7);
		this.clickListener3 = new PositionClickListener(this, 3);
		this.clickListener8 = new PositionClickListener(this, 8);
		this.clickListener4 = new PositionClickListener(this, 4);
		this.clickListener1 = new PositionClickListener(this, 1);
		this.clickListener5 = new PositionClickListener(this, 5);
		this.clickListener2 = new PositionClickListener(this, 2);
		this.clickListener6 = new PositionClickListener(this, 6);
		// invalidateAll comes last so that the rebind it requests finds every view and click
		// listener assigned.
		this.invalidateAll();
	}

	@Override
	public void setListener(PortSettingDataManagementView.DataManagementState Listener) {
		listener = Listener;
		synchronized(this) {
			// Bit 15 is in every data mask, so a new state object rereads all fourteen observables
			// and re-registers each slot, but click handlers are not rebound.
			mDirtyFlags |= 32768L;
		}
		// 146 is the variable id that setVariable routes to this setter.
		notifyPropertyChanged(146);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int position, View view) {
		switch(position) {
		case 1:
			if(viewModel != null) {
				viewModel.onDeleteAllCacheClick();
			}
			break;
		case 2:
			if(viewModel != null) {
				viewModel.onDownloadStorageClick();
			}
			break;
		case 3:
			if(viewModel != null) {
				viewModel.onDeleteAllDownloadedClick();
			}
			break;
		case 4:
			if(viewModel != null) {
				viewModel.onNotDownloadedPlaylistClick();
			}
			break;
		case 5:
			if(viewModel != null) {
				viewModel.onNotDownloadedArtistClick();
			}
			break;
		case 6:
			if(viewModel != null) {
				viewModel.onNotDownloadedAlbumClick();
			}
			break;
		case 7:
			if(viewModel != null) {
				viewModel.onNotDownloadedTrackClick();
			}
			break;
		case 8:
			if(viewModel != null) {
				viewModel.onDeleteAllDownloadHistoryClick();
			}
			break;
		}
	}

	public final boolean onChangeSlot13(DistinctStringLiveData data, int fieldId) {
		// Slot 13 (bit 8192) feeds iconLabelFour's not-downloaded playlist count.
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 8192L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeSlot5(DistinctStringLiveData data, int fieldId) {
		// Slot 5 (bit 32) feeds valueFive's storage-type text.
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 32L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeSlot1(DistinctStringLiveData data, int fieldId) {
		// Slot 1 (bit 2) feeds iconLabelTwo's album count.
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeSlot2(DistinctStringLiveData data, int fieldId) {
		// Slot 2 (bit 4) feeds iconLabelThree's track count.
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeSlot6(DistinctStringLiveData data, int fieldId) {
		// Slot 6 (bit 64) feeds valueThree's file-size text.
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 64L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeSlot8(DistinctStringLiveData data, int fieldId) {
		// Slot 8 (bit 256) feeds iconLabelOne's artist count.
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 256L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// Returns false for any id other than 70 (view model) or 146 (state object), leaving both
		// fields untouched.
		boolean variableSet = true;
		if (70 == variableId) {
			setViewModel((SettingDataManagementActions) variable);
		}
		else if (146 == variableId) {
			setListener((PortSettingDataManagementView.DataManagementState) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
