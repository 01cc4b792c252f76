// Stand-in for the image loader's loading listener: Universal Image Loader's ImageLoadingListener, told as progress-bar steps.
package callbacks;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Turns the image loader's events into showing and hiding a progress bar.
 */
public abstract class LoadingCallback implements ImageLoadingListener {

    public LoadingCallback(final int mode) {
    }

    public abstract void showProgressBar();

    public abstract void hideProgressBar();

    public abstract void hideProgressOnError();

    @Override
    public void onLoadingStarted(final String uri, final View view) {
        showProgressBar();
    }

    @Override
    public void onLoadingComplete(final String uri, final View view, final Bitmap bitmap) {
        hideProgressBar();
    }

    @Override
    public void onLoadingFailed(final String uri, final View view, final FailReason reason) {
        hideProgressOnError();
    }

    @Override
    public void onLoadingCancelled(final String uri, final View view) {
        hideProgressOnError();
    }
}
