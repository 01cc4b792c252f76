/*
 * Grid adapter that shows one promo app icon per cell, loaded asynchronously by ImageLoader with a
 * progress bar, and makes each cell open its app link on click. The list passed in sets the cell
 * count, while icon URLs come from PromoApps.appIcons and links from PromoApps.appLinks at the
 * same position.
 */
package app.promo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.pcpe.adsnetwork.PCPE_AdnetworkE;

import java.util.ArrayList;

import com.nostra13.universalimageloader.core.ImageLoader;

import app.ads.AppBase;

import photo.cube.live.wallpaper.com.R;

import store.PromoApps;

public final class AppGridAdapter extends BaseAdapter {
    /**
     * Aktivitāte
     */
    public final PCPE_AdnetworkE activity;
    /**
     * Lietotņu saraksts
     */
    public final ArrayList apps;

    /**
     * Konstruktors
     *
     * @param activity Aktivitāte
     * @param apps     Lietotņu saraksts
     */
    public AppGridAdapter(final PCPE_AdnetworkE activity, final ArrayList apps) {
        super();

        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return this.apps.size();
    }

    /**
     * Items are not served through the adapter; a click finds its link through the cell's tag
     * instead.
     */
    @Override
    public Object getItem(final int n) {
        return null;
    }

    @Override
    public long getItemId(final int n) {
        return 0L;
    }

    @Override
    public View getView(final int n, View view, final ViewGroup viewGroup) {
        try {
            // A fresh cell is inflated on every call, so the recycled view passed in is never
            // reused.
            view = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(R.layout.activity_pick_size_view, null);

            final ImageView imageView = view.findViewById(R.id.imageView1);
            // The square side is maxWidth divided by 3.3 and truncated; a width of 1080 gives 327.
            imageView.getLayoutParams().width = (int) (AppBase.maxWidth / 3.3);
            imageView.getLayoutParams().height = (int) (AppBase.maxWidth / 3.3);

            final ProgressBar progressBar = view.findViewById(R.id.progressBar3);
            ImageLoader.getInstance().displayImage((String) PromoApps.appIcons.get(n), imageView, this.activity.imageOptions, new ProgressCallback(progressBar), new IconProgressListener(progressBar, 11));

            // Autoboxed to Integer so ActionClickListener can read the position back from the tag.
            view.setTag(n);
            view.setOnClickListener(new ActionClickListener(this, 0));
        } catch (Exception ignored) {

        }

        // If anything above throws, this returns the inflated view if inflation got that far,
        // otherwise the view passed in.
        return view;
    }
}
