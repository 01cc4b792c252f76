/*
 * Wallpaper choice screen that makes sure six cube images exist under the public Pictures/CubeLwp
 * folder and starts CopyAssetsTask when any of them is missing. The check runs from onCreate and
 * again after every permission result. Three text views open wallpaper actions through
 * WallpaperNavListener with indices 0 to 2, and back returns to Pcpe_act_numbera12.
 */
package photo.cube.live.wallpaper.com.pcpe;

import tasks.CopyAssetsTask;

import app.ads.WallpaperNavListener;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

public class Pcpe_act_numbera5 extends Activity {

    public TextView txtOne;
    public TextView txtTwo;
    public TextView txtTree;
    public final ArrayList<String> bitmaps = new ArrayList<>();
    /**
     * Holds the six asset-relative names CubeLwp/cube1.jpg to cube6.jpg in order, and is rebuilt
     * on every check.
     */
    public final ArrayList<String> bmpbcks = new ArrayList<>();

    public ProgressDialog progressDialog;

    /**
     * Set only on the path that starts the copy task, right before the task is created.
     */
    public AssetManager assetManager;

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        copyAssetsIfMissing();
    }

    public final void copyAssetsIfMissing() {
        // Clearing first keeps repeated calls from adding the six names twice.
        bmpbcks.clear();
        bitmaps.clear();

        // Check if the files exist
        String IMAGE_FOLDER = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/CubeLwp/";
        String IMAGE_FOLDER1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/CubeLwp/";
        String FILE_NAME = "CubeLwp/cube1.jpg";
        String FILE_NAME1 = "CubeLwp/cube2.jpg";
        String FILE_NAME2 = "CubeLwp/cube3.jpg";
        String FILE_NAME3 = "CubeLwp/cube4.jpg";
        String FILE_NAME4 = "CubeLwp/cube5.jpg";
        String FILE_NAME5 = "CubeLwp/cube6.jpg";


        bmpbcks.add(FILE_NAME);
        bmpbcks.add(FILE_NAME1);
        bmpbcks.add(FILE_NAME2);
        bmpbcks.add(FILE_NAME3);
        bmpbcks.add(FILE_NAME4);
        bmpbcks.add(FILE_NAME5);

        // The same variables now hold absolute paths under public Pictures, while bmpbcks keeps
        // the relative forms added above.
        FILE_NAME = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/CubeLwp/cube1.jpg";
        FILE_NAME1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/CubeLwp/cube2.jpg";
        FILE_NAME2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/CubeLwp/cube3.jpg";
        FILE_NAME3 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/CubeLwp/cube4.jpg";
        FILE_NAME4 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/CubeLwp/cube5.jpg";
        FILE_NAME5 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/CubeLwp/cube6.jpg";


        File folder = new File(IMAGE_FOLDER);
        File folder1 = new File(IMAGE_FOLDER1);
        File file = new File(FILE_NAME);
        File file1 = new File(FILE_NAME1);
        File file2 = new File(FILE_NAME2);
        File file3 = new File(FILE_NAME3);
        File file4 = new File(FILE_NAME4);
        File file5 = new File(FILE_NAME5);

        // Copying is skipped only when the folder and all six files exist; a single missing file
        // starts the task.
        if (folder.exists() && folder1.exists() && file.exists() && file1.exists() && file2.exists() && file3.exists() && file4.exists() && file5.exists()) {
            // Files already exist in the pictures folder
        return;

    }
        assetManager = getAssets();

        new CopyAssetsTask(this, 1).execute();

 }

    @Override
    public final void onBackPressed() {

        // Opens Pcpe_act_numbera12 and finishes this screen, so back does not return here.
        Intent i = new Intent(Pcpe_act_numbera5.this, Pcpe_act_numbera12.class);
        startActivity(i);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.act_numbera5);



        copyAssetsIfMissing();

        txtOne = findViewById(R.id.text1);
        txtTwo = findViewById(R.id.text2);
        txtTree = findViewById(R.id.text3);

        // Indices 0, 1 and 2 pick the action inside the shared listener class.
        txtOne.setOnClickListener(new WallpaperNavListener(Pcpe_act_numbera5.this, 0));
        txtTwo.setOnClickListener(new WallpaperNavListener(Pcpe_act_numbera5.this, 1));
        txtTree.setOnClickListener(new WallpaperNavListener(Pcpe_act_numbera5.this, 2));
    }

}
