/*
 * Runs the launch screen. It initializes the ads SDK and then takes one of two paths, chosen by a
 * boolean in the LoadAdShared preferences: load a splash interstitial through loadAdThenContinue,
 * or queue a background consent-information request. The consent request reports to
 * ConsentShowListener and ConsentUpdateListener, both bound to this activity. showConsentForm
 * builds a loader for the SDK's pending form and must run on the main thread.
 * startPermissionOrPrivacy ends the splash by opening either the permission screen or the privacy
 * screen. From onResume to onPause the activity is registered in a local receiver registry under
 * receiverKey for ACTION_UPDATE_DATA.
 */
package photo.cube.live.wallpaper.com.pcpe;

import consent.BackgroundExecutor;
import consent.ConsentDependency;
import consent.ConsentError;
import consent.ConsentFormFactory;
import consent.ConsentFormHolder;
import consent.ConsentFormLoader;
import consent.ConsentFormManager;
import consent.ConsentInformation;
import consent.ConsentRequestTask;
import consent.ConsentSdk;
import consent.FormSettings;
import consent.MainThread;
import consent.Provider;

import provider.DelayedProvider;

import inject.FactoryWrapper;

import com.google.android.gms.ads.AdRequest;

import receiver.ReceiverKey;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import broadcast.LocalReceiverRegistry;
import broadcast.ReceiverRecord;

import java.util.ArrayList;

import params.RequestParams;

import app.ads.InterstitialAdCallback;
import app.ads.AppBase;
import app.ads.ConsentShowListener;
import app.ads.ConsentUpdateListener;
import app.ads.LogWorkingListener;

import photo.cube.live.wallpaper.com.pcpe.cube.PCPE_ACT_PRIVACY;

import consent.DelegateProvider;

import compat.PermissionCompat;

public class SplashActivity extends Activity {

    /**
     * Assigned only on the consent path of onCreate, so it stays null when the preference sends
     * the activity to the ad path.
     */
    public ConsentInformation consentInfo;

    /**
     * Each permission check result is compared with this value, and any result other than 0 counts
     * as a missing permission.
     */
    public static final int
            NO_FLAG = 0;

    public final String[]
            mediaImagePermission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};

    /**
     * Index 0 is the write permission and index 1 the read permission. Both are read by position
     * on API 23 to 32, and their results are OR-ed, so swapping the entries does not change the
     * outcome.
     */
    public final String[]
            storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * This same instance is the map key in both onResume and onPause, and onPause also matches
     * records by reference to it, so it must not be replaced while the activity lives.
     */
    public final ReceiverKey receiverKey = new ReceiverKey(3);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Combining these flags hides the navigation bar. A swipe brings the bar back only
        // briefly, so it does not stay over the splash.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        setContentView(R.layout.pcpe_act_splash);
        MobileAds.initialize(this, new LogWorkingListener(2));
        // The flag defaults to false, so when the key was never written the consent path runs
        // instead of the ad path.
        if (getSharedPreferences("LoadAdShared", MODE_PRIVATE).getBoolean("getLoadAdShared", false)) {
            loadAdThenContinue();
        } else {
            RequestParams request = new RequestParams(20);
            ConsentInformation info = (ConsentInformation) ((Provider) ConsentSdk.get(this).consentInfoProvider).get();
            consentInfo = info;
            ConsentShowListener consentShowListener = new ConsentShowListener(SplashActivity.this);
            ConsentUpdateListener consentUpdateListener = new ConsentUpdateListener(SplashActivity.this);
            // The flag is written under the info lock so that readers holding the same lock see it
            // set before the task is queued.
            synchronized (info.lock) {
                info.requested = true;
            }
            // The SDK comes from the consent info itself, so the task uses the executor of the SDK
            // that issued that info. onCreate returns without waiting for the result.
            ConsentSdk sdk = info.sdk;
            // Runs the consent info update in the background.
            ConsentRequestTask task = new ConsentRequestTask(sdk, SplashActivity.this, request, consentShowListener, consentUpdateListener, 0);
            ((BackgroundExecutor) sdk.executor).execute(task);
        }
        ImageView imageView = (ImageView) findViewById(R.id.splash_image);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        TextView textView = (TextView) findViewById(R.id.splash_text);
    }

    @Override
    public final void onPause() {
        LocalReceiverRegistry registry = LocalReceiverRegistry.getInstance(this);
        ReceiverKey key = this.receiverKey;
        // Unregisters the update receiver from every action it listens to.
        synchronized (registry.receivers) {
            ArrayList records = (ArrayList) registry.receivers.remove(key);
            if (records != null) {
                for (int i = records.size() - 1; i >= 0; i--) {
                    ReceiverRecord record = (ReceiverRecord) records.get(i);
                    record.dead = true;
                    for (int j = 0; j < record.filter.countActions(); j++) {
                        String action = record.filter.getAction(j);
                        ArrayList actionRecords = (ArrayList) registry.actions.get(action);
                        if (actionRecords != null) {
                            // The walk runs backward so indices stay valid after remove(k). A
                            // forward walk would skip the element that slides into slot k.
                            for (int k = actionRecords.size() - 1; k >= 0; k--) {
                                ReceiverRecord other = (ReceiverRecord) actionRecords.get(k);
                                // Matching is by reference to this activity's key, so records of
                                // other receivers on the same action are kept.
                                if (other.receiver == key) {
                                    other.dead = true;
                                    actionRecords.remove(k);
                                }
                            }
                            // An emptied action list is dropped from the map. For example, if this
                            // activity is the only one registered for ACTION_UPDATE_DATA, its one
                            // record goes and the ACTION_UPDATE_DATA entry goes with it.
                            if (actionRecords.size() <= 0) {
                                registry.actions.remove(action);
                            }
                        }
                    }
                }
            }
        }
        super.onPause();
    }

    /**
     * A new record is appended on every resume, and the matching onPause removes all records for
     * the key. Alternating resume and pause therefore leaves at most one record.
     */
    @Override
    public final void onResume() {
        LocalReceiverRegistry registry = LocalReceiverRegistry.getInstance(this);
        ReceiverKey key = this.receiverKey;
        IntentFilter filter = new IntentFilter("ACTION_UPDATE_DATA");
        // Registers the update receiver for each action of the filter.
        synchronized (registry.receivers) {
            ReceiverRecord record = new ReceiverRecord(filter, key);
            ArrayList records = (ArrayList) registry.receivers.get(key);
            if (records == null) {
                records = new ArrayList<>(1);
                registry.receivers.put(key, records);
            }
            records.add(record);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList actionRecords = (ArrayList) registry.actions.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList<>(1);
                    registry.actions.put(action, actionRecords);
                }
                actionRecords.add(record);
            }
        }
        super.onResume();
    }

    /**
     * With a network connection, the splash interstitial is requested and InterstitialAdCallback takes over.
     * Without one, the ad is skipped and the next screen starts at once.
     */
    public final void loadAdThenContinue() {
        // Any exception from the network check or the load call is rethrown unchecked instead of
        // falling through to startPermissionOrPrivacy.
        try {
            String adUrl;
            if (AppBase.isNetworkAvailable(getApplicationContext())) {
                adUrl = getString(R.string.pcpe_ad_inter_splash);
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest request = new AdRequest(builder);
                InterstitialAd.load(this, adUrl, request, new InterstitialAdCallback(this, 0));
            } else {
                startPermissionOrPrivacy();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final void showConsentForm() {
        ConsentShowListener consentShowListener = new ConsentShowListener(SplashActivity.this);
        ConsentUpdateListener consentUpdateListener = new ConsentUpdateListener(SplashActivity.this);
        ConsentFormManager formManager = (ConsentFormManager) ((Provider) ConsentSdk.get(this).formManagerProvider).get();
        Handler handler = MainThread.handler;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        ConsentFormHolder pendingForm = (ConsentFormHolder) formManager.pendingForm.get();
        if (pendingForm == null) {
            // With no pending form, the update listener gets a ConsentError with code 3 rather
            // than an exception, and nothing is loaded.
            consentUpdateListener.onConsentResult(new ConsentError("No available form can be built.", 3).build());
        } else {
            // Wires up the form loader for the pending form and loads it.
            ConsentFormFactory factory = (ConsentFormFactory) formManager.factoryProvider.get();
            ConsentSdk sdk = factory.sdk;
            FactoryWrapper contextSource = (FactoryWrapper) sdk.contextSource;
            Provider contextProvider = Provider.cached(new FactoryWrapper(contextSource, 6));
            FactoryWrapper formSource = new FactoryWrapper(pendingForm, 7);
            // loaderRef starts empty and is handed to the dependency below before the loader
            // exists. The loader's own dependencies can reach the loader through it once its
            // delegate is filled in.
            DelegateProvider loaderRef = new DelegateProvider(6);
            FactoryWrapper source;
            Provider executorProvider;
            ConsentDependency dependency = new ConsentDependency(source = (FactoryWrapper) sdk.contextSource, contextProvider, (Provider) sdk.mainProvider, (FormSettings) sdk.formSettings, loaderRef, executorProvider = (Provider) sdk.executor);
            DelayedProvider delayedProvider = new DelayedProvider(contextProvider, 3, dependency);
            Provider loaderProvider = Provider.cached(new ConsentDependency(source, (Provider) sdk.storeProvider, contextProvider, executorProvider, formSource, delayedProvider));
            if (loaderRef.delegate != null) {
                throw new IllegalStateException();
            }
            // After this assignment, loaderRef.get() resolves through loaderProvider, which closes
            // the cycle so the loader can be fetched and loaded next.
            loaderRef.delegate = loaderProvider;
            ((ConsentFormLoader) loaderRef.get()).load(consentShowListener, consentUpdateListener);
        }
    }

    /**
     * Below API 23 neither branch runs and isRationale stays false, so those devices, which grant
     * permissions at install, always go to the privacy screen.
     */
    public final void startPermissionOrPrivacy() {
        boolean isRationale = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isRationale = NO_FLAG != PermissionCompat.checkSelfPermission(this, mediaImagePermission[0]);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writePermission = PermissionCompat.checkSelfPermission(this, storagePermissions[0]);
            int readPermission = PermissionCompat.checkSelfPermission(this, storagePermissions[1]);
            // One missing storage permission is enough. For example, write denied (non-zero) with
            // read granted (0) gives true and opens the permission screen.
            isRationale = NO_FLAG != writePermission || NO_FLAG != readPermission;
        }
        if (isRationale) {
            Intent intent = new Intent(this, Activity_permission.class);
            // Both routes set NEW_TASK with CLEAR_TOP and then call finish, so the splash leaves
            // the back stack and Back does not return to it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, PCPE_ACT_PRIVACY.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
}
