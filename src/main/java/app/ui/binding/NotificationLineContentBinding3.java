/*
 * Binds a notification row view model and a click listener onto a sixteen-slot constraint layout
 * of text views, image views, avatars and layout helpers. The view model exposes seventeen
 * observables, each registered under a local id from 0 to 16. A change to one of them arrives at
 * onFieldChange, whose handler for that id sets bit 1 << id in mDirtyFlags. The two variable
 * setters set bits 0x20000 and 0x40000 and request a rebind. executeBindings snapshots the bits,
 * re-reads only the observables whose masks match and writes only the matching views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.notification.NotificationLineContentView;
import fm.awa.liverpool.ui.user.UserImageView;

public class NotificationLineContentBinding3 extends NotificationLineContentBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression still get slots in the bindings array. The
        // two guidelines, the barrier and the plain view land at indexes 12–15, after the indexes
        // 0–11 used by the root and the bound views. The constructor casts bindings[12..15] by
        // these positions, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentTopGuideline, 12);
        sViewsWithIds.put(R.id.leadImageEndGuideLine, 13);
        sViewsWithIds.put(R.id.leadThumbBottomBarrier, 14);
        sViewsWithIds.put(R.id.leadThumbBottom, 15);
    }
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Bits 0x1–0x10000 mark the seventeen observables (bit = 1 << local id), 0x20000 the click
     * listener, 0x40000 the view model and 0x80000 a full refresh. -1, with every bit set, keeps
     * hasPendingBindings true until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    public NotificationLineContentBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            // 524288 is 0x80000, the full-refresh bit. Every mask in executeBindings contains it,
            // the click-listener mask 0xa0000 included, so the next pass rewrites every view.
            mDirtyFlags = 524288;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so these case
        // numbers must stay in step with those registration ids. Every id from 0 to 16 has a case;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFirstImage((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 2 :
                return onChangeSecondImage((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 3 :
                return onChangeSecondVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeThirdImage((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 5 :
                return onChangeThirdVisible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeFourthVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeTitleText((DistinctStringLiveData) object, fieldId);
            case 8 :
                return onChangeSubtitleText((ObservableField<CharSequence>) object, fieldId);
            case 9 :
                return onChangeLeadThumbBottomImage((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 10 :
                return onChangeLeadImage((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 11 :
                return onChangeLeadBadgeImage((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 12 :
                return onChangeLeadBadgeVisible((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeRadius((ObservableFloat) object, fieldId);
            case 14 :
                return onChangeLeadVisible((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeDescriptionText((DistinctStringLiveData) object, fieldId);
            case 16 :
                return onChangeBackgroundImage((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFirstVisible(ObservableBoolean FirstVisible, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; any other field id is ignored and returns
        // false. Every handler below follows the same pattern with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstImage(DistinctMutableLiveData<EntityImageRequest> FirstImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondImage(DistinctMutableLiveData<EntityImageRequest> SecondImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondVisible(ObservableBoolean SecondVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThirdImage(DistinctMutableLiveData<EntityImageRequest> ThirdImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThirdVisible(ObservableBoolean ThirdVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFourthVisible(ObservableBoolean FourthVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleText(DistinctStringLiveData TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleText(ObservableField<CharSequence> SubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLeadThumbBottomImage(DistinctMutableLiveData<EntityImageRequest> LeadThumbBottomImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives both iconView's image and its visibility, because the visibility is derived
     * from whether this image request is null.
     */
    public final boolean onChangeLeadImage(DistinctMutableLiveData<EntityImageRequest> LeadImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLeadBadgeImage(DistinctMutableLiveData<EntityImageRequest> LeadBadgeImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLeadBadgeVisible(ObservableBoolean LeadBadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds one value to two views: primaryImage and secondaryImage both take this
     * radius.
     */
    public final boolean onChangeRadius(ObservableFloat Radius, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLeadVisible(ObservableBoolean LeadVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 updates both the displayed text and the content description of timeText.
     */
    public final boolean onChangeDescriptionText(DistinctStringLiveData DescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBackgroundImage(DistinctMutableLiveData<EntityImageRequest> BackgroundImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Only this bit 0x20000, or a full refresh, reaches the badgeView click binding. No
        // observable is read for it, so 0xdffff leaves the bit out and a listener-only change
        // skips every view-model read.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable NotificationLineContentView.ViewData ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40000 is part of every per-observable mask (0xc0000 plus that observable's
            // bit). A new view model therefore re-reads and re-registers all seventeen
            // observables, but the click listener is not rebound.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change arriving mid-pass sets a new bit for
            // the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        NotificationLineContentView.ViewData viewModel = this.viewModel;
        // 0xa0000 is the click-listener bit 0x20000 or the full-refresh bit 0x80000.
        long clickListenerFlags = 0xa0000L & dirtyFlags;
        boolean viewModelThirdVisible;
        CharSequence viewModelSubtitleText;
        EntityImageRequest viewModelLeadImage;
        EntityImageRequest viewModelLeadBadgeImage;
        EntityImageRequest viewModelBackgroundImage;
        EntityImageRequest viewModelSecondImage;
        boolean viewModelLeadImageNotNull;
        String viewModelTitleText;
        EntityImageRequest viewModelFirstImage;
        EntityImageRequest viewModelThirdImage;
        boolean viewModelFirstVisible;
        String viewModelDescriptionText;
        boolean viewModelLeadBadgeVisible;
        EntityImageRequest viewModelLeadThumbBottomImage;
        boolean viewModelSecondVisible;
        boolean viewModelFourthVisible;
        boolean viewModelLeadVisible;
        float viewModelRadius;

        // 0xdffff is every bit except 0x20000. When nothing but the click listener changed, the
        // else branch fills in defaults and no observable is read.
        if ((dirtyFlags & 0xdffffL) != 0) {
            // Each block below uses 0xc0000 plus one observable's bit, so it runs when that
            // observable fired, the view model was replaced or a full refresh was requested.
            // Example: a change of the getTitle observable sets 0x80, so only the 0xc0080 block
            // re-reads and only titleText is rewritten.
            if ((dirtyFlags & 0xc0001L) != 0) {
                ObservableBoolean viewModelFirstVisibleGet;
                if (viewModel != null) {
                    // read viewModel.firstVisible
                    viewModelFirstVisibleGet = viewModel.getHexagon();
                } else {
                    viewModelFirstVisibleGet = null;
                }
                // Registering under local id 0 routes later changes of this observable to
                // onFieldChange case 0. With no view model, null is registered, which drops any
                // earlier observation for that id.
                updateRegistration(0, viewModelFirstVisibleGet);
                if (viewModelFirstVisibleGet != null) {
                    viewModelFirstVisible = viewModelFirstVisibleGet.get();
                } else {
                    viewModelFirstVisible = false;
                }
            } else {
                // Defaults assigned in unmatched branches never reach a view, because each write
                // below is guarded by the same mask as its read.
                viewModelFirstVisible = false;
            }
            // The getHexagonPrimaryImage request, registered as id 1, is loaded into
            // primaryArtist.
            if ((dirtyFlags & 0xc0002L) != 0) {
                ObservableField viewModelFirstImageGet;
                if (viewModel != null) {
                    // read viewModel.firstImage
                    viewModelFirstImageGet = viewModel.getHexagonPrimaryImage();
                } else {
                    viewModelFirstImageGet = null;
                }
                updateRegistration(1, viewModelFirstImageGet);
                if (viewModelFirstImageGet != null) {
                    // The field is read untyped and cast here, so a stored value that is not an
                    // EntityImageRequest throws ClassCastException during binding.
                    viewModelFirstImage = (EntityImageRequest) viewModelFirstImageGet.get();
                } else {
                    viewModelFirstImage = null;
                }
            } else {
                viewModelFirstImage = null;
            }
            // The getCirclePrimaryImage request (id 2) is loaded into primaryAvatar.
            if ((dirtyFlags & 0xc0004L) != 0) {
                ObservableField viewModelSecondImageGet;
                if (viewModel != null) {
                    // read viewModel.secondImage
                    viewModelSecondImageGet = viewModel.getCirclePrimaryImage();
                } else {
                    viewModelSecondImageGet = null;
                }
                updateRegistration(2, viewModelSecondImageGet);
                if (viewModelSecondImageGet != null) {
                    viewModelSecondImage = (EntityImageRequest) viewModelSecondImageGet.get();
                } else {
                    viewModelSecondImage = null;
                }
            } else {
                viewModelSecondImage = null;
            }
            // The getHexagonMultiple flag (id 3) sets secondaryArtist's visibility; with no view
            // model it is false.
            if ((dirtyFlags & 0xc0008L) != 0) {
                ObservableBoolean viewModelSecondVisibleGet;
                if (viewModel != null) {
                    // read viewModel.secondVisible
                    viewModelSecondVisibleGet = viewModel.getHexagonMultiple();
                } else {
                    viewModelSecondVisibleGet = null;
                }
                updateRegistration(3, viewModelSecondVisibleGet);
                if (viewModelSecondVisibleGet != null) {
                    viewModelSecondVisible = viewModelSecondVisibleGet.get();
                } else {
                    viewModelSecondVisible = false;
                }
            } else {
                viewModelSecondVisible = false;
            }
            // The getRectanglePrimaryImage request (id 4) is loaded into primaryImage.
            if ((dirtyFlags & 0xc0010L) != 0) {
                ObservableField viewModelThirdImageGet;
                if (viewModel != null) {
                    // read viewModel.thirdImage
                    viewModelThirdImageGet = viewModel.getRectanglePrimaryImage();
                } else {
                    viewModelThirdImageGet = null;
                }
                updateRegistration(4, viewModelThirdImageGet);
                if (viewModelThirdImageGet != null) {
                    viewModelThirdImage = (EntityImageRequest) viewModelThirdImageGet.get();
                } else {
                    viewModelThirdImage = null;
                }
            } else {
                viewModelThirdImage = null;
            }
            // The getCircleMultiple flag (id 5) sets secondaryAvatar's visibility.
            if ((dirtyFlags & 0xc0020L) != 0) {
                ObservableBoolean viewModelThirdVisibleGet;
                if (viewModel != null) {
                    // read viewModel.thirdVisible
                    viewModelThirdVisibleGet = viewModel.getCircleMultiple();
                } else {
                    viewModelThirdVisibleGet = null;
                }
                updateRegistration(5, viewModelThirdVisibleGet);
                if (viewModelThirdVisibleGet != null) {
                    viewModelThirdVisible = viewModelThirdVisibleGet.get();
                } else {
                    viewModelThirdVisible = false;
                }
            } else {
                viewModelThirdVisible = false;
            }
            // The getRectangleMultiple flag (id 6) sets secondaryImage's visibility.
            if ((dirtyFlags & 0xc0040L) != 0) {
                ObservableBoolean viewModelFourthVisibleGet;
                if (viewModel != null) {
                    // read viewModel.fourthVisible
                    viewModelFourthVisibleGet = viewModel.getRectangleMultiple();
                } else {
                    viewModelFourthVisibleGet = null;
                }
                updateRegistration(6, viewModelFourthVisibleGet);
                if (viewModelFourthVisibleGet != null) {
                    viewModelFourthVisible = viewModelFourthVisibleGet.get();
                } else {
                    viewModelFourthVisible = false;
                }
            } else {
                viewModelFourthVisible = false;
            }
            // The getTitle value (id 7) is cast to String and written to titleText.
            if ((dirtyFlags & 0xc0080L) != 0) {
                ObservableField viewModelTitleTextGet;
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleTextGet = viewModel.getTitle();
                } else {
                    viewModelTitleTextGet = null;
                }
                updateRegistration(7, viewModelTitleTextGet);
                if (viewModelTitleTextGet != null) {
                    viewModelTitleText = (String) viewModelTitleTextGet.get();
                } else {
                    viewModelTitleText = null;
                }
            } else {
                viewModelTitleText = null;
            }
            // The getText value (id 8) is typed as CharSequence rather than String and is written
            // to bodyText.
            if ((dirtyFlags & 0xc0100L) != 0) {
                ObservableField<CharSequence> viewModelSubtitleTextGet;
                if (viewModel != null) {
                    // read viewModel.subtitleText
                    viewModelSubtitleTextGet = viewModel.getText();
                } else {
                    viewModelSubtitleTextGet = null;
                }
                updateRegistration(8, viewModelSubtitleTextGet);
                if (viewModelSubtitleTextGet != null) {
                    viewModelSubtitleText = viewModelSubtitleTextGet.get();
                } else {
                    viewModelSubtitleText = null;
                }
            } else {
                viewModelSubtitleText = null;
            }
            // The getHexagonSecondaryImage request (id 9) is loaded into secondaryArtist.
            if ((dirtyFlags & 0xc0200L) != 0) {
                ObservableField viewModelLeadThumbBottomImageGet;
                if (viewModel != null) {
                    // read viewModel.leadThumbBottomImage
                    viewModelLeadThumbBottomImageGet = viewModel.getHexagonSecondaryImage();
                } else {
                    viewModelLeadThumbBottomImageGet = null;
                }
                updateRegistration(9, viewModelLeadThumbBottomImageGet);
                if (viewModelLeadThumbBottomImageGet != null) {
                    viewModelLeadThumbBottomImage = (EntityImageRequest) viewModelLeadThumbBottomImageGet.get();
                } else {
                    viewModelLeadThumbBottomImage = null;
                }
            } else {
                viewModelLeadThumbBottomImage = null;
            }
            // The getHeaderImage request (id 10) is loaded into iconView. Its null check also
            // decides iconView's visibility.
            if ((dirtyFlags & 0xc0400L) != 0) {
                ObservableField viewModelLeadImageGet;
                if (viewModel != null) {
                    // read viewModel.leadImage
                    viewModelLeadImageGet = viewModel.getHeaderImage();
                } else {
                    viewModelLeadImageGet = null;
                }
                updateRegistration(10, viewModelLeadImageGet);
                if (viewModelLeadImageGet != null) {
                    viewModelLeadImage = (EntityImageRequest) viewModelLeadImageGet.get();
                } else {
                    viewModelLeadImage = null;
                }
                // read viewModel.leadImage.get() != null
                if (viewModelLeadImage != null) {
                    // Example: a null request hides iconView, and any non-null request shows it.
                    viewModelLeadImageNotNull = true;
                } else {
                    viewModelLeadImageNotNull = false;
                }
            } else {
                viewModelLeadImage = null;
                viewModelLeadImageNotNull = false;
            }
            // The getCircleSecondaryImage request (id 11) is loaded into secondaryAvatar.
            if ((dirtyFlags & 0xc0800L) != 0) {
                ObservableField viewModelLeadBadgeImageGet;
                if (viewModel != null) {
                    // read viewModel.leadBadgeImage
                    viewModelLeadBadgeImageGet = viewModel.getCircleSecondaryImage();
                } else {
                    viewModelLeadBadgeImageGet = null;
                }
                updateRegistration(11, viewModelLeadBadgeImageGet);
                if (viewModelLeadBadgeImageGet != null) {
                    viewModelLeadBadgeImage = (EntityImageRequest) viewModelLeadBadgeImageGet.get();
                } else {
                    viewModelLeadBadgeImage = null;
                }
            } else {
                viewModelLeadBadgeImage = null;
            }
            // The getCircle flag (id 12) sets primaryAvatar's visibility.
            if ((dirtyFlags & 0xc1000L) != 0) {
                ObservableBoolean viewModelLeadBadgeVisibleGet;
                if (viewModel != null) {
                    // read viewModel.leadBadgeVisible
                    viewModelLeadBadgeVisibleGet = viewModel.getCircle();
                } else {
                    viewModelLeadBadgeVisibleGet = null;
                }
                updateRegistration(12, viewModelLeadBadgeVisibleGet);
                if (viewModelLeadBadgeVisibleGet != null) {
                    viewModelLeadBadgeVisible = viewModelLeadBadgeVisibleGet.get();
                } else {
                    viewModelLeadBadgeVisible = false;
                }
            } else {
                viewModelLeadBadgeVisible = false;
            }
            // The getSpacing value (id 13) becomes the corner radius of both rounded image views.
            // With no view model or no observable it falls back to 0f.
            if ((dirtyFlags & 0xc2000L) != 0) {
                ObservableFloat viewModelRadiusGet;
                if (viewModel != null) {
                    // read viewModel.radius
                    viewModelRadiusGet = viewModel.getSpacing();
                } else {
                    viewModelRadiusGet = null;
                }
                updateRegistration(13, viewModelRadiusGet);
                if (viewModelRadiusGet != null) {
                    viewModelRadius = viewModelRadiusGet.get();
                } else {
                    viewModelRadius = 0f;
                }
            } else {
                viewModelRadius = 0f;
            }
            // The getRectangle flag (id 14) sets primaryImage's visibility.
            if ((dirtyFlags & 0xc4000L) != 0) {
                ObservableBoolean viewModelLeadVisibleGet;
                if (viewModel != null) {
                    // read viewModel.leadVisible
                    viewModelLeadVisibleGet = viewModel.getRectangle();
                } else {
                    viewModelLeadVisibleGet = null;
                }
                updateRegistration(14, viewModelLeadVisibleGet);
                if (viewModelLeadVisibleGet != null) {
                    viewModelLeadVisible = viewModelLeadVisibleGet.get();
                } else {
                    viewModelLeadVisible = false;
                }
            } else {
                viewModelLeadVisible = false;
            }
            // The getSubtitle value (id 15) is cast to String and goes to timeText.
            if ((dirtyFlags & 0xc8000L) != 0) {
                ObservableField viewModelDescriptionTextGet;
                if (viewModel != null) {
                    // read viewModel.descriptionText
                    viewModelDescriptionTextGet = viewModel.getSubtitle();
                } else {
                    viewModelDescriptionTextGet = null;
                }
                updateRegistration(15, viewModelDescriptionTextGet);
                if (viewModelDescriptionTextGet != null) {
                    viewModelDescriptionText = (String) viewModelDescriptionTextGet.get();
                } else {
                    viewModelDescriptionText = null;
                }
            } else {
                viewModelDescriptionText = null;
            }
            // The getRectangleSecondaryImage request (id 16) is loaded into secondaryImage. Its
            // mask 0xd0000 is 0xc0000 plus bit 0x10000.
            if ((dirtyFlags & 0xd0000L) != 0) {
                ObservableField viewModelBackgroundImageGet;
                if (viewModel != null) {
                    // read viewModel.backgroundImage
                    viewModelBackgroundImageGet = viewModel.getRectangleSecondaryImage();
                } else {
                    viewModelBackgroundImageGet = null;
                }
                updateRegistration(16, viewModelBackgroundImageGet);
                if (viewModelBackgroundImageGet != null) {
                    viewModelBackgroundImage = (EntityImageRequest) viewModelBackgroundImageGet.get();
                } else {
                    viewModelBackgroundImage = null;
                }
            } else {
                viewModelBackgroundImage = null;
            }
        } else {
            // Reached when no bit other than 0x20000 is set. Java requires these locals to be
            // assigned, but no write below uses them, because every write except the click binding
            // needs a bit outside 0x20000.
            viewModelLeadBadgeVisible = false;
            viewModelLeadBadgeImage = null;
            viewModelSecondImage = null;
            viewModelLeadImageNotNull = false;
            viewModelDescriptionText = null;
            viewModelTitleText = null;
            viewModelFirstVisible = false;
            viewModelLeadThumbBottomImage = null;
            viewModelThirdVisible = false;
            viewModelSecondVisible = false;
            viewModelSubtitleText = null;
            viewModelFirstImage = null;
            viewModelBackgroundImage = null;
            viewModelThirdImage = null;
            viewModelFourthVisible = false;
            viewModelLeadVisible = false;
            viewModelRadius = 0f;
            viewModelLeadImage = null;
        }
        // The description text serves as both the content description and the displayed text of
        // timeText, so the two update together.
        if ((dirtyFlags & 0xc8000L) != 0) {
            this.timeText.setContentDescription(viewModelDescriptionText);
            TextViewExtKt.setTextAndSize(this.timeText, viewModelDescriptionText, null);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, viewModelTitleText, null);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            TextViewExtKt.setTextAndSize(this.bodyText, viewModelSubtitleText, null);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            // Visibility is set before the image load, so with a null request the view is already
            // hidden.
            ViewExtKt.setVisible(this.iconView, viewModelLeadImageNotNull);
            ImageViewExtKt.loadImageRequest(this.iconView, viewModelLeadImage, 0, 0, null, null);
        }
        // Rebinds the listener only on a listener change or a full refresh, not when the view
        // model changes.
        if (clickListenerFlags != 0) {
            ViewExtKt.setOnClick(this.badgeView, clickListener, null, null);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            ViewExtKt.setVisible(this.primaryAvatar, viewModelLeadBadgeVisible);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            ImageViewExtKt.loadImageRequest(this.primaryAvatar, viewModelSecondImage, 0, 0, null, null);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            ViewExtKt.setVisible(this.secondaryAvatar, viewModelThirdVisible);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            ImageViewExtKt.loadImageRequest(this.secondaryAvatar, viewModelLeadBadgeImage, 0, 0, null, null);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            ViewExtKt.setVisible(this.primaryArtist, viewModelFirstVisible);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            ImageViewExtKt.loadImageRequest(this.primaryArtist, viewModelFirstImage, 0, 0, null, null);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            ViewExtKt.setVisible(this.secondaryArtist, viewModelSecondVisible);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            ImageViewExtKt.loadImageRequest(this.secondaryArtist, viewModelLeadThumbBottomImage, 0, 0, null, null);
        }
        // One radius value goes to both rounded image views.
        if ((dirtyFlags & 0xc2000L) != 0) {
            this.primaryImage.setRadius(viewModelRadius);
            this.secondaryImage.setRadius(viewModelRadius);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            ViewExtKt.setVisible(this.primaryImage, viewModelLeadVisible);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            ImageViewExtKt.loadImageRequest(this.primaryImage, viewModelThirdImage, 0, 0, null, null);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            ViewExtKt.setVisible(this.secondaryImage, viewModelFourthVisible);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            ImageViewExtKt.loadImageRequest(this.secondaryImage, viewModelBackgroundImage, 0, 0, null, null);
        }
    }

    public NotificationLineContentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 12–15 are the id-only views listed in sViewsWithIds, and slot 0 is the root
        // ConstraintLayout kept in this class. 17 is the number of observed local ids, matching
        // the onFieldChange cases 0–16.
        super(bindingComponent, root, 17, (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[8], (Guideline) bindings[12],
                (ImageView) bindings[7], (Guideline) bindings[13], (View) bindings[11], (View) bindings[15], (Barrier) bindings[14],
                (UserImageView) bindings[4], (UserImageView) bindings[3], (ArtistImageView) bindings[2], (ArtistImageView) bindings[1],
                (ColorDrawableSupportRoundedImageView) bindings[6], (ColorDrawableSupportRoundedImageView) bindings[5]);
        // Clearing each bound view's tag removes the layout tag that mapBindings matched on.
        this.bodyText.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        this.primaryAvatar.setTag(null);
        this.secondaryAvatar.setTag(null);
        this.primaryArtist.setTag(null);
        this.secondaryArtist.setTag(null);
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass reads every observable and writes every
        // view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 98 and 146 are the same ids that notifyPropertyChanged uses in the two setters. A value
        // of the wrong type throws from the cast, and an unknown id returns false without touching
        // state.
        if (98 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setViewModel((NotificationLineContentView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
