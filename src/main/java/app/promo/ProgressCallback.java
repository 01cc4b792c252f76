/*
 * Image loading callback that drives one cell's progress bar: it is reset to zero and shown when
 * loading starts, and hidden with GONE on success or error.
 */
package app.promo;

import android.view.View;
import android.widget.ProgressBar;

import callbacks.LoadingCallback;

/**
 * Attēlu ielādes Callback
 */
public final class ProgressCallback extends LoadingCallback {
    /**
     * Progress indikators
     */
    public final ProgressBar progressBar;

    /**
     * Konstruktors
     *
     * @param progressBar Progress indikators
     */
    public ProgressCallback(final ProgressBar progressBar) {
        super(4);

        this.progressBar = progressBar;
    }

    @Override
    public void hideProgressBar() {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideProgressOnError() {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgressBar() {
        // Progress goes back to 0 before the bar appears, so it never starts from an earlier
        // value.
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.VISIBLE);
    }
}
