/*
 * Binds a scrollable menu of seven MenuLineItemTextViews and a footer TextView to a
 * SettingTopListener (summary) and a MiniPlayerStateHolder (detail). Each item has its own
 * PositionClickListener with a position from 1 to 8, and onItemClick maps each position to one
 * summary callback, looked up at click time. The holder's ObservableField<MiniPlayerState> is
 * registered in slot 0. Its visibility chooses one of two bottom-bar height dimensions, which is
 * applied as the container's bottom padding. Dirty bits: 1 is the state, 2 is detail, 4 is summary
 * and 8 is a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.setting.top.MiniPlayerStateHolder;
import app.setting.top.SettingTopListener;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.MenuLineItemTextView;

public class MiniPlayerMenuBinding
extends LinearSectionBindingBase
implements PositionClickListener.ClickCallback {
	
	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewsWithIds;
	public long mDirtyFlags;
	public final View.OnClickListener footerClickListener;
	public final View.OnClickListener settingsClickListener;
	public final View.OnClickListener feedbackClickListener;
	public final View.OnClickListener searchClickListener;
	public final View.OnClickListener logoutClickListener;
	public final View.OnClickListener libraryClickListener;
	public final View.OnClickListener helpClickListener;
	public final View.OnClickListener homeClickListener;
	public final MenuLineItemTextView feedbackMenuItem;
	public final TextView footerText;
	public final MenuLineItemTextView helpMenuItem;
	public final MenuLineItemTextView homeMenuItem;
	public final MenuLineItemTextView libraryMenuItem;
	public final MenuLineItemTextView logoutMenuItem;
	public final ScrollView rootScrollView;
	public final MenuLineItemTextView searchMenuItem;
	public final MenuLineItemTextView settingsMenuItem;
	
	
	public MiniPlayerMenuBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings collects ten views: index 0 is the scroll view, index 1 goes to the base
		// constructor, indices 2 to 8 are the menu items and index 9 is the footer.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, MiniPlayerMenuBinding.includes, MiniPlayerMenuBinding.viewsWithIds));
	}
	
	
	public MiniPlayerMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the single observable slot, used for the mini player state.
		super(bindingComponent, root, 1, (LinearLayout)bindings[1]);
		// Starts with every bit set, although invalidateAll at the end of the constructor replaces
		// this with 8.
		this.mDirtyFlags = -1L;
		
		
		
		this.rootScrollView = (ScrollView)bindings[0];
		this.rootScrollView.setTag((Object)null);
		this.homeMenuItem = (MenuLineItemTextView)bindings[2];
		this.homeMenuItem.setTag((Object)null);
		this.searchMenuItem = (MenuLineItemTextView)bindings[3];
		this.searchMenuItem.setTag((Object)null);
		this.libraryMenuItem = (MenuLineItemTextView)bindings[4];
		this.libraryMenuItem.setTag((Object)null);
		this.settingsMenuItem = (MenuLineItemTextView)bindings[5];
		this.settingsMenuItem.setTag((Object)null);
		this.helpMenuItem = (MenuLineItemTextView)bindings[6];
		this.helpMenuItem.setTag((Object)null);
		this.feedbackMenuItem = (MenuLineItemTextView)bindings[7];
		this.feedbackMenuItem.setTag((Object)null);
		this.logoutMenuItem = (MenuLineItemTextView)bindings[8];
		this.logoutMenuItem.setTag((Object)null);
		this.footerText = (TextView)bindings[9];
		this.footerText.setTag((Object)null);
		this.container.setTag((Object)null);
		this.setRootTag(root);
		// Positions: home 1, search 2, library 3, settings 4, help 5, feedback 6, logout 7 and
		// footer 8. onItemClick switches on these exact values.
		this.footerClickListener = new PositionClickListener((PositionClickListener.ClickCallback)this, 8);
		this.settingsClickListener = new PositionClickListener((PositionClickListener.ClickCallback)this, 4);
		this.feedbackClickListener = new PositionClickListener((PositionClickListener.ClickCallback)this, 6);
		this.searchClickListener = new PositionClickListener((PositionClickListener.ClickCallback)this, 2);
		this.logoutClickListener = new PositionClickListener((PositionClickListener.ClickCallback)this, 7);
		this.libraryClickListener = new PositionClickListener((PositionClickListener.ClickCallback)this, 3);
		this.helpClickListener = new PositionClickListener((PositionClickListener.ClickCallback)this, 5);
		this.homeClickListener = new PositionClickListener((PositionClickListener.ClickCallback)this, 1);
		// Runs after every listener exists, so the first binding attaches all eight of them.
		this.invalidateAll();
	}
	
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if ((this.mDirtyFlags) != 0) {
				return true;
			}
			return false;
		}
	}
	
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 8 matches both mask 0x8 (click listeners) and mask 0xB (padding), so a full
			// invalidation refreshes everything.
			this.mDirtyFlags = 8L;
		}
		this.requestRebind();
	}
	
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the only slot. Any other id reports no change.
		if (localFieldId == 0) {
			return this.onChangeMiniPlayerState((ObservableField<MiniPlayerState>)object, fieldId);
		}
		return false;
	}
	
	
	@Override
	public final void onItemClick(int position, View view) {
		boolean javaLangObjectNull;
		boolean has;
		boolean has2;
		boolean has3;
		boolean has4;
		boolean has5;
		boolean has6;
		boolean has7;
		
		switch (position) {
			case 8: {
				// Position 8 (the footer) calls onRestartClick. Each case reads summary at click
				// time and does nothing while it is null.
				SettingTopListener settingTopListener = this.summary;
				if(settingTopListener == null){
					javaLangObjectNull = false;
				} else {
					javaLangObjectNull = true;
				}
				if (javaLangObjectNull) {
					this.summary.onRestartClick();
				}
				break;
			}
			case 7: {
				// Position 7 (logout) calls onLogoutClick.
				SettingTopListener settingTopListener3 = this.summary;
				if(settingTopListener3 == null){
					has4 = false;
				} else {
					has4 = true;
				}
				if (has4) {
					this.summary.onLogoutClick();
				}
				break;
			}
			case 6: {
				// Position 6 (feedback) calls onDeviceAuthClick.
				SettingTopListener settingTopListener2 = this.summary;
				if(settingTopListener2 == null){
					has3 = false;
				} else {
					has3 = true;
				}
				if (has3) {
					this.summary.onDeviceAuthClick();
				}
				break;
			}
			case 5: {
				// Position 5 (help) calls onPrivacyClick.
				SettingTopListener settingTopListener6 = this.summary;
				if(settingTopListener6 == null){
					has7 = false;
				} else {
					has7 = true;
				}
				if (has7) {
					this.summary.onPrivacyClick();
				}
				break;
			}
			case 4: {
				// Position 4 (settings) calls onLicenseClick.
				SettingTopListener settingTopListener1 = this.summary;
				if(settingTopListener1 == null){
					has2 = false;
				} else {
					has2 = true;
				}
				if (has2) {
					this.summary.onLicenseClick();
				}
				break;

			}
			case 3: {
				// Position 3 (library) calls onPlaybackClick.
				SettingTopListener settingTopListener5 = this.summary;
				if(settingTopListener5 == null){
					has6 = false;
				} else {
					has6 = true;
				}
				if (has6) {
					this.summary.onPlaybackClick();
				}
				break;

			}
			case 2: {
				// Position 2 (search) calls onAccountClick.
				SettingTopListener settingTopListener4 = this.summary;
				if(settingTopListener4 == null){
					has5 = false;
				} else {
					has5 = true;
				}
				if (has5) {
					this.summary.onAccountClick();
				}
				break;
			}
			case 1: {
				// Position 1 (home) calls onNotificationsClick. Any position outside 1 to 8 falls
				// through the switch and nothing happens.
				SettingTopListener settingTopListener = this.summary;
				if(settingTopListener == null){
					has = false;
				} else {
					has = true;
				}
				if (has) {
					this.summary.onNotificationsClick();
				}
				break;
			}
		}
	}
	
	
	@Override
	public void setSummary(SettingTopListener view) {
		this.summary = view;
		synchronized (this) {
			// No mask in executeBindings contains bit 4, so a new summary rebinds no view. It is
			// used only through the field reads in onItemClick.
			this.mDirtyFlags |= 4L;
		}
		this.notifyPropertyChanged(70);
		super.requestRebind();
	}
	
	
	@Override
	public void setDetail(MiniPlayerStateHolder stateHolder) {
		this.detail = stateHolder;
		synchronized (this) {
			// Bit 2 is inside mask 0xB, so a new holder re-registers slot 0 and recomputes the
			// padding.
			this.mDirtyFlags |= 2L;
		}
		this.notifyPropertyChanged(146);
		super.requestRebind();
	}
	
	
	/**
	 * Only fieldId 0 marks the state dirty. Any other id returns false.
	 */
	public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> view, int state) {
		if (state == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
	
	
	@Override
	public void executeBindings() {
		long dirtyFlags;
		MiniPlayerStateHolder detail;
		float height;
		long stateDirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			// Taking the snapshot and clearing it under the lock keeps changes made during binding
			// for the next pass.
			this.mDirtyFlags = 0L;
		}
		detail = this.detail;
		height = 0.0f;
		// 0xB is 1|2|8, so the padding is recomputed for a state change, a new holder or a full
		// invalidation, but not for a summary change.
		stateDirtyFlags = dirtyFlags & 0xBL;
		if (stateDirtyFlags != 0L) {
			ObservableField<MiniPlayerState> observableValue;
			if (detail != null) {
				observableValue = detail.getMiniPlayerState();
			} else {
				observableValue = null;
			}
			boolean visible = false;
			// Re-points slot 0 at the holder's current field, or null without a holder, so later
			// state changes arrive as localFieldId 0.
			this.updateRegistration(0, observableValue);
			MiniPlayerState state;
			if (observableValue != null) {
				state = observableValue.get();
			} else {
				state = null;
			}
			// With no holder, no field or a null state, visible stays false, and the padding uses
			// the normal bar height.
			if (state != null) {
				visible = state.isVisible();
			}
			if (stateDirtyFlags != 0L) {
				dirtyFlags |= visible ? 32L : 16L;
			}
			// the menu leaves room for the bottom bar, which grows while the mini player is shown
			height = this.container.getResources().getDimension(visible
					? fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded
					: fm.awa.liverpool.R.dimen.bottom_app_bar_height);
		}
		// Click listeners are attached only on a full invalidation, because they are final fields
		// created in the constructor.
		if ((dirtyFlags & 0x8L) != 0L) {
			ViewExtKt.setOnClick((View)this.homeMenuItem, this.homeClickListener, null, null);
			ViewExtKt.setOnClick((View)this.searchMenuItem, this.searchClickListener, null, null);
			ViewExtKt.setOnClick((View)this.libraryMenuItem, this.libraryClickListener, null, null);
			ViewExtKt.setOnClick((View)this.settingsMenuItem, this.settingsClickListener, null, null);
			ViewExtKt.setOnClick((View)this.helpMenuItem, this.helpClickListener, null, null);
			ViewExtKt.setOnClick((View)this.feedbackMenuItem, this.feedbackClickListener, null, null);
			ViewExtKt.setOnClick((View)this.logoutMenuItem, this.logoutClickListener, null, null);
			ViewExtKt.setOnClick((View)this.footerText, this.footerClickListener, null, null);
		}
		if ((dirtyFlags & 0xBL) != 0) {
			// getDimension returns pixels. Example: with a visible state after a change in slot 0
			// (flags 1), the expanded height becomes the container's bottom padding.
			androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, height);
		}
	}
	
	static {
		includes = null;
		viewsWithIds = null;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Variable id 70 routes to setSummary and 146 to setDetail. Any other id returns false.
		if (70 == variableId) {
			setSummary((SettingTopListener) variable);
		}
		else if (146 == variableId) {
			setDetail((MiniPlayerStateHolder) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
}
