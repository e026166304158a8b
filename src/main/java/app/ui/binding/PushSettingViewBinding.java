/*
 * Binds a SettingPushViewData to thirteen labeled switches and a padded root view, in both
 * directions. Reading goes through executeBindings: each switch's ObservableBoolean and the mini
 * player field are registered under local field ids 0..13, a change marks the matching bit, and
 * the next pass re-reads only the flagged values and writes them to the views. Writing back goes
 * through one InverseBindingListener per switch, built once in the constructor and attached on the
 * first full rebind, which stores the switch state into the current primary model. setPrimaryModel
 * and invalidateAll set bits in modelFlags, forcing every value to be re-read and re-registered.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.setting.push.SettingPushContract;
import app.setting.push.SettingPushViewData;
import app.ui.adapter.LabeledSwitchViewBinder;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.LabeledSwitchView;

/**
 * Binding for R.layout.setting_push_view: bindings[0] is the root and bindings[1..13] are the
 * switches, in the order of SettingPushViewData's fields. Each switch is two-way bound to its
 * field; the root is padded for the mini player. Bits: 0x1..0x1000 the switch fields, 0x2000
 * miniPlayerStateLiveData, 0x4000 primaryModel, 0x8000 secondaryModel, 0x10000 full rebind.
 */
public class PushSettingViewBinding extends AbstractItemBinding {

    /**
     * No included layouts and no views with ids: all fourteen views are located by their layout
     * tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Root view; executeBindings sets only its bottom padding, from the mini player state.
     */
    public final View mboundView0;
    /**
     * mboundView1 through mboundView13 map to local field ids 0 to 12, dirty bits 1L << (n - 1)
     * and checked[n - 1]; for example mboundView9 uses id 8, bit 0x100 and checked[8].
     */
    public final LabeledSwitchView mboundView1;
    public final LabeledSwitchView mboundView2;
    public final LabeledSwitchView mboundView3;
    public final LabeledSwitchView mboundView4;
    public final LabeledSwitchView mboundView5;
    public final LabeledSwitchView mboundView6;
    public final LabeledSwitchView mboundView7;
    public final LabeledSwitchView mboundView8;
    public final LabeledSwitchView mboundView9;
    public final LabeledSwitchView mboundView10;
    public final LabeledSwitchView mboundView11;
    public final LabeledSwitchView mboundView12;
    public final LabeledSwitchView mboundView13;
    /**
     * One inverse listener per switch, in the same numbering; each is final and created once, so
     * only the model it writes to changes over time.
     */
    public final InverseBindingListener mboundView1androidCheckedAttrChanged;
    public final InverseBindingListener mboundView2androidCheckedAttrChanged;
    public final InverseBindingListener mboundView3androidCheckedAttrChanged;
    public final InverseBindingListener mboundView4androidCheckedAttrChanged;
    public final InverseBindingListener mboundView5androidCheckedAttrChanged;
    public final InverseBindingListener mboundView6androidCheckedAttrChanged;
    public final InverseBindingListener mboundView7androidCheckedAttrChanged;
    public final InverseBindingListener mboundView8androidCheckedAttrChanged;
    public final InverseBindingListener mboundView9androidCheckedAttrChanged;
    public final InverseBindingListener mboundView10androidCheckedAttrChanged;
    public final InverseBindingListener mboundView11androidCheckedAttrChanged;
    public final InverseBindingListener mboundView12androidCheckedAttrChanged;
    public final InverseBindingListener mboundView13androidCheckedAttrChanged;
    // dirty flag
    public long mDirtyFlags = -1;

    public PushSettingViewBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen bound views: the root at index 0 and the thirteen switches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public PushSettingViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fourteen local observable field ids: thirteen switch fields plus the mini player state.
        super(bindingComponent, root, 14);
        this.mboundView0 = (View) bindings[0];
        // Each setTag(null) clears the layout tag mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LabeledSwitchView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LabeledSwitchView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LabeledSwitchView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LabeledSwitchView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LabeledSwitchView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LabeledSwitchView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LabeledSwitchView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LabeledSwitchView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LabeledSwitchView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (LabeledSwitchView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LabeledSwitchView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LabeledSwitchView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LabeledSwitchView) bindings[13];
        this.mboundView13.setTag(null);
        // Writes the switch state back into primaryModel.artistNotification.
        this.mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the switch's current state through the same binder class that
                // executeBindings uses to set it.
                boolean checked = LabeledSwitchViewBinder.isSwitchChecked(mboundView1);
                // The model is read when the switch changes, not when the listener is built, so a
                // later setPrimaryModel redirects writes without new listeners.
                SettingPushViewData viewData = mPrimaryModel;
                // With no model, or a model without this field, the change is not stored; the
                // switch keeps showing it until a rebind writes its value again.
                if (viewData != null) {
                    ObservableBoolean field = viewData.getArtistNotification();
                    if (field != null) {
                        // ObservableBoolean.set notifies only when the value differs. When it
                        // does, onFieldChange marks this switch's bit 0x1, and the following pass
                        // writes the same value back to mboundView1.
                        field.set(checked);
                    }
                }
            }
        };
        // Writes the switch state back into primaryModel.albumNotification.
        this.mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = LabeledSwitchViewBinder.isSwitchChecked(mboundView2);
                SettingPushViewData viewData = mPrimaryModel;
                if (viewData != null) {
                    // A store here comes back as local field id 1, so only the 0x2 read block and
                    // mboundView2's write rerun.
                    ObservableBoolean field = viewData.getAlbumNotification();
                    if (field != null) {
                        field.set(checked);
                    }
                }
            }
        };
        // Writes the switch state back into primaryModel.playlistNotification.
        this.mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = LabeledSwitchViewBinder.isSwitchChecked(mboundView3);
                SettingPushViewData viewData = mPrimaryModel;
                if (viewData != null) {
                    ObservableBoolean field = viewData.getPlaylistNotification();
                    if (field != null) {
                        field.set(checked);
                    }
                }
            }
        };
        // Writes the switch state back into primaryModel.followNotification.
        this.mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = LabeledSwitchViewBinder.isSwitchChecked(mboundView4);
                SettingPushViewData viewData = mPrimaryModel;
                if (viewData != null) {
                    ObservableBoolean field = viewData.getFollowNotification();
                    if (field != null) {
                        field.set(checked);
                    }
                }
            }
        };
        // Writes the switch state back into primaryModel.recommendNotification.
        this.mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = LabeledSwitchViewBinder.isSwitchChecked(mboundView5);
                SettingPushViewData viewData = mPrimaryModel;
                if (viewData != null) {
                    // Storing through the getter's ObservableBoolean keeps the registration made
                    // in executeBindings pointing at the same object; the field itself is not
                    // replaced.
                    ObservableBoolean field = viewData.getRecommendNotification();
                    if (field != null) {
                        field.set(checked);
                    }
                }
            }
        };
        // Writes the switch state back into primaryModel.newsNotification.
        this.mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = LabeledSwitchViewBinder.isSwitchChecked(mboundView6);
                SettingPushViewData viewData = mPrimaryModel;
                if (viewData != null) {
                    // A store here sets bit 0x20 through onFieldChange id 5, which reruns the news
                    // read and mboundView6's write.
                    ObservableBoolean field = viewData.getNewsNotification();
                    if (field != null) {
                        field.set(checked);
                    }
                }
            }
        };
        // Writes the switch state back into primaryModel.chartNotification.
        this.mboundView7androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = LabeledSwitchViewBinder.isSwitchChecked(mboundView7);
                SettingPushViewData viewData = mPrimaryModel;
                if (viewData != null) {
                    ObservableBoolean field = viewData.getChartNotification();
                    if (field != null) {
                        field.set(checked);
                    }
                }
            }
        };
        // Writes the switch state back into primaryModel.campaignNotification.
        this.mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = LabeledSwitchViewBinder.isSwitchChecked(mboundView8);
                SettingPushViewData viewData = mPrimaryModel;
                if (viewData != null) {
                    ObservableBoolean field = viewData.getCampaignNotification();
                    if (field != null) {
                        field.set(checked);
                    }
                }
            }
        };
        // Writes the switch state back into primaryModel.miniPlayerNotification.
        this.mboundView9androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = LabeledSwitchViewBinder.isSwitchChecked(mboundView9);
                SettingPushViewData viewData = mPrimaryModel;
                if (viewData != null) {
                    // Switch 9 writes field id 8; its notification sets bit 1L << 8 = 0x100.
                    ObservableBoolean field = viewData.getMiniPlayerNotification();
                    if (field != null) {
                        field.set(checked);
                    }
                }
            }
        };
        // Writes the switch state back into primaryModel.liveNotification.
        this.mboundView10androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = LabeledSwitchViewBinder.isSwitchChecked(mboundView10);
                SettingPushViewData viewData = mPrimaryModel;
                if (viewData != null) {
                    // Field id 9, bit 0x200; only mboundView10's read and write rerun after this
                    // store.
                    ObservableBoolean field = viewData.getLiveNotification();
                    if (field != null) {
                        field.set(checked);
                    }
                }
            }
        };
        // Writes the switch state back into primaryModel.rankingNotification.
        this.mboundView11androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = LabeledSwitchViewBinder.isSwitchChecked(mboundView11);
                SettingPushViewData viewData = mPrimaryModel;
                if (viewData != null) {
                    ObservableBoolean field = viewData.getRankingNotification();
                    if (field != null) {
                        field.set(checked);
                    }
                }
            }
        };
        // Writes the switch state back into primaryModel.couponNotification.
        this.mboundView12androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = LabeledSwitchViewBinder.isSwitchChecked(mboundView12);
                SettingPushViewData viewData = mPrimaryModel;
                if (viewData != null) {
                    ObservableBoolean field = viewData.getCouponNotification();
                    if (field != null) {
                        field.set(checked);
                    }
                }
            }
        };
        // Writes the switch state back into primaryModel.systemNotification.
        this.mboundView13androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = LabeledSwitchViewBinder.isSwitchChecked(mboundView13);
                SettingPushViewData viewData = mPrimaryModel;
                if (viewData != null) {
                    // The last switch writes field id 12, bit 0x1000; id 13 belongs to the mini
                    // player state, which no switch writes.
                    ObservableBoolean field = viewData.getSystemNotification();
                    if (field != null) {
                        field.set(checked);
                    }
                }
            }
        };
        // Tags root with this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first full pass, which also attaches the thirteen inverse listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction, since invalidateAll
            // leaves 0x10000.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit: it is part of modelFlags, so every block runs, and it is
            // the one bit that attaches the listeners.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public void setPrimaryModel(SettingPushViewData settingPushViewData) {
        // Stored without the lock; the 0x4000 bit, which is in modelFlags, makes the next pass
        // re-read and re-register every field of the new model.
        this.mPrimaryModel = settingPushViewData;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        // Same variable id that setVariable maps to the primary model.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setSecondaryModel(SettingPushContract settingPushContract) {
        // The contract declares no members, so nothing in the layout reads it.
        this.mSecondaryModel = settingPushContract;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (146 == variableId) {
            setPrimaryModel((SettingPushViewData) variable);
        } else if (70 == variableId) {
            setSecondaryModel((SettingPushContract) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0..12 are the switches and 13 is the mini player state; each marks its own bit.
        if (localFieldId >= 0 && localFieldId <= 13 && fieldId == 0) {
            synchronized (this) {
                // Example: id 13 gives 1L << 13 = 0x2000, the mini player bit; id 5 gives 0x20 for
                // the news switch. The range check keeps the shift below 0x4000 and 0x10000, so a
                // field change never triggers a full re-read.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a switch toggled during this pass sets a new bit
            // and gets another pass rather than being lost.
            mDirtyFlags = 0;
        }
        SettingPushViewData viewData = this.mPrimaryModel;
        // checked[i] holds local field i. Entries not re-read stay false but are never applied,
        // because each write below uses the same mask as its read.
        boolean[] checked = new boolean[13];
        MiniPlayerState miniPlayerState = null;
        // 0x10000 (full rebind) | 0x4000 (new primary model); either one makes every block below
        // run.
        long modelFlags = 0x14000L;
        // Example: toggling the album switch sets 0x2 only, so of the reads only the album block
        // passes, and of the writes only mboundView2 is updated.
        if ((dirtyFlags & (modelFlags | 0x1L)) != 0) {
            ObservableBoolean field = viewData != null ? viewData.getArtistNotification() : null;
            // Points id 0's listener at the current model's field, or at null when there is no
            // model, which drops the old registration.
            updateRegistration(0, field);
            if (field != null) {
                checked[0] = field.get();
            }
        }
        if ((dirtyFlags & (modelFlags | 0x2L)) != 0) {
            // Re-registering under the same id on each pass keeps one listener per field id even
            // when a new model brings different field objects.
            ObservableBoolean field = viewData != null ? viewData.getAlbumNotification() : null;
            updateRegistration(1, field);
            if (field != null) {
                checked[1] = field.get();
            }
        }
        if ((dirtyFlags & (modelFlags | 0x4L)) != 0) {
            ObservableBoolean field = viewData != null ? viewData.getPlaylistNotification() : null;
            updateRegistration(2, field);
            if (field != null) {
                checked[2] = field.get();
            }
        }
        if ((dirtyFlags & (modelFlags | 0x8L)) != 0) {
            ObservableBoolean field = viewData != null ? viewData.getFollowNotification() : null;
            updateRegistration(3, field);
            if (field != null) {
                checked[3] = field.get();
            }
        }
        if ((dirtyFlags & (modelFlags | 0x10L)) != 0) {
            ObservableBoolean field = viewData != null ? viewData.getRecommendNotification() : null;
            updateRegistration(4, field);
            if (field != null) {
                checked[4] = field.get();
            }
        }
        if ((dirtyFlags & (modelFlags | 0x20L)) != 0) {
            ObservableBoolean field = viewData != null ? viewData.getNewsNotification() : null;
            updateRegistration(5, field);
            if (field != null) {
                checked[5] = field.get();
            }
        }
        if ((dirtyFlags & (modelFlags | 0x40L)) != 0) {
            ObservableBoolean field = viewData != null ? viewData.getChartNotification() : null;
            updateRegistration(6, field);
            if (field != null) {
                checked[6] = field.get();
            }
        }
        if ((dirtyFlags & (modelFlags | 0x80L)) != 0) {
            ObservableBoolean field = viewData != null ? viewData.getCampaignNotification() : null;
            updateRegistration(7, field);
            if (field != null) {
                checked[7] = field.get();
            }
        }
        if ((dirtyFlags & (modelFlags | 0x100L)) != 0) {
            // mboundView9 corresponds to field id 8 and checked[8]; index, id and bit must move
            // together if switches are reordered.
            ObservableBoolean field = viewData != null ? viewData.getMiniPlayerNotification() : null;
            updateRegistration(8, field);
            if (field != null) {
                checked[8] = field.get();
            }
        }
        if ((dirtyFlags & (modelFlags | 0x200L)) != 0) {
            ObservableBoolean field = viewData != null ? viewData.getLiveNotification() : null;
            updateRegistration(9, field);
            if (field != null) {
                checked[9] = field.get();
            }
        }
        if ((dirtyFlags & (modelFlags | 0x400L)) != 0) {
            ObservableBoolean field = viewData != null ? viewData.getRankingNotification() : null;
            updateRegistration(10, field);
            if (field != null) {
                checked[10] = field.get();
            }
        }
        if ((dirtyFlags & (modelFlags | 0x800L)) != 0) {
            ObservableBoolean field = viewData != null ? viewData.getCouponNotification() : null;
            updateRegistration(11, field);
            if (field != null) {
                checked[11] = field.get();
            }
        }
        if ((dirtyFlags & (modelFlags | 0x1000L)) != 0) {
            ObservableBoolean field = viewData != null ? viewData.getSystemNotification() : null;
            updateRegistration(12, field);
            if (field != null) {
                checked[12] = field.get();
            }
        }
        if ((dirtyFlags & (modelFlags | 0x2000L)) != 0) {
            // Field id 13 is the only registration that is not a switch; its bit 0x2000 reruns
            // this block alone.
            ObservableField<MiniPlayerState> field = viewData != null ? viewData.getMiniPlayerStateLiveData() : null;
            updateRegistration(13, field);
            if (field != null) {
                miniPlayerState = field.get();
            }
            // A null state counts as not visible, so with no model or no state the visible branch
            // is never taken.
            boolean visible = miniPlayerState != null && miniPlayerState.isVisible();
            // The list is padded by the bottom bar, taller while the mini player is visible.
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, this.mboundView0.getResources()
                    .getDimension(visible ? fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded
                    : fm.awa.liverpool.R.dimen.bottom_app_bar_height));
        }
        // Writes happen only after all reads, using the values gathered above; with no model each
        // switch is set unchecked.
        if ((dirtyFlags & (modelFlags | 0x1L)) != 0) {
            LabeledSwitchViewBinder.setSwitchChecked(this.mboundView1, checked[0]);
        }
        if ((dirtyFlags & (modelFlags | 0x2L)) != 0) {
            LabeledSwitchViewBinder.setSwitchChecked(this.mboundView2, checked[1]);
        }
        if ((dirtyFlags & (modelFlags | 0x4L)) != 0) {
            LabeledSwitchViewBinder.setSwitchChecked(this.mboundView3, checked[2]);
        }
        if ((dirtyFlags & (modelFlags | 0x8L)) != 0) {
            LabeledSwitchViewBinder.setSwitchChecked(this.mboundView4, checked[3]);
        }
        if ((dirtyFlags & (modelFlags | 0x10L)) != 0) {
            LabeledSwitchViewBinder.setSwitchChecked(this.mboundView5, checked[4]);
        }
        if ((dirtyFlags & (modelFlags | 0x20L)) != 0) {
            LabeledSwitchViewBinder.setSwitchChecked(this.mboundView6, checked[5]);
        }
        if ((dirtyFlags & (modelFlags | 0x40L)) != 0) {
            LabeledSwitchViewBinder.setSwitchChecked(this.mboundView7, checked[6]);
        }
        if ((dirtyFlags & (modelFlags | 0x80L)) != 0) {
            LabeledSwitchViewBinder.setSwitchChecked(this.mboundView8, checked[7]);
        }
        if ((dirtyFlags & (modelFlags | 0x100L)) != 0) {
            LabeledSwitchViewBinder.setSwitchChecked(this.mboundView9, checked[8]);
        }
        if ((dirtyFlags & (modelFlags | 0x200L)) != 0) {
            LabeledSwitchViewBinder.setSwitchChecked(this.mboundView10, checked[9]);
        }
        if ((dirtyFlags & (modelFlags | 0x400L)) != 0) {
            LabeledSwitchViewBinder.setSwitchChecked(this.mboundView11, checked[10]);
        }
        if ((dirtyFlags & (modelFlags | 0x800L)) != 0) {
            LabeledSwitchViewBinder.setSwitchChecked(this.mboundView12, checked[11]);
        }
        if ((dirtyFlags & (modelFlags | 0x1000L)) != 0) {
            // Index 12 is the last switch; 0x1000 is the highest switch bit, just below the mini
            // player's 0x2000.
            LabeledSwitchViewBinder.setSwitchChecked(this.mboundView13, checked[12]);
        }
        // Listeners are attached only on a full rebind, not on a new model, since each looks up
        // mPrimaryModel when it fires. In the first pass the switches receive their values above
        // before any listener is attached.
        if ((dirtyFlags & 0x10000L) != 0) {
            LabeledSwitchViewBinder.setOnCheckedChangedListener(this.mboundView1, mboundView1androidCheckedAttrChanged);
            LabeledSwitchViewBinder.setOnCheckedChangedListener(this.mboundView2, mboundView2androidCheckedAttrChanged);
            LabeledSwitchViewBinder.setOnCheckedChangedListener(this.mboundView3, mboundView3androidCheckedAttrChanged);
            LabeledSwitchViewBinder.setOnCheckedChangedListener(this.mboundView4, mboundView4androidCheckedAttrChanged);
            LabeledSwitchViewBinder.setOnCheckedChangedListener(this.mboundView5, mboundView5androidCheckedAttrChanged);
            LabeledSwitchViewBinder.setOnCheckedChangedListener(this.mboundView6, mboundView6androidCheckedAttrChanged);
            LabeledSwitchViewBinder.setOnCheckedChangedListener(this.mboundView7, mboundView7androidCheckedAttrChanged);
            LabeledSwitchViewBinder.setOnCheckedChangedListener(this.mboundView8, mboundView8androidCheckedAttrChanged);
            LabeledSwitchViewBinder.setOnCheckedChangedListener(this.mboundView9, mboundView9androidCheckedAttrChanged);
            LabeledSwitchViewBinder.setOnCheckedChangedListener(this.mboundView10, mboundView10androidCheckedAttrChanged);
            LabeledSwitchViewBinder.setOnCheckedChangedListener(this.mboundView11, mboundView11androidCheckedAttrChanged);
            LabeledSwitchViewBinder.setOnCheckedChangedListener(this.mboundView12, mboundView12androidCheckedAttrChanged);
            LabeledSwitchViewBinder.setOnCheckedChangedListener(this.mboundView13, mboundView13androidCheckedAttrChanged);
        }
    }
}
