/*
 * Binds a FavoriteUserLineView row. A LineBindings model held in mCurveModel supplies ten
 * observables that drive the sort index label, icon, user image, name and count views: index label
 * visibility, color and text, official icon resource and flag, image alpha and request, name color
 * and text, and playlist count text. A LineClickListener receives clicks on the row's root view.
 * Each observable is registered as local field 0 to 9 and owns one bit of dirtyFlags. Replacing
 * the LineBindings sets bit 1024 and invalidateAll sets 4096, and every update mask includes both.
 * executeBindings takes and clears the bits, then reads and applies only the values whose masks
 * match, so one observable change touches one view property.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.favorite.user.FavoriteUserLineView;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.SortIndexLabelTextView;
import fm.awa.liverpool.ui.user.UserImageView;

public class ProfileHeaderBindingImpl extends UserSortIndexBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * There is no id map; all seven slots of the bindings array are views cast by index in the
     * constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    // Bit set of the bindings that still have to be evaluated
    public long dirtyFlags;
    /**
     * Slot 0, the root layout; here it is used only to clear its tag.
     */
    public final ConstraintLayout thisLayout;
    /**
     * Wraps this binding as its ClickCallback with source id 1. It is attached to the root view
     * only on a full rebind.
     */
    public final View.OnClickListener thisListener5;

    public ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots match the indexes 0 to 6 cast in the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4096 is pending afterwards, and it is the one bit that also attaches the
            // root click listener.
            this.dirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the updateRegistration id used for that observable in executeBindings;
        // unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeColor((ObservableInt) object, fieldId);
            case 2:
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
            case 3:
                return onChangeIndex((ObservableInt) object, fieldId);
            case 4:
                return onChangeAlpha((ObservableFloat) object, fieldId);
            case 5:
                return onChangeCount((ObservableInt) object, fieldId);
            case 6:
                return onChangeRequest((DistinctMutableLiveData) object, fieldId);
            case 7:
                return onChangeFlag((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeSubtitle((DistinctStringLiveData) object, fieldId);
            case 9:
                return onChangeName((DistinctStringLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override // app.ui.listener.PositionClickListener.ClickCallback
    public final void onItemClick(int sourceId, View view) {
        // The listener is read at click time, so a listener set after binding takes effect without
        // a rebind; with none set, the click is ignored and the source id is unused.
        FavoriteUserLineView.LineClickListener lineClickListener = this.mModel;
        boolean listenerSet = true;
        if ((lineClickListener != null) != true) {
            listenerSet = false;
        }
        if (listenerSet) {
            lineClickListener.onClick();
        }
    }

    @Override // app.ui.binding.UserSortIndexBinding
    public void setSortModel(FavoriteUserLineView.LineClickListener lineClickListener) {
        // Bit 2048 lies outside the 0x17ff mask and every update mask, so the bind pass this
        // schedules changes no views; clicks pick up the new listener through onItemClick.
        this.mModel = lineClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        // 70 is also the id that setVariable routes to this setter.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override // app.ui.binding.UserSortIndexBinding
    public void setModel(FavoriteUserLineView.LineBindings lineBindings) {
        // Bit 1024 makes every one of the ten observables be re-read and re-registered from the
        // new LineBindings.
        this.mCurveModel = lineBindings;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeAlpha(ObservableFloat observableFloat, int fieldId) {
        // Only whole-value notifications with field id 0 set bit 16, the image alpha bit; other
        // ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int fieldId) {
        // Field id 0 sets bit 64, which re-reads the image request and reloads the user image.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeSubtitle(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        // Sets bit 256, which re-reads the index label text.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and zeroing under the lock keeps a change that arrives mid-bind as fresh
            // bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FavoriteUserLineView.LineBindings lineBindings = this.mCurveModel;
        int imageResource;
        float userImageAlpha;
        int textColor;
        String countString;
        String sortIndexText;
        EntityImageRequest request;
        int countTextColor;
        String text;
        boolean sortIndexVisible;
        boolean imageVisible;
        // 0x17ff is bits 1 to 1024 plus 4096. A pass with only the click listener bit 2048 skips
        // every read and takes the defaults below, and every setter after this block is masked off
        // too.
        if ((0x17ffL & flags) != 0L) {
            // 0x1401 means full rebind, model or observable 0. For example, a name color change
            // alone sets 32, and 32 & 0x1401 = 0, so this branch is skipped.
            if ((flags & 0x1401L) != 0L) {
                ObservableBoolean sortIndexVisibleField;
                if (lineBindings != null) {
                    sortIndexVisibleField = lineBindings.getShowIndexLabel();
                } else {
                    sortIndexVisibleField = null;
                }
                // Re-registering moves the listener from any previous LineBindings' observable to
                // this one, so its changes reach onFieldChange with id 0.
                updateRegistration(0, sortIndexVisibleField);
                if (sortIndexVisibleField != null) {
                    sortIndexVisible = sortIndexVisibleField.get();
                } else {
                    // A null model or a null observable hides the index label.
                    sortIndexVisible = false;
                }
            } else {
                sortIndexVisible = false;
            }
            if ((flags & 0x1402L) != 0L) {
                ObservableInt countTextColorField;
                if (lineBindings != null) {
                    countTextColorField = lineBindings.getIndexLabelColor();
                } else {
                    countTextColorField = null;
                }
                updateRegistration(1, countTextColorField);
                if (countTextColorField != null) {
                    countTextColor = countTextColorField.get();
                } else {
                    countTextColor = 0;
                }
            } else {
                countTextColor = 0;
            }
            if ((flags & 0x1404L) != 0L) {
                ObservableField textField;
                if (lineBindings != null) {
                    textField = lineBindings.getUserNameText();
                } else {
                    textField = null;
                }
                updateRegistration(2, textField);
                if (textField != null) {
                    text = (String) textField.get();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            if ((flags & 0x1408L) != 0L) {
                ObservableInt imageResourceField;
                if (lineBindings != null) {
                    imageResourceField = lineBindings.getOfficialIconRes();
                } else {
                    imageResourceField = null;
                }
                updateRegistration(3, imageResourceField);
                if (imageResourceField != null) {
                    imageResource = imageResourceField.get();
                } else {
                    // Defaults to 0 when there is no model or observable, and the value is passed
                    // to setImageResourceSafe as is.
                    imageResource = 0;
                }
            } else {
                imageResource = 0;
            }
            if ((flags & 0x1410L) != 0L) {
                ObservableFloat userImageAlphaField;
                if (lineBindings != null) {
                    userImageAlphaField = lineBindings.getImageAlpha();
                } else {
                    userImageAlphaField = null;
                }
                updateRegistration(4, userImageAlphaField);
                if (userImageAlphaField != null) {
                    userImageAlpha = userImageAlphaField.get();
                } else {
                    // Without a model the alpha defaults to 0.0, and a full rebind applies that to
                    // the user image.
                    userImageAlpha = 0.0f;
                }
            } else {
                userImageAlpha = 0.0f;
            }
            if ((flags & 0x1420L) != 0L) {
                ObservableInt textColorField;
                if (lineBindings != null) {
                    textColorField = lineBindings.getNameColor();
                } else {
                    textColorField = null;
                }
                updateRegistration(5, textColorField);
                if (textColorField != null) {
                    textColor = textColorField.get();
                } else {
                    textColor = 0;
                }
            } else {
                textColor = 0;
            }
            if ((flags & 0x1440L) != 0L) {
                ObservableField requestField;
                if (lineBindings != null) {
                    requestField = lineBindings.getImageRequest();
                } else {
                    requestField = null;
                }
                updateRegistration(6, requestField);
                if (requestField != null) {
                    request = (EntityImageRequest) requestField.get();
                } else {
                    request = null;
                }
            } else {
                request = null;
            }
            if ((flags & 0x1480L) != 0L) {
                ObservableBoolean imageVisibleField;
                if (lineBindings != null) {
                    imageVisibleField = lineBindings.isOfficialFlag();
                } else {
                    imageVisibleField = null;
                }
                updateRegistration(7, imageVisibleField);
                if (imageVisibleField != null) {
                    imageVisible = imageVisibleField.get();
                } else {
                    imageVisible = false;
                }
            } else {
                imageVisible = false;
            }
            // 0x1500 means full rebind, model or observable 8, the index label text.
            if ((flags & 0x1500L) != 0L) {
                ObservableField sortIndexTextField;
                if (lineBindings != null) {
                    sortIndexTextField = lineBindings.getIndexLabelText();
                } else {
                    sortIndexTextField = null;
                }
                updateRegistration(8, sortIndexTextField);
                if (sortIndexTextField != null) {
                    sortIndexText = (String) sortIndexTextField.get();
                } else {
                    sortIndexText = null;
                }
            } else {
                sortIndexText = null;
            }
            // 0x1600 means full rebind, model or observable 9, the playlist count text.
            if ((flags & 0x1600L) != 0L) {
                ObservableField countStringField;
                if (lineBindings != null) {
                    countStringField = lineBindings.getPlaylistCountText();
                } else {
                    countStringField = null;
                }
                updateRegistration(9, countStringField);
                if (countStringField != null) {
                    countString = (String) countStringField.get();
                } else {
                    countString = null;
                }
            } else {
                countString = null;
            }
        } else {
            // With no relevant bits every value takes its default, and none of the setters below
            // run because each has a narrower mask.
            countString = null;
            sortIndexVisible = false;
            imageVisible = false;
            text = null;
            imageResource = 0;
            userImageAlpha = 0.0f;
            countTextColor = 0;
            sortIndexText = null;
            textColor = 0;
            request = null;
        }
        if ((0x1000L & flags) != 0L) {
            // The listener object is final and resolves the click listener lazily, so attaching it
            // once on a full rebind is enough.
            ViewExtKt.setOnClick(this.root, this.thisListener5, null, null);
        }
        if ((flags & 0x1401L) != 0L) {
            ViewExtKt.setVisible(this.sortIndexLabel, sortIndexVisible);
        }
        if ((flags & 0x1500L) != 0L) {
            // The text and the visibility of the sort index label use separate bits, so toggling
            // visibility does not rewrite the text.
            TextViewExtKt.setTextAndSize(this.sortIndexLabel, sortIndexText, null);
        }
        if ((flags & 0x1408L) != 0L) {
            ImageViewExtKt.setImageResourceSafe(this.imageView, imageResource);
        }
        if ((flags & 0x1480L) != 0L) {
            ViewExtKt.setVisible(this.imageView, imageVisible);
        }
        if ((0x1420L & flags) != 0L) {
            TextViewExtKt.setTextColorRes(this.nameText, textColor);
        }
        if ((flags & 0x1404L) != 0L) {
            TextViewExtKt.setTextAndSize(this.nameText, text, null);
        }
        // The alpha write also requires a build SDK of at least 11.
        if ((0x1410L & flags) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.userImage.setAlpha(userImageAlpha);
        }
        if ((0x1440L & flags) != 0L) {
            ImageViewExtKt.loadImageRequest(this.userImage, request, 0, 0, null, null);
        }
        if ((flags & 0x1402L) != 0L) {
            // The count text takes its color from getIndexLabelColor, registered as observable 1
            // with bit 2.
            TextViewExtKt.setTextColorRes(this.countText, countTextColor);
        }
        if ((flags & 0x1600L) != 0L) {
            // The count text comes from getPlaylistCountText, observable 9 with bit 512.
            TextViewExtKt.setTextAndSize(this.countText, countString, null);
        }
    }

    /**
     * Handles local field 0, the index label visibility, with bit 1.
     */
    public final boolean onChangeLoading(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles local field 7, the official flag; bit 128 drives the icon's visibility.
     */
    public final boolean onChangeFlag(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Handles local field 3, the official icon resource, with bit 8.
     */
    public final boolean onChangeIndex(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Handles local field 2, the user name text, with bit 4.
     */
    public final boolean onChangeTitle(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles local field 5, the name color, with bit 32.
     */
    public final boolean onChangeCount(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Handles local field 1, the index label color, with bit 2, which recolors the count text.
     */
    public final boolean onChangeColor(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles local field 9, the playlist count text, with bit 512.
     */
    public final boolean onChangeName(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    public ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local observable slots, one for each updateRegistration id from 0 to 9.
        super(bindingComponent, root, 10, (View) bindings[3], (SortIndexLabelTextView) bindings[1], (ImageView) bindings[5], (TextView) bindings[6], (UserImageView) bindings[2], (TextView) bindings[4]);
        // Every bit stays dirty until invalidateAll narrows them to 4096.
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        this.sortIndexLabel.setTag(null);
        this.thisLayout = (ConstraintLayout) bindings[0];
        this.thisLayout.setTag(null);
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        this.userImage.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the pending full bind has a listener to attach to
        // the root.
        this.thisListener5 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 70 sets the click listener and 146 sets the LineBindings; any other id returns false
        // and changes nothing.
        if (70 == variableId) {
            setSortModel((FavoriteUserLineView.LineClickListener) variable);
        }
        else if (146 == variableId) {
            setModel((FavoriteUserLineView.LineBindings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
