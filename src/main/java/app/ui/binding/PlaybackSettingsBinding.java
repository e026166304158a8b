/*
 * Binds a settings screen for stream and download audio quality: observable state in a
 * SettingQualityState drives check and switch views, and user clicks and switch toggles go to a
 * QualityListener. Setters and observable-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits under the lock, re-reads
 * and re-registers only the observables whose bits are set, and pushes the results to the views.
 * Check views report clicks through PositionClickListener ids handled in onItemClick, and the
 * three switches use cached listener objects pointed at the current QualityListener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.audio.StreamQuality;
import app.playback.presenter.QualityListener;
import app.playback.presenter.SettingQualityState;
import app.ui.adapter.LabeledSwitchViewBinder;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.LabeledCheckView;
import fm.awa.liverpool.ui.common.view.LabeledSwitchView;

/**
 * Implements ClickCallback so that each PositionClickListener created in the constructor calls
 * back into onItemClick with its fixed id.
 */
public class PlaybackSettingsBinding extends MediaControlsBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Cached switch listeners, created lazily on the first bind that has a QualityListener and
     * reused afterwards; later binds only replace their presenter.
     */
    public NormalSwitchListener mAppModalLowJavaLangObjectNull;
    public RepeatSwitchListener mAppModalRepeatJavaLangObjectNull;
    public ShuffleSwitchListener mAppModalHighJavaLangObjectNull;
    /**
     * Bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 match local observable slots 0 to 5, 0x40 is
     * viewState, 0x80 is mediaData and 0x100 means rebind everything. The initial -1 sets every
     * bit until the constructor's invalidateAll replaces it with 0x100.
     */
    public long mDirtyFlags = -1L;
    public final ScrollView rootLayout;
    public final LinearLayout contentLayout;

    public final LabeledSwitchView streamSwitch;
    public final LabeledCheckView streamNormalCheck;
    public final LabeledCheckView streamHighCheck;
    public final LabeledCheckView streamExcellentCheck;
    public final LabeledSwitchView excellentOnWiFiSwitch;
    public final LabeledCheckView downloadNormalCheck;
    public final LabeledCheckView downloadHighCheck;
    public final LabeledCheckView downloadExcellentCheck;
    public final LabeledSwitchView downloadEnabledOnlyWiFiSwitch;
    /**
     * Click handlers for the six check views; the number given to each PositionClickListener is
     * the id that onItemClick switches on, which differs from the number in the field name.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated tree and returns 11 views in the index order the
     * three-argument constructor reads; there are no included layouts and no id-only views.
     */
    public PlaybackSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PlaybackSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can watch, matching localFieldId 0 to 5
        // in onFieldChange.
        super(bindingComponent, root, 6
            );
        this.rootLayout = (ScrollView) bindings[0];
        // Clearing each tag after mapping removes the binding markers the runtime used to find the
        // views.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.streamSwitch = (LabeledSwitchView) bindings[10];
        this.streamSwitch.setTag(null);
        this.streamNormalCheck = (LabeledCheckView) bindings[2];
        this.streamNormalCheck.setTag(null);
        this.streamHighCheck = (LabeledCheckView) bindings[3];
        this.streamHighCheck.setTag(null);
        this.streamExcellentCheck = (LabeledCheckView) bindings[4];
        this.streamExcellentCheck.setTag(null);
        this.excellentOnWiFiSwitch = (LabeledSwitchView) bindings[5];
        this.excellentOnWiFiSwitch.setTag(null);
        this.downloadNormalCheck = (LabeledCheckView) bindings[6];
        this.downloadNormalCheck.setTag(null);
        this.downloadHighCheck = (LabeledCheckView) bindings[7];
        this.downloadHighCheck.setTag(null);
        this.downloadExcellentCheck = (LabeledCheckView) bindings[8];
        this.downloadExcellentCheck.setTag(null);
        this.downloadEnabledOnlyWiFiSwitch = (LabeledSwitchView) bindings[9];
        this.downloadEnabledOnlyWiFiSwitch.setTag(null);
        // Tags the root with this binding so that DataBindingUtil can later look up the binding
        // from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 5);
        mCallback2 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback5 = new PositionClickListener(this, 4);
        mCallback4 = new PositionClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings sets every view and attaches the
        // click handlers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so bits set from another thread are
        // seen.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x100 is part of every mask tested in
            // executeBindings and makes the bits it replaces redundant.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public void setMediaData(QualityListener qualityListener) {
        // Bit 0x80 only reaches the switch-listener step (mask 0x180); the check views' click
        // handlers read mediaData when clicked and need no rebind. 70 is the generated property id
        // that setVariable also accepts.
        this.mediaData = qualityListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(70);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // before the next frame share one pass.
        super.requestRebind();
    }

    @Override
    public void setViewState(SettingQualityState settingQualityState) {
        // Bit 0x40 is in every observable mask, so a new state object makes executeBindings
        // re-read and re-register all six of its observables; a null state unregisters them and
        // the views take the values derived from null.
        this.viewState = settingQualityState;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The runtime calls this when a registered observable changes; localFieldId is the slot
        // passed to updateRegistration, so each case must match the slot used for that observable
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onState1Changed((ObservableBoolean) object, fieldId);
            case 1 :
                return onSelectedQualityChanged((ObservableField<StreamQuality>) object, fieldId);
            case 2 :
                return onState4Changed((ObservableBoolean) object, fieldId);
            case 3 :
                return onState8Changed((ObservableBoolean) object, fieldId);
            case 4 :
                return onMiniPlayerStateChanged((ObservableField<MiniPlayerState>) object, fieldId);
            case 5 :
                return onQualityFlagChanged((ObservableField<StreamQuality>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other five handlers, this marks its slot dirty and returns true only for fieldId 0,
     * a change to the whole value; other ids return false and cause no rebind.
     */
    public final boolean onState8Changed(ObservableBoolean state8, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    public final boolean onState4Changed(ObservableBoolean state4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    public final boolean onSelectedQualityChanged(ObservableField<StreamQuality> selectedQuality, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onState1Changed(ObservableBoolean state1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onMiniPlayerStateChanged(ObservableField<MiniPlayerState> miniPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    public final boolean onQualityFlagChanged(ObservableField<StreamQuality> qualityFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock: a change that arrives during the rest of this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is read once, so the whole pass works from the same state and listener
        // even if a setter runs at the same time.
        SettingQualityState settingQualityState = viewState;
        QualityListener qualityListener = mediaData;
        boolean excellentOnWiFiChecked;
        boolean downloadNormalChecked;
        boolean streamSwitchChecked;
        boolean streamExcellentChecked;
        boolean excellentOnWiFiEnabled;
        boolean streamHighChecked;
        float miniPlayerHeight;
        boolean streamNormalChecked;
        boolean downloadOnlyWiFiChecked;
        boolean downloadExcellentChecked;
        boolean downloadHighChecked;
        // 0x17f is every bit except 0x80, so a pass triggered only by a new QualityListener skips
        // all observable reads; the default values it leaves are not applied, because each view
        // update below has its own mask.
        if ((dirtyFlags & 0x17fL) != 0L) {
            // 0x141 covers invalidateAll, a new viewState, or slot 0 itself. Example: if only that
            // observable changes, dirtyFlags is 0x1, so this block runs and the other observable
            // blocks are skipped.
            if ((dirtyFlags & 0x141L) != 0L) {
                ObservableBoolean state1;
                if (settingQualityState != null) {
                    state1 = settingQualityState.getExcellentOnWiFi();
                } else {
                    state1 = null;
                }
                // Moves slot 0's listener to the current observable and drops the one belonging to
                // a replaced state; null only unregisters.
                updateRegistration(0, state1);
                if (state1 != null) {
                    excellentOnWiFiChecked = state1.get();
                } else {
                    excellentOnWiFiChecked = false;
                }
            } else {
                excellentOnWiFiChecked = false;
            }
            // A known quality makes exactly one of the three download checks true; null or any
            // other value leaves all three false.
            if ((dirtyFlags & 0x142L) != 0L) {
                ObservableField<StreamQuality> downloadQualityState;
                if (settingQualityState != null) {
                    downloadQualityState = settingQualityState.getDownloadQualityState();
                } else {
                    downloadQualityState = null;
                }
                updateRegistration(1, downloadQualityState);
                StreamQuality downloadQuality;
                if (downloadQualityState != null) {
                    downloadQuality = downloadQualityState.get();
                } else {
                    downloadQuality = null;
                }
                downloadHighChecked = downloadQuality == StreamQuality.HIGH;
                downloadNormalChecked = downloadQuality == StreamQuality.NORMAL;
                downloadExcellentChecked = downloadQuality == StreamQuality.EXCELLENT;
            } else {
                downloadHighChecked = false;
                downloadNormalChecked = false;
                downloadExcellentChecked = false;
            }
            // Slot 2 watches the download-on-favorite observable, and its value is later applied
            // to downloadEnabledOnlyWiFiSwitch.
            if ((dirtyFlags & 0x144L) != 0L) {
                ObservableBoolean state4;
                if (settingQualityState != null) {
                    state4 = settingQualityState.getDownloadOnFavoriteState();
                } else {
                    state4 = null;
                }
                updateRegistration(2, state4);
                if (state4 != null) {
                    downloadOnlyWiFiChecked = state4.get();
                } else {
                    downloadOnlyWiFiChecked = false;
                }
            } else {
                downloadOnlyWiFiChecked = false;
            }
            if ((dirtyFlags & 0x148L) != 0L) {
                ObservableBoolean state8;
                if (settingQualityState != null) {
                    state8 = settingQualityState.getExcellentOnWiFi();
                } else {
                    state8 = null;
                }
                updateRegistration(3, state8);
                if (state8 != null) {
                    streamSwitchChecked = state8.get();
                } else {
                    streamSwitchChecked = false;
                }
            } else {
                streamSwitchChecked = false;
            }
            // Visibility is known only when 0x150 is set; otherwise miniPlayerHeight stays 0 and
            // the padding step below is skipped, so 0 is never applied as padding.
            long miniPlayerFlags = dirtyFlags & 0x150L;
            if (miniPlayerFlags != 0L) {
                ObservableField<MiniPlayerState> miniPlayerState;
                if (settingQualityState != null) {
                    miniPlayerState = settingQualityState.getMiniPlayerState();
                } else {
                    miniPlayerState = null;
                }
                updateRegistration(4, miniPlayerState);
                MiniPlayerState miniPlayerStateGet;
                if (miniPlayerState != null) {
                    miniPlayerStateGet = miniPlayerState.get();
                } else {
                    miniPlayerStateGet = null;
                }
                boolean miniPlayerVisible;
                // A missing state or mini-player value counts as hidden, which selects the normal
                // bottom bar height.
                if (miniPlayerStateGet != null) {
                    miniPlayerVisible = miniPlayerStateGet.isVisible();
                } else {
                    miniPlayerVisible = false;
                }
                if (miniPlayerFlags != 0L) {
                    dirtyFlags |= miniPlayerVisible ? 0x400L : 0x200L;
                }
                // Leaves room for the bottom bar, which grows while the mini player is shown
                miniPlayerHeight = contentLayout.getResources()
                        .getDimension(miniPlayerVisible ? fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded
                        : fm.awa.liverpool.R.dimen.bottom_app_bar_height);
            } else {
                miniPlayerHeight = 0.0F;
            }
            // Example: EXCELLENT makes streamExcellentChecked true and excellentOnWiFiEnabled
            // false; HIGH makes streamHighChecked true and enables that switch; null leaves all
            // three checks false but still enables the switch, because null differs from
            // EXCELLENT.
            if ((dirtyFlags & 0x160L) != 0L) {
                ObservableField<StreamQuality> streamQualityState;
                if (settingQualityState != null) {
                    streamQualityState = settingQualityState.getStreamQualityState();
                } else {
                    streamQualityState = null;
                }
                updateRegistration(5, streamQualityState);
                StreamQuality streamQuality;
                if (streamQualityState != null) {
                    streamQuality = streamQualityState.get();
                } else {
                    streamQuality = null;
                }
                StreamQuality excellent = StreamQuality.EXCELLENT;
                streamExcellentChecked = streamQuality == excellent;
                excellentOnWiFiEnabled = streamQuality != excellent;
                streamHighChecked = streamQuality == StreamQuality.HIGH;
                streamNormalChecked = streamQuality == StreamQuality.NORMAL;
            } else {
                streamNormalChecked = false;
                excellentOnWiFiEnabled = false;
                streamExcellentChecked = false;
                streamHighChecked = false;
            }
        } else {
            miniPlayerHeight = 0.0F;
            streamNormalChecked = false;
            downloadHighChecked = false;
            excellentOnWiFiChecked = false;
            downloadNormalChecked = false;
            downloadExcellentChecked = false;
            downloadOnlyWiFiChecked = false;
            streamSwitchChecked = false;
            excellentOnWiFiEnabled = false;
            streamExcellentChecked = false;
            streamHighChecked = false;
        }
        // 0x180 is set by invalidateAll or by a new QualityListener.
        long listenerFlags = dirtyFlags & 0x180L;
        ShuffleSwitchListener shuffleSwitchListener;
        NormalSwitchListener normalSwitchListener;
        RepeatSwitchListener repeatSwitchListener;
        // With no QualityListener all three switch listeners stay null, which detaches them from
        // the switches below.
        if (listenerFlags != 0L && qualityListener != null) {
            if (mAppModalLowJavaLangObjectNull == null) {
                mAppModalLowJavaLangObjectNull = new NormalSwitchListener();
            }
            // setPresenter returns the same instance for a non-null presenter, so the cached
            // object is reused with its new target.
            normalSwitchListener = mAppModalLowJavaLangObjectNull.setPresenter(qualityListener);
            if (mAppModalRepeatJavaLangObjectNull == null) {
                mAppModalRepeatJavaLangObjectNull = new RepeatSwitchListener();
            }
            repeatSwitchListener = mAppModalRepeatJavaLangObjectNull.setPresenter(qualityListener);
            if (mAppModalHighJavaLangObjectNull == null) {
                mAppModalHighJavaLangObjectNull = new ShuffleSwitchListener();
            }
            shuffleSwitchListener = mAppModalHighJavaLangObjectNull.setPresenter(qualityListener);
        } else {
            shuffleSwitchListener = null;
            repeatSwitchListener = null;
            normalSwitchListener = null;
        }
        // Each view update is guarded by the same mask that computed its value, so only freshly
        // computed values are written.
        if ((dirtyFlags & 0x150L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.contentLayout, miniPlayerHeight);
        }
        if ((dirtyFlags & 0x148L) != 0L) {
            LabeledSwitchViewBinder.setSwitchChecked(this.streamSwitch, streamSwitchChecked);
        }
        if (listenerFlags != 0L) {
            // When mediaData is null these calls pass null and remove the earlier listeners.
            this.streamSwitch.setOnSwitchCheckedChanged(normalSwitchListener);
            this.excellentOnWiFiSwitch.setOnSwitchCheckedChanged(shuffleSwitchListener);
            this.downloadEnabledOnlyWiFiSwitch.setOnSwitchCheckedChanged(repeatSwitchListener);
        }
        if ((dirtyFlags & 0x160L) != 0L) {
            this.streamNormalCheck.setIsChecked(streamNormalChecked);
            this.streamHighCheck.setIsChecked(streamHighChecked);
            this.streamExcellentCheck.setIsChecked(streamExcellentChecked);
            LabeledSwitchViewBinder.setEnabled(this.excellentOnWiFiSwitch, excellentOnWiFiEnabled);
        }
        // The six check-view click handlers are attached only on invalidateAll; they read
        // mediaData when clicked, so a new listener needs no reattaching.
        if ((dirtyFlags & 0x100L) != 0L) {
            // streamNormalCheck gets id 1, streamHighCheck 2, streamExcellentCheck 3, and the
            // download checks get 4, 5 and 6 in the same order, matching the cases in onItemClick.
            ViewExtKt.setOnClick(this.streamNormalCheck, this.mCallback1, null, null
            );
            ViewExtKt.setOnClick(this.streamHighCheck, this.mCallback4, null, null
            );
            ViewExtKt.setOnClick(this.streamExcellentCheck, this.mCallback2, null, null
            );
            ViewExtKt.setOnClick(this.downloadNormalCheck, this.mCallback5, null, null
            );
            ViewExtKt.setOnClick(this.downloadHighCheck, this.mCallback3, null, null
            );
            ViewExtKt.setOnClick(this.downloadExcellentCheck, this.mCallback6, null, null
            );
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            LabeledSwitchViewBinder.setSwitchChecked(this.excellentOnWiFiSwitch, excellentOnWiFiChecked);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            this.downloadNormalCheck.setIsChecked(downloadNormalChecked);
            this.downloadHighCheck.setIsChecked(downloadHighChecked);
            this.downloadExcellentCheck.setIsChecked(downloadExcellentChecked);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            LabeledSwitchViewBinder.setSwitchChecked(this.downloadEnabledOnlyWiFiSwitch, downloadOnlyWiFiChecked);
        }
    }
    // Listener Stub Implementations
    public static class NormalSwitchListener implements LabeledSwitchView.OnSwitchCheckedChangedListener{
        /**
         * Each switch listener keeps the current QualityListener and passes both boolean arguments
         * unchanged to one of its callbacks.
         */
        public QualityListener presenter;
        public NormalSwitchListener setPresenter(QualityListener value) {
            this.presenter = value;
            // Returning null for a null presenter lets the caller pass the result straight to the
            // switch and clear it.
            return value == null ? null : this;
        }

        @Override
        public void onCheckedChanged(boolean arg0, boolean arg1) {
            // This listener is attached only after setPresenter has received a non-null
            // QualityListener, so presenter is set when it fires.
            presenter.onDownloadEnabledOnlyWiFiChanged(arg0, arg1);
        }
    }
    public static class ShuffleSwitchListener implements LabeledSwitchView.OnSwitchCheckedChangedListener{
        public QualityListener presenter;
        /**
         * Same pattern as the listener above, forwarding to a different QualityListener callback.
         */
        public ShuffleSwitchListener setPresenter(QualityListener value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onCheckedChanged(boolean arg0, boolean arg1) {
            presenter.onDownloadOnFavoriteChanged(arg0, arg1);
        }
    }
    public static class RepeatSwitchListener implements LabeledSwitchView.OnSwitchCheckedChangedListener{
        public QualityListener presenter;
        /**
         * Same pattern again, with its own QualityListener callback.
         */
        public RepeatSwitchListener setPresenter(QualityListener value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onCheckedChanged(boolean arg0, boolean arg1) {
            presenter.onExcellentOnWiFiChanged(arg0, arg1);
        }
    }
    // Listeners
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // sourceId is the fixed id of each PositionClickListener: 1 to 3 set the stream quality to
        // NORMAL, HIGH and EXCELLENT, and 4 to 6 set the download quality in the same order.
        // mediaData is read at click time, and the click is dropped while it is null.
        switch(sourceId) {
            case 1: {
                QualityListener qualityListener = mediaData;
                if (qualityListener != null) {
                    qualityListener.onStreamQualityChanged(StreamQuality.NORMAL);
                }
                break;
            }
            case 2: {
                QualityListener qualityListener = mediaData;
                if (qualityListener != null) {
                    qualityListener.onStreamQualityChanged(StreamQuality.HIGH);
                }
                break;
            }
            case 3: {
                QualityListener qualityListener = mediaData;
                if (qualityListener != null) {
                    qualityListener.onStreamQualityChanged(StreamQuality.EXCELLENT);
                }
                break;
            }
            case 4: {
                QualityListener qualityListener = mediaData;
                if (qualityListener != null) {
                    qualityListener.onDownloadQualityChanged(StreamQuality.NORMAL);
                }
                break;
            }
            case 5: {
                QualityListener qualityListener = mediaData;
                if (qualityListener != null) {
                    qualityListener.onDownloadQualityChanged(StreamQuality.HIGH);
                }
                break;
            }
            case 6: {
                QualityListener qualityListener = mediaData;
                if (qualityListener != null) {
                    qualityListener.onDownloadQualityChanged(StreamQuality.EXCELLENT);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 70 or 146, so the caller can tell that this layout
        // has no such variable.
        boolean variableSet = true;
        if (70 == variableId) {
            setMediaData((QualityListener) variable);
        }
        else if (146 == variableId) {
            setViewState((SettingQualityState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
