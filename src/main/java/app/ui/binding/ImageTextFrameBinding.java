/*
 * Abstract data-binding base that exposes a layout's frame, icon and label views as final fields
 * and declares setters for three int variables, left to subclasses. The constructor passes the
 * binding component, root view and observable-slot count to ViewDataBinding, then stores the
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public abstract class ImageTextFrameBinding extends ViewDataBinding {
	public final FrameLayout frame;
	public int mFirstIndex;
	public int mSecondIndex;
	public int mThirdIndex;
	public final ImageView icon;
	public final CustomFontTextView label;

	public abstract void setFirstIndex(int index);

	public abstract void setSecondIndex(int index);

	public abstract void setThirdIndex(int index);

	public ImageTextFrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frame, ImageView icon, CustomFontTextView label) {
		super(bindingComponent, root, localFieldCount);
		this.frame = frame;
		this.icon = icon;
		this.label = label;
	}
}
