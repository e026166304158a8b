/*
 * Binds an equalizer and playback settings layout to three variables: a PlaybackControls callback
 * object (switchState), a float (sliderValue) and a PlaybackViewData holder (onOffState) whose
 * eleven observable fields feed the views. The setters and the observable change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * rereads and re-registers only the dirty observables, and pushes each value only to the views it
 * affects. User input flows back two ways: click positions and the seek-bar and switch stubs call
 * PlaybackControls methods, and equalizerListener writes the switch's checked state into
 * onOffState.crossFadeEnabled. mDirtyFlags is read and written only under a lock on this object.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.settings.playback.PlaybackControls;
import app.settings.playback.PlaybackViewData;
import app.ui.adapter.LabeledSeekBarViewKt;
import app.ui.adapter.LabeledSubViewKt;
import app.ui.adapter.LabeledSwitchViewBinder;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.equalizer.dto.EqualizerUIData;
import fm.awa.data.media_player.dto.PlaybackMode;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.LabeledSeekBarView;
import fm.awa.liverpool.ui.common.view.LabeledSubView;
import fm.awa.liverpool.ui.common.view.LabeledSwitchView;
import fm.awa.liverpool.ui.equalizer.controller.EqualizerControllerView;
import fm.awa.liverpool.ui.equalizer.controller.EqualizerSpectrumView;
import fm.awa.liverpool.ui.setting.playback.mode.SettingPlaybackModeView;

/**
 * Dirty bit layout: 0x1 to 0x400 are the eleven onOffState observables in slot order 0 to 10,
 * 0x800 is switchState, 0x1000 is sliderValue, 0x2000 is onOffState itself and 0x4000 is a full
 * invalidate. Each apply block in executeBindings tests a mask built from these bits. For example,
 * 0x6001 means entity image, onOffState or full invalidate.
 */
public class EqualizerFragmentBinding extends EqualizerControllerBinding implements PositionClickListener.ClickCallback {

    /**
     * No included sub-layouts, so mapBindings has no include table to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to bindings-array slots 13 to 19 so
     * the constructor can hand them to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.playbackModeTitle, 13);
        sViewsWithIds.put(fm.awa.liverpool.R.id.playbackModeDescription, 14);
        sViewsWithIds.put(fm.awa.liverpool.R.id.spectrumRippleSpace, 15);
        sViewsWithIds.put(fm.awa.liverpool.R.id.equalizerAreaTopSpace, 16);
        sViewsWithIds.put(fm.awa.liverpool.R.id.equalizerAreaBottomSpace, 17);
        sViewsWithIds.put(fm.awa.liverpool.R.id.controllerWrapper, 18);
        sViewsWithIds.put(fm.awa.liverpool.R.id.crossFadeDescription, 19);
    }
    // views
    public final android.view.View.OnClickListener playbackModeClickListener;
    /**
     * Both click listeners call back into onItemClick with their position:
     * playbackModeClickListener passes 1 and this one passes 2.
     */
    public final android.view.View.OnClickListener equalizerClickListener;
    public final androidx.core.widget.NestedScrollView scrollView
            ;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout
            ;
    // listeners
    public EqualizerSeekBarListener seekBarListener;
    /**
     * Created lazily in executeBindings and then reused. seekBarListener above follows the same
     * pattern, so each stub is only re-pointed when switchState changes.
     */
    public EqualizerSwitchListener switchListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener equalizerListener = new InverseBindingListener() {
        // Hooked to switchView's checked-change callback during a full-invalidate bind. If
        // onOffState or its crossFadeEnabled field is null, the switch value is dropped rather
        // than stored.
        @Override
        public void onChange() {
            // Writes the switch state back into onOffState.crossFadeEnabled
            boolean temp = LabeledSwitchViewBinder.isSwitchChecked(switchView);
            // onOffState != null
            boolean onOffStateNotNull = false;
            // onOffState
            app.settings.playback.PlaybackViewData onOffState = EqualizerFragmentBinding.this.onOffState;
            // onOffState.crossFadeEnabled
            androidx.databinding.ObservableBoolean pushCrossFadeEnabled = null;
            // onOffState.crossFadeEnabled != null
            boolean pushCrossFadeEnabledNotNull = false;

            onOffStateNotNull = (onOffState) != (null);
            if (onOffStateNotNull) {

                pushCrossFadeEnabled = onOffState.getCrossFadeEnabled();

                pushCrossFadeEnabledNotNull = (pushCrossFadeEnabled) != (null);
                if (pushCrossFadeEnabledNotNull) {

                    // Setting the ObservableBoolean fires observable slot 2, which sets dirty bit
                    // 0x4 and causes a rebind that sends the stored value back to the switch and
                    // to the seek bar's enabled state.
                    pushCrossFadeEnabled.set(temp);
                }
            }
        }
    };
    // End of Inverse Binding Event Handlers
    public long mDirtyFlags = -1L;

    public EqualizerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: indices 0 to 12 come from views tagged for binding, and 13 to 19 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public EqualizerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 11 equals the number of observable slots that onFieldChange dispatches
        // (0 to 10). Each constructor argument must sit at its bindings index in the order the
        // superclass expects.
        super(bindingComponent, root, 11
            , (EqualizerControllerView) bindings[6]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (LabeledSeekBarView) bindings[12]
            , (LabeledSwitchView) bindings[11]
            , (EqualizerSpectrumView) bindings[5]
            , (android.widget.Space) bindings[17]
            , (android.widget.Space) bindings[16]
            , (android.view.View) bindings[7]
            , (LabeledSubView) bindings[3]
            , (LabeledSubView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (CustomFontTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[15]
            , (SettingPlaybackModeView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the views no longer
        // carry it after binding starts.
        this.controllerView.setTag(null);
        this.seekBarView.setTag(null);
        this.switchView.setTag(null);
        this.spectrumView.setTag(null);
        this.divider.setTag(null);
        this.lowSubView.setTag(null);
        this.highSubView.setTag(null);
        // scrollView (index 0) and rootLayout (index 1) are held by this class rather than passed
        // to the superclass.
        this.scrollView
                = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView
                .setTag(null);
        this.rootLayout
                = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout
                .setTag(null);
        this.presetNameView.setTag(null);
        this.resetView.setTag(null);
        this.iconView.setTag(null);
        this.playbackModeView.setTag(null);
        setRootTag(root);
        // listeners
        playbackModeClickListener = new PositionClickListener(this, 1);
        equalizerClickListener = new PositionClickListener(this, 2);
        // Marks everything dirty so the first executeBindings applies every value and the one-time
        // setup.
        invalidateAll();
    }
    /**
     * Overwrites rather than ORs the bits. Every apply mask in executeBindings contains 0x4000, so
     * this alone re-applies all values and repeats the setup block; any other pending bits are not
     * needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }
    /**
     * True while any dirty bit is set. The initial value of -1L keeps it true until the first
     * binding pass clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 only reaches the listener blocks masked by 0x4800. Id 70 is the same id that
     * setVariable maps to this setter.
     */
    @Override
    public void setSwitchState(PlaybackControls SwitchState) {
        this.switchState = SwitchState;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 only reaches the bottom-padding block masked by 0x5000.
     */
    @Override
    public void setSliderValue(float sliderValue) {
        this.sliderValue = sliderValue;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is part of every per-field mask of the form 0x6xxx, so swapping onOffState
     * rereads all eleven observables and moves every registration to the new object's fields.
     */
    @Override
    public void setOnOffState(PlaybackViewData OnOffState) {
        this.onOffState = OnOffState;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings. For example,
     * a change in playbackMode (slot 4) lands in case 4 and sets bit 0x10, so only the 0x6010
     * block rereads and applies it. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOnOffStateEntityImage((DistinctMutableLiveData) object, fieldId);
            case 1 :
                return onChangeOnOffStateEqualizerEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeOnOffStateCrossFadeEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeOnOffStateEqualizerLabel((DistinctStringLiveData) object, fieldId);
            case 4 :
                return onChangeOnOffStatePlaybackMode((ObservableField) object, fieldId);
            case 5 :
                return onChangeOnOffStateSleepTimerTimeLabel((DistinctStringLiveData) object, fieldId);
            case 6 :
                return onChangeOnOffStateEqualizerData((ObservableField) object, fieldId);
            case 7 :
                return onChangeOnOffStateCrossFadeDuration((ObservableInt) object, fieldId);
            case 8 :
                return onChangeOnOffStateSleepTimerLabel((DistinctStringLiveData) object, fieldId);
            case 9 :
                return onChangeOnOffStateSleepTimerEnabled((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeOnOffStateSpectra((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that these observables report. It sets the slot's bit
     * and returns true to ask for a rebind, while any other fieldId is ignored. The other ten
     * handlers below follow the same rule with bits 0x2 through 0x400.
     */
    public final boolean onChangeOnOffStateEntityImage(DistinctMutableLiveData<EntityImageRequest> _onOffStateEntityImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOnOffStateEqualizerEnabled(ObservableBoolean _onOffStateEqualizerEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOnOffStateCrossFadeEnabled(ObservableBoolean _onOffStateCrossFadeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOnOffStateEqualizerLabel(DistinctStringLiveData _onOffStateEqualizerLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOnOffStatePlaybackMode(ObservableField<PlaybackMode> _onOffStatePlaybackMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOnOffStateSleepTimerTimeLabel(DistinctStringLiveData _onOffStateSleepTimerTimeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOnOffStateEqualizerData(ObservableField<EqualizerUIData> _onOffStateEqualizerData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOnOffStateCrossFadeDuration(ObservableInt _onOffStateCrossFadeDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOnOffStateSleepTimerLabel(DistinctStringLiveData _onOffStateSleepTimerLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOnOffStateSleepTimerEnabled(ObservableBoolean _onOffStateSleepTimerEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOnOffStateSpectra(ObservableField<float[]> _onOffStateSpectra, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock before reading anything. A change that arrives
     * while the views are being updated therefore sets fresh bits and schedules another pass
     * instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.settings.playback.PlaybackControls switchState = this.switchState;
        float sliderValue = this.sliderValue;
        app.settings.playback.PlaybackViewData onOffState = this.onOffState;
        EqualizerSeekBarListener switchStateSeekBarListener;
        EqualizerSwitchListener switchStateSwitchListener;
        // Runs on a full invalidate or a new switchState. When switchState is null, both listener
        // locals stay null and the views below receive null listeners.
        if ((dirtyFlags & 0x4800L) != 0 && switchState != null) {
            // the listener stubs are created once and re-pointed at the current switchState
            EqualizerSeekBarListener seekBarListener = this.seekBarListener;
            if (seekBarListener == null) {
                seekBarListener = new EqualizerSeekBarListener();
                this.seekBarListener = seekBarListener;
            }
            // Returns the stub itself here because switchState is non-null inside this branch.
            switchStateSeekBarListener = seekBarListener.setValue(switchState);
            EqualizerSwitchListener switchListener = this.switchListener;
            if (switchListener == null) {
                switchListener = new EqualizerSwitchListener();
                this.switchListener = switchListener;
            }
            switchStateSwitchListener = switchListener.setValue(switchState);
        } else {
            switchStateSeekBarListener = null;
            switchStateSwitchListener = null;
        }
        boolean onOffStateEqualizerEnabled;
        String onOffStateSleepTimerTimeLabel;
        EqualizerUIData onOffStateEqualizerData;
        PlaybackMode onOffStatePlaybackMode;
        String onOffStateEqualizerLabel;
        int onOffStateCrossFadeDuration;
        EntityImageRequest onOffStateEntityImage;
        boolean onOffStateCrossFadeEnabled;
        float[] onOffStateSpectra;
        String onOffStateSleepTimerLabel;
        int onOffStateSleepTimerTextColor;
        // 0x67ff covers all eleven field bits plus onOffState and full invalidate. Outside it
        // every local gets a default, but none of those defaults is applied, because each apply
        // block below needs a bit from this mask.
        if ((dirtyFlags & 0x67ffL) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField entityImageField = null;
                if (onOffState != null) {
                    // read onOffState.entityImage
                    entityImageField = onOffState.getEntityImage();
                }
                // Moves slot 0's change listener onto the observable just read, or drops it when
                // the field or onOffState is null. This way an old onOffState stops triggering
                // rebinds. Slots 1 to 10 below work the same way.
                updateRegistration(0, entityImageField);
                if (entityImageField != null) {
                    // read onOffState.entityImage.get()
                    onOffStateEntityImage = (EntityImageRequest) entityImageField.get();
                } else {
                    onOffStateEntityImage = null;
                }
            } else {
                onOffStateEntityImage = null;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableBoolean equalizerEnabledField = null;
                if (onOffState != null) {
                    // read onOffState.equalizerEnabled
                    equalizerEnabledField = onOffState.getEqualizerEnabled();
                }
                updateRegistration(1, equalizerEnabledField);
                if (equalizerEnabledField != null) {
                    // read onOffState.equalizerEnabled.get()
                    onOffStateEqualizerEnabled = equalizerEnabledField.get();
                } else {
                    // A missing holder or field reads as false here. For the other fields it reads
                    // as 0 or null, and that default is what gets applied to the views.
                    onOffStateEqualizerEnabled = false;
                }
            } else {
                onOffStateEqualizerEnabled = false;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableBoolean crossFadeEnabledField = null;
                if (onOffState != null) {
                    // read onOffState.crossFadeEnabled
                    crossFadeEnabledField = onOffState.getCrossFadeEnabled();
                }
                updateRegistration(2, crossFadeEnabledField);
                if (crossFadeEnabledField != null) {
                    // read onOffState.crossFadeEnabled.get()
                    onOffStateCrossFadeEnabled = crossFadeEnabledField.get();
                } else {
                    onOffStateCrossFadeEnabled = false;
                }
            } else {
                onOffStateCrossFadeEnabled = false;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField equalizerLabelField = null;
                if (onOffState != null) {
                    // read onOffState.equalizerLabel
                    equalizerLabelField = onOffState.getEqualizerLabel();
                }
                updateRegistration(3, equalizerLabelField);
                if (equalizerLabelField != null) {
                    // read onOffState.equalizerLabel.get()
                    onOffStateEqualizerLabel = (String) equalizerLabelField.get();
                } else {
                    onOffStateEqualizerLabel = null;
                }
            } else {
                onOffStateEqualizerLabel = null;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<PlaybackMode> playbackModeField = null;
                if (onOffState != null) {
                    // read onOffState.playbackMode
                    playbackModeField = onOffState.getPlaybackMode();
                }
                updateRegistration(4, playbackModeField);
                if (playbackModeField != null) {
                    // read onOffState.playbackMode.get()
                    onOffStatePlaybackMode = playbackModeField.get();
                } else {
                    onOffStatePlaybackMode = null;
                }
            } else {
                onOffStatePlaybackMode = null;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField sleepTimerTimeLabelField = null;
                if (onOffState != null) {
                    // read onOffState.sleepTimerTimeLabel
                    sleepTimerTimeLabelField = onOffState.getSleepTimerTimeLabel();
                }
                updateRegistration(5, sleepTimerTimeLabelField);
                if (sleepTimerTimeLabelField != null) {
                    // read onOffState.sleepTimerTimeLabel.get()
                    onOffStateSleepTimerTimeLabel = (String) sleepTimerTimeLabelField.get();
                } else {
                    onOffStateSleepTimerTimeLabel = null;
                }
            } else {
                onOffStateSleepTimerTimeLabel = null;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<EqualizerUIData> equalizerDataField = null;
                if (onOffState != null) {
                    // read onOffState.equalizerData
                    equalizerDataField = onOffState.getEqualizerData();
                }
                updateRegistration(6, equalizerDataField);
                if (equalizerDataField != null) {
                    // read onOffState.equalizerData.get()
                    onOffStateEqualizerData = equalizerDataField.get();
                } else {
                    onOffStateEqualizerData = null;
                }
            } else {
                onOffStateEqualizerData = null;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableInt crossFadeDurationField = null;
                if (onOffState != null) {
                    // read onOffState.crossFadeDuration
                    crossFadeDurationField = onOffState.getCrossFadeDuration();
                }
                updateRegistration(7, crossFadeDurationField);
                if (crossFadeDurationField != null) {
                    // read onOffState.crossFadeDuration.get()
                    onOffStateCrossFadeDuration = crossFadeDurationField.get();
                } else {
                    onOffStateCrossFadeDuration = 0;
                }
            } else {
                onOffStateCrossFadeDuration = 0;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField sleepTimerLabelField = null;
                if (onOffState != null) {
                    // read onOffState.sleepTimerLabel
                    sleepTimerLabelField = onOffState.getSleepTimerLabel();
                }
                updateRegistration(8, sleepTimerLabelField);
                if (sleepTimerLabelField != null) {
                    // read onOffState.sleepTimerLabel.get()
                    onOffStateSleepTimerLabel = (String) sleepTimerLabelField.get();
                } else {
                    onOffStateSleepTimerLabel = null;
                }
            } else {
                onOffStateSleepTimerLabel = null;
            }
            // The mask result is kept because it decides both whether the field is read and
            // whether a text colour is computed.
            long sleepTimerEnabledDirtyFlags = dirtyFlags & 0x6200L;
            if (sleepTimerEnabledDirtyFlags != 0) {
                ObservableBoolean sleepTimerEnabledField = null;
                if (onOffState != null) {
                    // read onOffState.sleepTimerEnabled
                    sleepTimerEnabledField = onOffState.getSleepTimerEnabled();
                }
                updateRegistration(9, sleepTimerEnabledField);
                boolean onOffStateSleepTimerEnabled;
                if (sleepTimerEnabledField != null) {
                    // read onOffState.sleepTimerEnabled.get()
                    onOffStateSleepTimerEnabled = sleepTimerEnabledField.get();
                } else {
                    onOffStateSleepTimerEnabled = false;
                }
                if (sleepTimerEnabledDirtyFlags != 0) {
                    dirtyFlags |= onOffStateSleepTimerEnabled ? 0x10000L : 0x8000L;
                }
                // white while the sleep timer is enabled, translucent white otherwise
                CustomFontTextView sleepTimerColorView;
                int sleepTimerColorRes;
                if (onOffStateSleepTimerEnabled) {
                    sleepTimerColorView = this.presetNameView;
                    sleepTimerColorRes = fm.awa.common.R.color.white;
                } else {
                    sleepTimerColorView = this.presetNameView;
                    sleepTimerColorRes = fm.awa.common.R.color.white_opa20;
                }
                // Resolves the chosen colour resource to a colour int through presetNameView. The
                // result is applied by the 0x6200 block below.
                onOffStateSleepTimerTextColor = ViewDataBinding.getColorFromResource(sleepTimerColorView, sleepTimerColorRes);
            } else {
                // 0 here is never applied, since the colour block uses the same 0x6200 mask.
                onOffStateSleepTimerTextColor = 0;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField spectraField = null;
                if (onOffState != null) {
                    // read onOffState.spectra
                    spectraField = onOffState.getSpectra();
                }
                updateRegistration(10, spectraField);
                if (spectraField != null) {
                    // read onOffState.spectra.get()
                    onOffStateSpectra = (float[]) spectraField.get();
                } else {
                    onOffStateSpectra = null;
                }
            } else {
                onOffStateSpectra = null;
            }
        } else {
            onOffStateCrossFadeDuration = 0;
            onOffStateSleepTimerLabel = null;
            onOffStateSleepTimerTimeLabel = null;
            onOffStateSleepTimerTextColor = 0;
            onOffStateSpectra = null;
            onOffStateEqualizerLabel = null;
            onOffStateCrossFadeEnabled = false;
            onOffStateEqualizerEnabled = false;
            onOffStateEqualizerData = null;
            onOffStatePlaybackMode = null;
            onOffStateEntityImage = null;
        }

        // The equalizerEnabled flag goes to both custom views and also decides, through
        // setInvisible, whether iconView is shown.
        if ((dirtyFlags & 0x6002L) != 0) {
            this.controllerView.setEqualizerEnabled(onOffStateEqualizerEnabled);
            this.spectrumView.setEqualizerEnabled(onOffStateEqualizerEnabled);
            ViewExtKt.setInvisible(this.iconView, onOffStateEqualizerEnabled);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.controllerView.setEqualizerUIData(onOffStateEqualizerData);
        }
        // Setup that only a full invalidate performs: MINI mode, the inverse switch listener,
        // spectrum masking and the two click hookups. A tap on divider reaches position 1, which
        // calls onEqualizerClick. A tap on resetView reaches position 2, which calls
        // onSleepTimerClick.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.controllerView.setMode(fm.awa.liverpool.ui.equalizer.controller.EqualizerControllerView.Mode.MINI);
            LabeledSwitchViewBinder.setOnCheckedChangedListener(this.switchView, equalizerListener);
            this.spectrumView.setShouldMask(true);
            ViewExtKt.setOnClick(this.divider, this.playbackModeClickListener, null, null);
            ViewExtKt.setOnClick(this.resetView, this.equalizerClickListener, null, null);
        }
        // The stored crossfade duration becomes the seek bar's progress.
        if ((dirtyFlags & 0x6080L) != 0) {
            LabeledSeekBarViewKt.setSeekBarProgress(this.seekBarView, onOffStateCrossFadeDuration);
        }
        // playbackModeView receives switchState itself, which may be null, while the seek bar and
        // switch get the stubs prepared above.
        if ((dirtyFlags & 0x4800L) != 0) {
            LabeledSeekBarViewKt.setSeekBarListener(this.seekBarView, switchStateSeekBarListener);
            this.switchView.setOnSwitchCheckedChanged(switchStateSwitchListener);
            this.playbackModeView.setListener(switchState);
        }
        // The crossfade flag both checks the switch and decides whether the seek bar accepts
        // seeking.
        if ((dirtyFlags & 0x6004L) != 0) {
            this.seekBarView.setSeekEnabled(onOffStateCrossFadeEnabled);
            LabeledSwitchViewBinder.setSwitchChecked(this.switchView, onOffStateCrossFadeEnabled);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.spectrumView.setSpectra(onOffStateSpectra);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            LabeledSubViewKt.setSubText(this.lowSubView, onOffStateEqualizerLabel);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            LabeledSubViewKt.setSubText(this.highSubView, onOffStateSleepTimerLabel);
        }
        // sliderValue becomes the bottom padding of rootLayout.
        if ((dirtyFlags & 0x5000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rootLayout, sliderValue);
        }
        // presetNameView shows the sleep-timer time label, and its colour follows
        // sleepTimerEnabled in the next block.
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.presetNameView, onOffStateSleepTimerTimeLabel);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.presetNameView.setTextColor(onOffStateSleepTimerTextColor);
        }
        // The entity image request is loaded blurred into iconView, with the trailing arguments
        // passed as 0, 0 and null.
        if ((dirtyFlags & 0x6001L) != 0) {
            ImageViewExtKt.loadBlurredImage(this.iconView, onOffStateEntityImage, 0, 0, null);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.playbackModeView.setPlaybackMode(onOffStatePlaybackMode);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int plane, android.view.View view) {
        // Position 1 calls onEqualizerClick and position 2 calls onSleepTimerClick. Any other
        // position, or a null switchState, does nothing.
        if (plane != 1) {
            if (plane == 2) {
                PlaybackControls switchState = this.switchState;
                if ((switchState) != (null)) {
                    switchState.onSleepTimerClick();
                }
            }
        } else {
            PlaybackControls switchState = this.switchState;
            if ((switchState) != (null)) {
                switchState.onEqualizerClick();
            }
        }
    }
    /**
     * Forwards each seek-bar value change, with its progress and byUser flag, to
     * PlaybackControls.onCrossFadeDurationChanged.
     */
    public static class EqualizerSeekBarListener implements fm.awa.liverpool.ui.common.view.LabeledSeekBarView.OnValueChangedListener {
        public PlaybackControls value;
        /**
         * Returns null for a null value, so a view is only ever given a stub that has a target.
         * onValueChanged depends on that, because it calls value without a null check.
         */
        public EqualizerSeekBarListener setValue(PlaybackControls value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onValueChanged(int progress,boolean byUser){
            this.value.onCrossFadeDurationChanged(progress, byUser);
        }
    }
    /**
     * Forwards switch changes to PlaybackControls.onCrossFadeEnabledChanged. It is registered
     * through setOnSwitchCheckedChanged, separately from the equalizerListener hookup that writes
     * into onOffState.
     */
    public static class EqualizerSwitchListener implements fm.awa.liverpool.ui.common.view.LabeledSwitchView.OnSwitchCheckedChangedListener {
        public PlaybackControls value;
        /**
         * Same rule as the seek-bar stub: a null target yields a null listener instead of this
         * stub.
         */
        public EqualizerSwitchListener setValue(PlaybackControls value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(boolean isOn,boolean fromUser){
            this.value.onCrossFadeEnabledChanged(isOn, fromUser);
        }
    }

    /**
     * Ids 70, 13 and 146 match the ids each setter passes to notifyPropertyChanged, and any other
     * id returns false. The float branch unboxes a Float, so a null or non-Float value throws
     * instead of being stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setSwitchState((PlaybackControls) variable);
        }
        else if (13 == variableId) {
            setSliderValue((float) variable);
        }
        else if (146 == variableId) {
            setOnOffState((PlaybackViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
