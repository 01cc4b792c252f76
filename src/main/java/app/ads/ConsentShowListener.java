/*
 * Runs when a consent form has loaded and shows it only if the stored consent status is 2, reading
 * the "updated" flag under the consent info's lock. The show is single-shot: a compareAndSet on
 * showCalled rejects any second attempt, which reports an error and moves on through
 * ConsentStatusHandler. On success it posts the form loader action, registers lifecycle callbacks,
 * and shows a full-screen translucent dialog that cannot be cancelled, whose dismissal is routed
 * to the same handler.
 */
package app.ads;

import consent.ConsentError;
import consent.ConsentForm;
import consent.ConsentFormView;
import consent.ConsentInformation;
import consent.ConsentSdk;
import consent.FormAction;
import consent.FormLifecycleCallbacks;
import consent.FormLoader;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import listeners.OnFormLoadedListener;
import photo.cube.live.wallpaper.com.pcpe.SplashActivity;
import ui.WindowHelper;

public final class ConsentShowListener implements OnFormLoadedListener {
    public final SplashActivity activity;

    public ConsentShowListener(SplashActivity t) {
        this.activity = t;
    }

    @Override
    public void onFormLoaded(ConsentForm consentForm) {
        SplashActivity activity = this.activity;
        ConsentInformation consentInfo = activity.consentInfo;
        boolean updated;
        // The flag is read under the same lock other code uses to guard it, so a concurrent update
        // is seen whole.
        synchronized (consentInfo.lock) {
            updated = consentInfo.updated;
        }
        // The stored consent status only counts once the consent info has been updated
        if ((!updated ? 0 : consentInfo.storage.preferences.getInt("consent_status", 0)) == 2) {
            // One handler serves the two failure paths and the dismissal, so each of them leads to
            // the same follow-up.
            ConsentStatusHandler consentStatusHandler = new ConsentStatusHandler(this);
            Handler mainHandler = ConsentSdk.mainHandler;
            // The thread check comes after the status check, so a status other than 2 returns
            // quietly on any thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // Only the first caller flips showCalled; later calls report error code 3, with a
            // message that depends on whether the privacy options form is still loading.
            if (!consentForm.showCalled.compareAndSet(false, true)) {
                new ConsentError(!consentForm.privacyOptionsLoading ? "ConsentForm#show can only be invoked once."
                        : "Privacy options form is being loading. Please try again later.", 3).report();
                consentStatusHandler.handleConsentStatus();
            } else {
                ConsentFormView formView = consentForm.formView;
                FormLoader loader = formView.loader;
                FormAction formAction = new FormAction(loader, 0);
                formView.handler.post(formAction);
                // The callbacks are registered with the application and also stored on the form.
                FormLifecycleCallbacks callbacks = new FormLifecycleCallbacks(consentForm, activity);
                consentForm.application.registerActivityLifecycleCallbacks(callbacks);
                consentForm.lifecycleCallbacks.set(callbacks);
                consentForm.activityHolder.activity = activity;
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(consentForm.formView);
                // The dialog cannot be cancelled, so it cannot be closed with the back button.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                // A dialog without a window cannot show the form, so this path reports the error
                // and continues through the handler.
                if (window == null) {
                    new ConsentError("Activity with null windows is passed in.", 3).report();
                    consentStatusHandler.handleConsentStatus();
                } else {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                    WindowHelper.configureWindow(window, false);
                    // The dismiss listener is set before show, so even an immediate dismissal
                    // reaches the handler.
                    consentForm.dismissListener.set(consentStatusHandler);
                    dialog.show();
                    consentForm.dialog = dialog;
                    // Tells the form view that the message is now on screen.
                    consentForm.formView.dispatchEvent("UMP_messagePresented", "");
                }
            }
        }
    }
}
