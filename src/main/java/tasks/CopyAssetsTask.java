/*
 * Copies the bundled cube face images out of the app's assets onto shared storage, behind a dialog
 * the user cannot cancel. It reads the list of asset names from the activity and adds each written
 * path to that activity's bitmaps list. The dialog opens on the main thread before the copy and
 * closes there after the copy finishes. The copy itself runs on a background thread.
 */
package tasks;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import photo.cube.live.wallpaper.com.pcpe.Pcpe_act_numbera5;

/**
 * Copies the cube faces named in bmpbcks from the assets to Pictures/CubeLwp behind a wait dialog,
 * and records the written paths in bitmaps.
 */
public final class CopyAssetsTask extends AsyncTask<Void, Void, Void> {
    public final Pcpe_act_numbera5 activity;
    public final int mode;

    public CopyAssetsTask(Pcpe_act_numbera5 activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    protected final void onPreExecute() {
        // The dialog is stored on the activity so that onPostExecute, and any other code on that
        // screen, can close it.
        this.activity.progressDialog = ProgressDialog.show(this.activity, "", "Please wait...", true);
        // Not cancelable, so Back cannot close the dialog while files are still being written.
        this.activity.progressDialog.setCancelable(false);
    }

    @Override
    protected final Void doInBackground(Void... params) {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs returns false when the folder already exists. That result is not needed.
        new File(pictures, "CubeLwp").mkdirs();
        // One 8 KB buffer is reused for every file.
        byte[] buffer = new byte[8192];
        for (String name : this.activity.bmpbcks) {
            // The asset name is also used as the output path relative to Pictures. A name such as
            // a path under CubeLwp lands in the folder the renderer reads.
            File out = new File(pictures, name);
            // A face that fails to copy is logged and skipped; the others are still copied.
            try (InputStream in = this.activity.assetManager.open(name);
                 OutputStream os = new FileOutputStream(out)) {
                int n;
                // read returns −1 at the end of the stream. For a non-empty buffer it never
                // returns 0, so > 0 ends the loop only at the end.
                while ((n = in.read(buffer)) > 0) {
                    os.write(buffer, 0, n);
                }
                // Added only after the whole file is written without error, so bitmaps lists only
                // complete copies.
                this.activity.bitmaps.add(out.getPath());
            } catch (IOException e) {
                Log.e("CopyAssetsTask", "copy failed: " + name, e);
            }
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Void result) {
        // Runs on the main thread after every copy has been tried, whether or not each one
        // succeeded.
        this.activity.progressDialog.dismiss();
    }
}
