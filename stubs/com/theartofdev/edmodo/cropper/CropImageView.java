// Stand-in for the Android Image Cropper library (not served by any reachable registry): the crop shapes
// of its view.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    private CropImageView() {
    }

    public enum CropShape {
        RECTANGLE,
        OVAL
    }
}
