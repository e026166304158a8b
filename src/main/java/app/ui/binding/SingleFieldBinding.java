/*
 * Abstract binding that holds one SettingEqualizerViewModel listener in a protected field; setting
 * it is left to a subclass's setListener, and getListener returns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.setting.equalizer.SettingEqualizerViewModel;

public abstract class SingleFieldBinding extends ViewDataBinding
{
	@Nullable
	protected SettingEqualizerViewModel listener;

	public SingleFieldBinding(final Object o, final View view, final int n)
	{
		super(o, view, n);
	}

	public abstract void setListener(@Nullable SettingEqualizerViewModel p0);

    public SettingEqualizerViewModel getListener() {
        return listener;
    }
}
