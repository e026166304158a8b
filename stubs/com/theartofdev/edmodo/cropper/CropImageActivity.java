// Stand-in for the Android Image Cropper library (not served by any reachable registry). The crop screen,
// here without interaction: it takes the largest centred region of the source image with the
// requested aspect ratio, scales it to the requested size, writes it as JPEG to the output URI and
// returns RESULT_OK with that URI (or CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE if that fails).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(CropImage.EXTRA_SOURCE);
        Uri output = intent.getParcelableExtra(CropImage.EXTRA_OUTPUT);
        try {
            Bitmap cropped = crop(load(source), intent);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                if (out == null || !cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("Failed to write " + output);
                }
            }
            setResult(RESULT_OK, new Intent().setData(output));
        } catch (IOException | RuntimeException e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
        }
        finish();
    }

    private Bitmap load(Uri source) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Failed to decode " + source);
            }
            return bitmap;
        }
    }

    private static Bitmap crop(Bitmap image, Intent intent) {
        int width = image.getWidth();
        int height = image.getHeight();
        if (intent.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT_RATIO, false)) {
            int ax = intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 1);
            int ay = intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 1);
            if ((long) width * ay > (long) height * ax) {
                width = (int) ((long) height * ax / ay);
            } else {
                height = (int) ((long) width * ay / ax);
            }
        }
        Bitmap region = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
        int requestedWidth = intent.getIntExtra(CropImage.EXTRA_WIDTH, 0);
        int requestedHeight = intent.getIntExtra(CropImage.EXTRA_HEIGHT, 0);
        if (requestedWidth > 0 && requestedHeight > 0) {
            return Bitmap.createScaledBitmap(region, requestedWidth, requestedHeight, true);
        }
        return region;
    }
}
