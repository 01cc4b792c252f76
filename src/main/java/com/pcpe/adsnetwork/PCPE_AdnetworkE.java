/*
 * Sets up the exit screen: it inflates the layout, creates the icon cache options, wires two
 * buttons to one listener class and starts the background load that fills the promo grid. Exit and
 * Back share ExitButtonListener and are told apart only by the mode passed in.
 */
package com.pcpe.adsnetwork;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import app.promo.AppLoadTask;
import app.promo.ExitButtonListener;

import photo.cube.live.wallpaper.com.pcpe.R;

/**
 * Exit screen: a grid of the promo server's apps (filled by AppLoadTask), an Exit and a Back
 * button.
 */
public class PCPE_AdnetworkE extends Activity {
    public static int mode;
    public GridView gridView;
    /**
     * How the tiles' icons are loaded: kept in memory and on disk
     */
    public DisplayImageOptions imageOptions;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_adnetwork_exit);
        // The options are built before the task starts, so the tiles that task creates can use
        // them.
        this.imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        // Mode 0 goes to the Exit button and mode 1 to Back. The listener branches on this number.
        findViewById(R.id.btn_exit).setOnClickListener(new ExitButtonListener(this, 0));
        findViewById(R.id.btn_back).setOnClickListener(new ExitButtonListener(this, 1));
        // Started last, once the layout and options are in place. The task is given an empty
        // argument array.
        new AppLoadTask(this).execute(new String[0]);
    }
}
