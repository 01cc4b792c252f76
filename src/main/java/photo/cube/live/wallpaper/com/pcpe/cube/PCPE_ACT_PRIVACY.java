/*
 * Shows a full-screen privacy policy page with no title bar. onCreate sets the window features,
 * inflates the layout, fills a text view with the policy held as one string literal, and attaches
 * click handlers to a back image and a terms text view. The activity keeps no state beyond the
 * back button reference, and everything happens in one pass of onCreate.
 */
package photo.cube.live.wallpaper.com.pcpe.cube;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import listener.ClickListener;

import photo.cube.live.wallpaper.com.pcpe.R;

/**
 * The splash screen opens this activity with NEW_TASK and CLEAR_TOP when the storage or media
 * permissions it checks are granted, or are not checked at all below API 23.
 */
public class PCPE_ACT_PRIVACY extends Activity {

    /**
     * Kept as a field but used only inside onCreate, where it is assigned and wired, so it is null
     * before onCreate runs.
     */
    public ImageView backButton;
    /**
     * Builds the whole screen synchronously. Nothing is restored from savedInstanceState, so a
     * recreated activity rebuilds the same page.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the platform throws an
        // AndroidRuntimeException. Dropping the title bar lets the policy text use the full
        // height.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN is passed as both value and mask, so only the fullscreen bit changes and
        // every other window flag keeps its current value. This hides the status bar for this
        // screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must be inflated before the findViewById calls below, or they return null and
        // the setText and setOnClickListener calls throw.
        setContentView(R.layout.pcpe_act_privacy);

        // The cast requires back_btn in pcpe_act_privacy to be an ImageView. Any other view type
        // there makes this line throw ClassCastException.
        backButton = (ImageView) findViewById(R.id.back_btn);

        ((TextView) findViewById(R.id.privacyLinkTextView)).setText("1. PRIVACY OVERVIEW\n\n" +
                "- This Privacy Policy describes the information collected by Photo Collage Photo Editor through our Mobile Applications and how we use that information. Also Our Product Category such as Photography, Video, Entertainment, Tools, Utility, Personalization. We collect information from you in order to provide corresponding service and better user experience. With your consent of this Privacy Policy, your usage, statistics, input while using Photo Collage Photo Editor would be collected. By using our apps you understand and agree that we are Providing a Platform for you to Post content, including Photos, Voices, Comments and Other Materials, to the Product and to share User Content Publicly.\n\n\n"
                + ". INFORMATION THAT WE COLLECT\n\n" +
                "♥ Information that we get about you from other services Such as Google Play and others. This information includes:\n   \n\n   " +
                "\n♥ TAKE PICTURES AND VIDEO\n\n" +
                "- This Permission allows Photo Collage Photo Editor to use your device’s camera to take Photos / Videos and turn ON/OFF Camera Flash. We do not save or upload your photos/videos.\n\n" +
                "\n♥ CONNECT AND DISCONNECT FROM WI-FI\n\n" +
                "- This permission is used in Photo Collage Photo Editor settings and notification tool bar in order to connect and disconnect from Wi-Fi.\n\n" +
                "\n♥ DEVICE INFORMATION\n\n" +
                "- Device-specific information such as your hardware model and operating system version. We DO NOT collect any of your unique identification.\n\n" +
                "\n♥ ANONYMOUS IDENTIFIERS\n\n" +
                "- We use anonymous identifiers when you interact with services such as advertising services and others.\n\n" +
                "\n♥ PHOTOS, MEDIA, FILES\n\n" +
                "- Modify or delete the contents of your USB storage Test access to Protected storage. When user recommends friends to download Photo Collage Photo Editor by sharing to Social Network, we need to save an introduction picture to be shared on SD card. We won’t access other file on SD card.\n\n" +
                "\n♥ CAMERA USES\n\n" +
                "- We use camera captured images to process image , if you would like to save your edited image , it will be saved in your phone gallery or photo album . Unless you share using our app enables social networks , your photo wont be shared by our app.\n\n" +
                "\n♥ STORAGE DISCLOSURE\n\n" +
                "- We use read and write permission for storage . Storage permission is required when you want to select image for editing or you want to save your edited image in gallery or photo album.\n" +
                "- We recommend that you carefully check the updated content every time , when you continue to use our products or services ,we shall always assume that you agree to the terms and conditions that are effective at the present time." +
                "\n\n\n3. HOW WE PROTECT YOUR INFORMATION\n\n- We have implemented commercially reasonable technical and organizational measures to protect your personal information from accidental loss and from loss, misuse and unauthorized access, disclosure, alteration and destruction. However, please note that although we take reasonable measures to protect your information, no app, website, Internet transmission, computer system or wireless connection is completely secure.\n\n" +
                "\n4. HOW WE SHARE YOUR INFORMATION\n\n- We may retain third parties to perform services on our behalf and we may collaborate with third parties with respect to particular products or services. These third parties may be provided with access to the information needed to perform their functions, as long as they agree to keep the information confidential. We reserve the right to disclose your information as required by law, when we believe disclosure is necessary to comply with a regulatory requirement, judicial proceeding, court order, or legal process served on us, or to protect the safety, rights, or property of our users, the public or Photo Collage Photo Editor.\n\n" +
                "\n5. INFORMATION SECURITY\n\n- Photo Collage Photo Editor is very concerned about safeguarding the confidentiality of your information. We do not collect Personal Information, and we employ administrative, physical and electronic measures designed to protect your Non-Personal Information from unauthorized access and use. Please be aware that no security measures that we take to protect your information is absolutely guaranteed to avoid unauthorized access or use of your Non-Personal Information which is impenetrable.\n\n" +
                "\n6. CHILDREN'S PRIVACY\n\n- We are committed to protecting the privacy of children. We do not knowingly collect personal information from children under the age of 13.\n\n" +
                "\n7. CHANGES TO PRIVACY POLICY\n\n- Photo Collage Photo Editor may, in its sole discretion, Change this Privacy Policy from time to time, any and all changes will be reflected here and the date new versions are posted will be stated at the top of this Privacy Policy, so please review it periodically.\n\n" +
                "\n8. THIRD-PARTY ADVERTISEMENT\n\n- When you use Photo Collage Photo Editor Mobile applications on Android, we do not retrieve or store any personal information about you. We do check if certain application is installed on your phone before we display an advertisement for the application (To avoid displaying advertisement for an app that is already on your phone)\n- We also use Google Admob SDK for advertisements in our applications. We also use \"Home Campaign Advertisement\" to promote our other application. We show this home campaign advertisement under the label \"More Apps by/from Developer\" or \"Re-commanded Apps\" or Any Other Label. Remember, though, there could be errors in the programming, and sometime programming errors may cause unwanted side effects.\n- For more information regarding Google Admob SDK, you can directly visit it's relevant website.\n\n" +
                "\n9. CONTACTING US / REPORTING\n\n- If you have any questions or comments about this Policy or our privacy practices, or to report any violations of the Policy or abuse of an Application, the Services or the Site, please contact us at privacy@support.example");
        // The policy set above is a chain of literals joined at compile time and written straight
        // into the view. It does not come from string resources, so it reads the same in every
        // locale and any edit needs a rebuild. The back image gets the listener class bound to
        // this activity with argument 0.
        backButton.setOnClickListener(new ClickListener(PCPE_ACT_PRIVACY.this, 0));
        // The terms link reuses the same listener class with argument 1 instead of 0. The view is
        // looked up without a cast, so any view type under terms_link_textview works.
        findViewById(R.id.terms_link_textview).setOnClickListener(new ClickListener(PCPE_ACT_PRIVACY.this, 1));

    }
}
