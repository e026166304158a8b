/*
 * Binds a QuaraTiaManagementNextPlayView.ViewData model to a next-play row: an artwork image, a
 * rounded shape image, a seek bar and two text views inside a ConstraintLayout root. Eight
 * observable values from the model are watched under local ids 0 to 7. Each change callback sets
 * that id's bit, and executeBindings re-reads only the values whose own bit, the model bit or the
 * full-rebind bit is set, then pushes each one into its view. Views whose block is skipped keep
 * what they last showed. The model arrives through setModel, or through setVariable with id 146.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.room.queue.management.QuaraTiaManagementNextPlayView;

/**
 * Binds QuaraTiaManagementNextPlayView.ViewData to the next-play row. Local ids 0 to 7 own bits
 * 0x1 to 0x80, 0x100 is the model and 0x200 a full rebind. Each block's mask is its own bit plus
 * 0x300, e.g. progress uses 0x2 | 0x300 = 0x302.
 */
public class QuaraTiaManagementNextPlayBinding extends QuaraTiaNextPlayBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The icon and label carry no expressions, so they are found by id in slots 6 and 7. The other
     * views are found by tag.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.nextPlayIcon, 6);
        viewsWithIds.put(R.id.nextPlayLabel, 7);
    }
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public QuaraTiaManagementNextPlayBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indexes 0 to 7, the highest index cast below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public QuaraTiaManagementNextPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local ids.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView) bindings[1]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on every view that was found by tag; the icon and label were found by
        // id and have no such tag.
        this.artwork.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.shapeImage.setTag(null);
        this.seekBar.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Id to source: 0 getImageRequest, 1 getCurrentPosition, 2 getBackgroundAlpha, 3
        // getUntilNextPlayText, 4 isExplicit, 5 getDuration, 6 getTitle and 7 getHasTrack, in the
        // same order as the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 1 :
                return onChangeProgress((ObservableInt) object, fieldId);
            case 2 :
                return onChangeAlpha((ObservableFloat) object, fieldId);
            case 3 :
                return onChangeSubtitle((DistinctStringLiveData) object, fieldId);
            case 4 :
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeProgressMax((ObservableInt) object, fieldId);
            case 6 :
                return onChangeIconState((DistinctStringLiveData) object, fieldId);
            case 7 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }


    public final boolean onChangeAlpha(ObservableFloat Alpha, int fieldId) {
        // Local id 2, the background alpha. Its bit is tested by the 0x304 blocks, which read the
        // float and apply it to the root layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProgressMax(ObservableInt ProgressMax, int fieldId) {
        // Local id 5, the value from getDuration. Bit 0x20 reaches only the seek bar's max.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVisible(ObservableBoolean Visible, int fieldId) {
        // Local id 4, the value from isExplicit. Bit 0x10 drives the artwork's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProgress(ObservableInt Progress, int fieldId) {
        // Local id 1, the value from getCurrentPosition. Bit 0x2 updates only the seek bar's
        // progress.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIconState(DistinctStringLiveData IconState, int fieldId) {
        // Local id 6, the value from getTitle. Bit 0x40 rewrites durationText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of the top mask 0x3ff and of every 0x3xx block mask, so a full
                // rebind refreshes all views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }


    public final boolean onChangeSubtitle(DistinctStringLiveData Subtitle, int fieldId) {
        // Local id 3, the value from getUntilNextPlayText. Bit 0x8 rewrites subtitleText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        // Local id 7, the value from getHasTrack. Bit 0x80 toggles the visibility of the whole
        // root.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> ImageRequest, int fieldId) {
        // Local id 0. Bit 0x1 reloads shapeImage from the image request.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(QuaraTiaManagementNextPlayView.ViewData Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x100 is part of every block mask, because a new model can bring eight different
            // sources that all need to be re-registered and re-read.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuaraTiaManagementNextPlayView.ViewData model = mModel;
        EntityImageRequest imageRequestGet = null;
        int progressGet = 0;
        float alphaGet = 0.0f;
        String untilNextPlayTextGet = null;
        boolean explicitGet = false;
        int progressMaxGet = 0;
        String titleGet = null;
        boolean hasTrackGet = false;

        // 0x3ff is the union of all ten bits, so any pending change enters this section.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Example: only the image request changed, so dirty = 0x1. Then 0x1 & 0x301 is nonzero
            // but 0x1 & 0x302 is 0, and only this block runs.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField imageRequest = null;
                if (model != null) {
                    // read model.imageRequest
                    imageRequest = model.getImageRequest();
                }
                // A null argument, when there is no model, drops the listener on the previous
                // model's field.
                updateRegistration(0, imageRequest);
                if (imageRequest != null) {
                    // The raw ObservableField value is cast, so a value of another type would
                    // throw here.
                    imageRequestGet = (EntityImageRequest) imageRequest.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableInt progress = null;
                if (model != null) {
                    // read model.progress
                    progress = model.getCurrentPosition();
                }
                updateRegistration(1, progress);
                if (progress != null) {
                    progressGet = progress.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableFloat alpha = null;
                if (model != null) {
                    // read model.backgroundAlpha
                    alpha = model.getBackgroundAlpha();
                }
                updateRegistration(2, alpha);
                if (alpha != null) {
                    alphaGet = alpha.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField subtitle = null;
                if (model != null) {
                    // read model.untilNextPlayText
                    subtitle = model.getUntilNextPlayText();
                }
                updateRegistration(3, subtitle);
                if (subtitle != null) {
                    untilNextPlayTextGet = (String) subtitle.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableBoolean explicit = null;
                if (model != null) {
                    // read model.explicit
                    explicit = model.isExplicit();
                }
                updateRegistration(4, explicit);
                if (explicit != null) {
                    explicitGet = explicit.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableInt progressMax = null;
                if (model != null) {
                    // read model.progressMax
                    progressMax = model.getDuration();
                }
                updateRegistration(5, progressMax);
                if (progressMax != null) {
                    progressMaxGet = progressMax.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField title = null;
                if (model != null) {
                    // read model.title
                    title = model.getTitle();
                }
                updateRegistration(6, title);
                if (title != null) {
                    titleGet = (String) title.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableBoolean hasTrack = null;
                if (model != null) {
                    // read model.hasTrack
                    hasTrack = model.getHasTrack();
                }
                updateRegistration(7, hasTrack);
                if (hasTrack != null) {
                    hasTrackGet = hasTrack.get();
                }
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ViewExtKt.setVisible(this.artwork, explicitGet);
        }
        // View.setAlpha exists from API level 11, so alpha is applied only on those builds.
        if ((dirtyFlags & 0x304L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.rootLayout.setAlpha(alphaGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The root's visibility follows the value from getHasTrack, so the whole row can be
            // hidden when that value is false.
            ViewExtKt.setVisible(this.rootLayout, hasTrackGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, untilNextPlayTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // shapeImage receives a null request when the model or its image field is null.
            ImageViewExtKt.loadImageRequest(this.shapeImage, imageRequestGet, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The max is set before the progress, because a SeekBar clamps progress to its current
            // max. Example: with an old max of 100, a new duration of 300 and a position of 250 in
            // the same pass, this order keeps 250 instead of clamping it to 100.
            this.seekBar.setMax(progressMaxGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, progressGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // durationText shows the value read from getTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, titleGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setModel((QuaraTiaManagementNextPlayView.ViewData) variable);
        }
        else {
            // Ids other than 146 return false and leave mModel untouched.
            variableSet = false;
        }
        return variableSet;
    }
}
