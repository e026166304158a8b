/*
 * Binds a ProfileEditViewModel (headerState) and a ProfileEditCallbacks (detailState) to a profile
 * edit form made of text inputs, layouts, images and tappable views. From model to view,
 * setHeaderState registers the view model. onFieldChange then turns its property changes, and
 * changes to its birth date, gender, prefecture and image observables, into dirty bits.
 * executeBindings uses those bits to refresh text, images and validation errors. From view to
 * model, five InverseBindingListeners copy edited input text back into the view model, and six
 * PositionClickListeners route taps through onItemClick to detailState.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.listener.PositionClickListener;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.profile.edit.ProfileEditCallbacks;
import app.profile.edit.ProfileEditViewModel;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SectionHeaderView;
import fm.awa.liverpool.ui.user.UserImageView;

/**
 * Implements ClickCallback so that each PositionClickListener below can call back into onItemClick
 * with its own sourceId.
 */
public class ProfileEditFormBinding extends EditFormBinding implements PositionClickListener.ClickCallback {
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots 14 to 18, for views that have ids but no binding expressions
     * of their own; mapBindings uses it to fill those slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * These five listeners are the view-to-model half of two-way binding. The text watchers
     * attached in executeBindings call onChange after an edit.
     */
    public InverseBindingListener nameChangeListener;
    public InverseBindingListener birthdayChangeListener;
    public InverseBindingListener genderChangeListener;
    public InverseBindingListener prefectureChangeListener;
    public InverseBindingListener introductionChangeListener;
    public final View.OnClickListener addBirthdayClickListener;
    public final View.OnClickListener addHeaderClickListener;
    public final View.OnClickListener addNameClickListener;
    public final View.OnClickListener addGenderClickListener;
    public final View.OnClickListener addPrefectureClickListener;
    public final View.OnClickListener addImageClickListener;
    /**
     * Bits: 1 headerState, 2 birth date label, 4 gender label, 8 prefecture label, 16 image
     * request, 32 detailState; 64, 128, 256 and 512 are view model properties 145, 144, 142 and
     * 141; 1024 is the full rebind.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.gradationBackgroundView, 14);
        sViewsWithIds.put(R.id.additionalInformationHeader, 15);
        sViewsWithIds.put(R.id.birthdayTextInputLayout, 16);
        sViewsWithIds.put(R.id.genderTextInputLayout, 17);
        sViewsWithIds.put(R.id.prefectureJpTextInputLayout, 18);
    }

    public ProfileEditFormBinding(DataBindingComponent bindingComponent, View root) {
        // The 19 bound views fill bindings[0] to bindings[18].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ProfileEditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match registration slots 0 to 4: the view model and its four
        // observables.
        super(bindingComponent, root, 5, (SectionHeaderView) bindings[15], (ImageView) bindings[1], (TextInputEditText) bindings[7], (TextInputLayout) bindings[6], (View) bindings[9], (TextInputEditText) bindings[8], (TextInputLayout) bindings[16], (ImageView) bindings[3], (View) bindings[11], (TextInputEditText) bindings[10], (TextInputLayout) bindings[17], (View) bindings[14], (View) bindings[13], (TextInputEditText) bindings[12], (TextInputLayout) bindings[18], (UserImageView) bindings[2], (TextInputEditText) bindings[5], (TextInputLayout) bindings[4]);
        this.nameChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Example: editing titleInput runs this listener, which stores the new text
                // through setBiography, the same value executeBindings writes back into
                // titleInput. With no headerState the edit is not stored.
                String value = TextViewBindingAdapter.getTextString(titleInput);
                if (headerState != null) {
                    headerState.setBiography(value);
                }
            }
        };
        this.birthdayChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(subtitleInput);
                if (headerState != null) {
                    // The label observable is fetched fresh on each edit, and a null label or view
                    // model drops the text.
                    DistinctStringLiveData birthDateLabel = headerState.getBirthDateLabel();
                    if (birthDateLabel != null) {
                        birthDateLabel.set(value);
                    }
                }
            }
        };
        this.genderChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(noteInput);
                if (headerState != null) {
                    DistinctStringLiveData genderLabel = headerState.getGenderLabel();
                    if (genderLabel != null) {
                        genderLabel.set(value);
                    }
                }
            }
        };
        this.prefectureChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Text from nameInput is stored in the prefecture label, the same label
                // executeBindings writes back into nameInput.
                String value = TextViewBindingAdapter.getTextString(nameInput);
                if (headerState != null) {
                    DistinctStringLiveData prefectureLabel = headerState.getPrefectureLabel();
                    if (prefectureLabel != null) {
                        prefectureLabel.set(value);
                    }
                }
            }
        };
        this.introductionChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // linkInput text goes to setName, pairing with the getName value that
                // executeBindings sets on linkInput.
                String value = TextViewBindingAdapter.getTextString(linkInput);
                if (headerState != null) {
                    headerState.setName(value);
                }
            }
        };
        // -1 marks everything dirty until invalidateAll below narrows it to the full-rebind bit.
        this.dirtyFlags = -1;
        this.icon.setTag(null);
        this.titleInput.setTag(null);
        this.titleLayout.setTag(null);
        this.divider.setTag(null);
        this.subtitleInput.setTag(null);
        this.actionIcon.setTag(null);
        this.actionDivider.setTag(null);
        this.noteInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerSpacer.setTag(null);
        this.nameInput.setTag(null);
        this.avatar.setTag(null);
        this.linkInput.setTag(null);
        this.linkLayout.setTag(null);
        setRootTag(root);
        // The second argument is the sourceId handed back to onItemClick. The
        // action follows that number, not the field name.
        this.addBirthdayClickListener = new PositionClickListener(this, 2);
        // Attached in executeBindings: source 1 to avatar, 2 to actionIcon, 3 to linkInput by
        // touch, 4 to divider, 5 to actionDivider and 6 to footerSpacer.
        this.addPrefectureClickListener = new PositionClickListener(this, 6);
        this.addGenderClickListener = new PositionClickListener(this, 3);
        this.addNameClickListener = new PositionClickListener(this, 4);
        this.addHeaderClickListener = new PositionClickListener(this, 1);
        this.addImageClickListener = new PositionClickListener(this, 5);
        // Leaves dirtyFlags at 1024, so the first pass both fills every view and attaches the
        // watchers and click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setDetailState(ProfileEditCallbacks DetailState) {
        this.detailState = DetailState;
        synchronized (this) {
            // No mask in executeBindings includes bit 32. onItemClick reads detailState at tap
            // time, so no view needs refreshing.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setHeaderState(ProfileEditViewModel HeaderState) {
        // Registering slot 0 before storing lets the view model's property changes reach
        // onChangeViewModel; a new model replaces the old registration.
        updateRegistration(0, HeaderState);
        this.headerState = HeaderState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model, slots 1 to 3 are the birth date, gender and prefecture labels,
        // and slot 4 is the image request. These match the updateRegistration calls in
        // setHeaderState and executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ProfileEditViewModel) object, fieldId);
            case 1:
                return onChangeBirthdayField((DistinctStringLiveData) object, fieldId);
            case 2:
                return onChangeGenderField((DistinctStringLiveData) object, fieldId);
            case 3:
                return onChangePrefectureField((DistinctStringLiveData) object, fieldId);
            case 4:
                return onChangeImageField((DistinctMutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewModel(ProfileEditViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole view model changed and sets bit 1, which every value mask
        // below includes. A specific property id sets only its own bit, so executeBindings
        // refreshes just the matching view. Unlisted ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 145) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 144) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 142) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else if (fieldId != 141) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
    }

    public final boolean onChangeBirthdayField(DistinctStringLiveData BirthDateLabel, int fieldId) {
        // Only a whole-value change, fieldId 0, marks the label dirty; other ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeGenderField(DistinctStringLiveData GenderLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangePrefectureField(DistinctStringLiveData PrefectureLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeImageField(DistinctMutableLiveData<EntityImageRequest> ImageRequest, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String headerStateName = null;
        String headerStateValidateBiography = null;
        EntityImageRequest headerStateGetImageRequest = null;
        String headerStateValidateName = null;
        String headerStateGetBirthDateLabelValue = null;
        String headerStateGetGenderLabelValue = null;
        String headerStateGetPrefectureLabelValue = null;
        String headerStateGetBiography = null;
        boolean headerStateValidateBiographyBoolean2 = false;
        boolean headerStateValidateNameBoolean2 = false;
        // Snapshot and clear under the lock, so bits set by a later change survive for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileEditViewModel headerState = this.headerState;
        // 2015 is every bit except 32, so any change other than a new detailState enters this
        // block.
        if ((dirtyFlags & 2015) != 0) {
            String headerStateGetBiographyString;
            boolean headerStateValidateBiographyBoolean;
            String headerStateName2;
            // 1281 is 1024, 256 and 1, so the biography error is recomputed on a full rebind, a
            // new view model or property 142. A null result means valid, so the boolean turns the
            // error display off.
            if ((dirtyFlags & 1281) != 0) {
                boolean boolean1;
                if (headerState != null) {
                    headerStateValidateBiography = headerState.validateBiography();
                }
                if (headerStateValidateBiography != null) {
                    boolean1 = true;
                } else {
                    boolean1 = false;
                }
                headerStateGetBiographyString = headerStateValidateBiography;
                headerStateValidateBiographyBoolean = boolean1;
            } else {
                headerStateGetBiographyString = null;
                headerStateValidateBiographyBoolean = false;
            }
            if ((dirtyFlags & 1027) != 0) {
                // Re-registers slot 1 to the current model's label, or drops it when there is no
                // model, so edits to an old model's label no longer dirty this binding.
                ObservableField birthDateLabel = headerState != null ? headerState.getBirthDateLabel() : null;
                updateRegistration(1, birthDateLabel);
                if (birthDateLabel != null) {
                    headerStateGetBirthDateLabelValue = (String) birthDateLabel.get();
                }
            }
            if ((dirtyFlags & 1029) != 0) {
                ObservableField genderLabel = headerState != null ? headerState.getGenderLabel() : null;
                updateRegistration(2, genderLabel);
                if (genderLabel != null) {
                    headerStateGetGenderLabelValue = (String) genderLabel.get();
                }
            }
            if ((dirtyFlags & 1033) != 0) {
                ObservableField prefectureLabel = headerState != null ? headerState.getPrefectureLabel() : null;
                updateRegistration(3, prefectureLabel);
                if (prefectureLabel != null) {
                    headerStateGetPrefectureLabelValue = (String) prefectureLabel.get();
                }
            }
            // 1041 adds bit 16. The request comes from getImageRequestProperty and feeds both
            // image loads below.
            if ((dirtyFlags & 1041) != 0) {
                ObservableField imageRequest = headerState != null ? headerState.getImageRequestProperty() : null;
                updateRegistration(4, imageRequest);
                if (imageRequest != null) {
                    headerStateGetImageRequest = (EntityImageRequest) imageRequest.get();
                }
            }
            // 1089 is 1024, 64 and 1, so property 145 changes only the name error.
            if ((dirtyFlags & 1089) != 0) {
                boolean boolean2;
                if (headerState != null) {
                    headerStateValidateName = headerState.validateName();
                }
                if (headerStateValidateName != null) {
                    boolean2 = true;
                } else {
                    boolean2 = false;
                }
                headerStateName2 = headerStateValidateName;
                headerStateValidateNameBoolean2 = boolean2;
            } else {
                headerStateName2 = null;
            }
            // 1153 and 1537 add bits 128 and 512, so properties 144 and 141 refresh the name and
            // biography text separately.
            if ((dirtyFlags & 1153) != 0 && headerState != null) {
                headerStateName = headerState.getName();
            }
            if ((dirtyFlags & 1537) != 0 && headerState != null) {
                headerStateGetBiography = headerState.getBiography();
            }
            // These temporaries carry the validation results out of the block. When a mask was
            // clear they hold null or false, but the same mask then skips the matching setter
            // below.
            headerStateValidateName = headerStateName2;
            headerStateValidateBiographyBoolean2 = headerStateValidateBiographyBoolean;
            headerStateValidateBiography = headerStateGetBiographyString;
        }
        if ((dirtyFlags & 1041) != 0) {
            // Example: dirtyFlags 16 after an image change passes 16 & 1041, so both the blurred
            // icon and the avatar load the new request while no text is touched.
            ImageViewExtKt.loadBlurredImage(this.icon, headerStateGetImageRequest, 0, 0, null);
            ImageViewExtKt.loadImageRequest(this.avatar, headerStateGetImageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 1537) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // text echoed back through the inverse listeners does not reset the input.
            TextViewBindingAdapter.setText(this.titleInput, headerStateGetBiography);
        }
        // Full rebind only: text watchers and click handlers are attached once.
        if ((1024 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, this.nameChangeListener);
            ViewExtKt.setOnClick(this.divider, this.addNameClickListener, null, null);
            TextViewBindingAdapter.setTextWatcher(this.subtitleInput, null, null, null, this.birthdayChangeListener);
            ViewExtKt.setOnClick(this.actionIcon, this.addBirthdayClickListener, null, null);
            ViewExtKt.setOnClick(this.actionDivider, this.addImageClickListener, null, null);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, this.genderChangeListener);
            ViewExtKt.setOnClick(this.footerSpacer, this.addPrefectureClickListener, null, null);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.prefectureChangeListener);
            ViewExtKt.setOnClick(this.avatar, this.addHeaderClickListener, null, null);
            // linkInput gets both a touch click with source 3 and a text watcher.
            ViewExtKt.setOnTouchClick(this.linkInput, this.addGenderClickListener);
            TextViewBindingAdapter.setTextWatcher(this.linkInput, null, null, null, this.introductionChangeListener);
        }
        if ((dirtyFlags & 1281) != 0) {
            // Example: when validateBiography returns a message, titleLayout shows it with the
            // error enabled; when it returns null, the error text is cleared and the error is
            // disabled.
            this.titleLayout.setError(headerStateValidateBiography);
            this.titleLayout.setErrorEnabled(headerStateValidateBiographyBoolean2);
        }
        // 1027, 1029 and 1033 are bits 2, 4 and 8 each plus the view model and full-rebind bits,
        // so a label change updates just its own input.
        if ((dirtyFlags & 1027) != 0) {
            TextViewBindingAdapter.setText(this.subtitleInput, headerStateGetBirthDateLabelValue);
        }
        if ((dirtyFlags & 1029) != 0) {
            TextViewBindingAdapter.setText(this.noteInput, headerStateGetGenderLabelValue);
        }
        if ((dirtyFlags & 1033) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, headerStateGetPrefectureLabelValue);
        }
        if ((dirtyFlags & 1153) != 0) {
            TextViewBindingAdapter.setText(this.linkInput, headerStateName);
        }
        if ((dirtyFlags & 1089) != 0) {
            // The name error goes on linkLayout, enabled only when validateName returned text.
            this.linkLayout.setError(headerStateValidateName);
            this.linkLayout.setErrorEnabled(headerStateValidateNameBoolean2);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        boolean detailState2;
        // Each case reads detailState when the tap happens and does nothing while it is null.
        // Sources 1 and 2 both open the image picker, 3 the birth date picker, 4 calls
        // showNameError, 5 the crop screen and 6 the prefecture picker; unknown sources are
        // ignored.
        switch (sourceId) {
            case 1:
                detailState2 = this.detailState != null;
                if (detailState2) {
                    this.detailState.showImagePicker();
                    return;
                }
                return;
            case 2:
                detailState2 = this.detailState != null;
                if (detailState2) {
                    this.detailState.showImagePicker();
                    return;
                }
                return;
            case 3:
                detailState2 = this.detailState != null;
                if (detailState2) {
                    this.detailState.showBirthDatePicker();
                    return;
                }
                return;
            case 4:
                detailState2 = this.detailState != null;
                if (detailState2) {
                    this.detailState.showNameError();
                    return;
                }
                return;
            case 5:
                detailState2 = this.detailState != null;
                if (detailState2) {
                    this.detailState.showCropScreen();
                    return;
                }
                return;
            case 6:
                detailState2 = this.detailState != null;
                if (detailState2) {
                    this.detailState.showPrefecturePicker();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 and 146 are the ids announced by setDetailState and setHeaderState; any other id
        // returns false.
        if (70 == variableId) {
            setDetailState((ProfileEditCallbacks) variable);
        }
        else if (146 == variableId) {
            setHeaderState((ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
