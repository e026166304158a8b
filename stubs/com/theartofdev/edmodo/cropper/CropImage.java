// Stand-in for the Android Image Cropper library (not served by any reachable registry). Starts the crop
// screen for an image and returns the cropped image to the caller's onActivityResult with
// request code CROP_IMAGE_ACTIVITY_REQUEST_CODE.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_OUTPUT = "CROP_IMAGE_EXTRA_OUTPUT";
    static final String EXTRA_FIX_ASPECT_RATIO = "CROP_IMAGE_EXTRA_FIX_ASPECT_RATIO";
    static final String EXTRA_ASPECT_X = "CROP_IMAGE_EXTRA_ASPECT_X";
    static final String EXTRA_ASPECT_Y = "CROP_IMAGE_EXTRA_ASPECT_Y";
    static final String EXTRA_WIDTH = "CROP_IMAGE_EXTRA_WIDTH";
    static final String EXTRA_HEIGHT = "CROP_IMAGE_EXTRA_HEIGHT";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private Uri output;
        private boolean fixAspectRatio;
        private boolean autoZoomEnabled = true;
        private int aspectRatioX = 1;
        private int aspectRatioY = 1;
        private CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
        private int requestedWidth;
        private int requestedHeight;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        /**
         * If the output stays null, which is the default, this stub's crop screen cannot open a
         * stream for it and returns CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, whereas the library
         * then saves the crop to a temporary file in the app's cache and returns that file's URI.
         */
        public ActivityBuilder setOutputUri(Uri outputUri) {
            this.output = outputUri;
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            return this;
        }

        /** Kept for the interactive crop screen; the crop here is automatic and does not zoom. */
        public ActivityBuilder setAutoZoomEnabled(boolean autoZoomEnabled) {
            this.autoZoomEnabled = autoZoomEnabled;
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            if (aspectRatioX <= 0 || aspectRatioY <= 0) {
                throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
            }
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            this.fixAspectRatio = true;
            return this;
        }

        /** The shape is drawn on the interactive crop screen; the saved image stays rectangular. */
        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            this.cropShape = cropShape;
            return this;
        }

        /**
         * This stub's crop screen scales the region to exactly this width and height, stretching
         * it when the aspect ratios differ, whereas the library's two-argument form uses
         * RESIZE_INSIDE, which fits the image inside these bounds and keeps its aspect ratio.
         */
        public ActivityBuilder setRequestedSize(int width, int height) {
            this.requestedWidth = width;
            this.requestedHeight = height;
            return this;
        }

        public Intent getIntent(Context context) {
            return new Intent(context, CropImageActivity.class)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_OUTPUT, output)
                .putExtra(EXTRA_FIX_ASPECT_RATIO, fixAspectRatio)
                .putExtra(EXTRA_ASPECT_X, aspectRatioX)
                .putExtra(EXTRA_ASPECT_Y, aspectRatioY)
                .putExtra(EXTRA_WIDTH, requestedWidth)
                .putExtra(EXTRA_HEIGHT, requestedHeight);
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
