/*
 * Abstract binding base for a layout with three image views, which subclass constructors hand in
 * together with the observable slot count. The image data lives in a protected field that
 * subclasses set through setImageData, and getImageData returns it as it stands.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public abstract class PlaylistImageBinding extends ViewDataBinding {
	protected PlaylistImageView.ImageViewData imageData;
	public final ImageView firstImage;
	public final ImageView secondImage;
	public final ImageView thirdImage;
	
	public abstract void setImageData(PlaylistImageView.ImageViewData imageData);
	
	public PlaylistImageBinding(Object bindingComponent, View root, int localFieldCount
			, ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
		super(bindingComponent, root, localFieldCount);
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.thirdImage = thirdImage;
	}
	

	public PlaylistImageView.ImageViewData getImageData() {
		return imageData;
	}
	
}
