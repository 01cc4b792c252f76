/*
 * Tracks icon download progress for one promo tile. It turns the image loader's byte counts into a
 * 0–100 value on that tile's progress bar.
 */
package app.promo;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/**
 * Image loader progress listener of a promo tile: shows the percentage of the icon loaded.
 */
public final class IconProgressListener implements ImageLoadingProgressListener {
    public final ProgressBar progressBar;

    /**
     * @param progressBar the tile's bar
     * @param mode        kind of listener (11 for the tiles)
     */
    public IconProgressListener(final ProgressBar progressBar, final int mode) {
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(final String imageUri, final View view, final int current, final int total) {
        // The float multiply avoids integer division. For example, 512 of 2048 bytes gives 100 ×
        // 512 / 2048 = 25.0, which rounds to 25, where int math on current/total would give 0.
        this.progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
