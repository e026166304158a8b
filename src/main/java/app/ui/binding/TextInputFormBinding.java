/*
 * Abstract binding for a form layout with a menu line item, an icon, five TextInputLayout and
 * TextInputEditText pairs, four labels, further icons and two ConstraintLayout rows. The
 * constructor stores each view a subclass passes in. Two protected listeners, an EmailFormData and
 * a SettingAccountEmailActions, are assigned through the abstract setters and read back by the
 * getters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import f.a.g.p.settingaccountemail.EmailFormData;
import f.a.g.p.settingaccountemail.SettingAccountEmailActions;
import fm.awa.liverpool.ui.common.view.MenuLineItemTextView;

public abstract class TextInputFormBinding extends ViewDataBinding
{
	@NonNull
	public final TextView fifthLabel;
	@NonNull
	public final MenuLineItemTextView menuLineItem;
	@NonNull
	public final TextView secondLabel;
	@NonNull
	public final TextView thirdLabel;
	@NonNull
	public final ImageView secondIcon;
	@NonNull
	public final ImageView fourthIcon;
	@NonNull
	public final ImageView icon;
	@NonNull
	public final TextInputEditText thirdInput;
	@NonNull
	public final TextInputLayout fourthInputLayout;
	@NonNull
	public final ConstraintLayout firstRow;
	@NonNull
	public final ImageView thirdIcon;
	@NonNull
	public final TextInputEditText secondInput;
	@Nullable
	protected EmailFormData menuListener;
	@NonNull
	public final TextInputLayout secondInputLayout;
	@NonNull
	public final TextInputEditText titleInput;
	@NonNull
	public final ConstraintLayout fourthRow;
	@NonNull
	public final TextInputEditText fifthInput;
	@NonNull
	public final TextInputLayout thirdInputLayout;
	@NonNull
	public final TextInputLayout fifthInputLayout;
	@NonNull
	public final ImageView firstIcon;
	@Nullable
	protected SettingAccountEmailActions fieldListener;
	@NonNull
	public final TextInputEditText fourthInput;
	@NonNull
	public final TextView firstLabel;
	@NonNull
	public final TextInputLayout titleInputLayout;

	/**
	 * The parameter order differs from the field declaration order, and many parameters share a
	 * type. There are five ImageViews, five TextInputLayouts, five TextInputEditTexts and four
	 * TextViews, so a caller that swaps two of the same type compiles but wires the wrong views.
	 */
	public TextInputFormBinding(final Object o, final View view, final int n, final MenuLineItemTextView menuLineItem, final ImageView icon, final TextInputLayout titleInputLayout, final TextInputEditText titleInput, final ConstraintLayout firstRow, final ImageView firstIcon, final ImageView secondIcon, final TextInputLayout secondInputLayout, final TextInputEditText secondInput, final TextInputLayout thirdInputLayout, final TextInputEditText thirdInput, final TextView firstLabel, final TextView secondLabel, final TextView thirdLabel, final ImageView thirdIcon, final TextInputLayout fourthInputLayout, final TextInputEditText fourthInput, final ConstraintLayout fourthRow, final ImageView fourthIcon, final TextInputLayout fifthInputLayout, final TextInputEditText fifthInput, final TextView fifthLabel)
	{
		// n goes to ViewDataBinding as the number of observable slots the subclass will register.
		super(o, view, n);
		this.menuLineItem = menuLineItem;
		this.icon = icon;
		this.titleInputLayout = titleInputLayout;
		this.titleInput = titleInput;
		this.firstRow = firstRow;
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.secondInputLayout = secondInputLayout;
		this.secondInput = secondInput;
		this.thirdInputLayout = thirdInputLayout;
		this.thirdInput = thirdInput;
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
		this.thirdLabel = thirdLabel;
		this.thirdIcon = thirdIcon;
		this.fourthInputLayout = fourthInputLayout;
		this.fourthInput = fourthInput;
		this.fourthRow = fourthRow;
		this.fourthIcon = fourthIcon;
		this.fifthInputLayout = fifthInputLayout;
		this.fifthInput = fifthInput;
		this.fifthLabel = fifthLabel;
	}

	/**
	 * fieldListener is typed SettingAccountEmailActions and menuListener is typed EmailFormData;
	 * each has its own abstract setter.
	 */
	public abstract void setFieldListener(@Nullable SettingAccountEmailActions p0);

	public abstract void setMenuListener(@Nullable EmailFormData p0);

    /**
     * Both getters return the protected fields directly, and either may be null before its setter
     * has run.
     */
    public SettingAccountEmailActions getFieldListener() {
        return fieldListener;
    }

    public EmailFormData getMenuListener() {
        return menuListener;
    }
}
