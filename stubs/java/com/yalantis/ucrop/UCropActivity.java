// Stand-in for uCrop's crop screen: no interactive cropping here, the crop is centred.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the source centred to the asked ratio, scales it down to the max size, writes it to the
 * destination in the asked format and finishes with RESULT_OK and the output Uri, or with 96 and
 * the error.
 */
public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Unlike uCrop, which lets the user frame the crop on screen, this stub crops around the
        // centre at once and finishes within onCreate.
        Intent request = getIntent();
        Uri output = request.getParcelableExtra(UCrop.OUTPUT);
        try {
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(request.getParcelableExtra(UCrop.SOURCE))) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                throw new IOException("Cannot decode the picked image");
            }
            int width = source.getWidth();
            int height = source.getHeight();
            float ratio = request.getFloatExtra(UCrop.RATIO_X, width) / request.getFloatExtra(UCrop.RATIO_Y, height);
            int cropWidth = Math.min(width, Math.round(height * ratio));
            int cropHeight = Math.min(height, Math.round(width / ratio));
            float scale = Math.min(1f, Math.min(request.getIntExtra(UCrop.MAX_X, cropWidth) / (float) cropWidth,
                    request.getIntExtra(UCrop.MAX_Y, cropHeight) / (float) cropHeight));
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            Bitmap crop = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight, matrix, true);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                crop.compress(Bitmap.CompressFormat.valueOf(request.getStringExtra(UCrop.FORMAT)), 90, out);
            }
            // Only the Uri is returned, while uCrop also returns the crop's ratio, size and
            // offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.OUTPUT, output));
        } catch (Exception | OutOfMemoryError e) {
            setResult(96, new Intent().putExtra(UCrop.ERROR, e));
        }
        finish();
    }
}
