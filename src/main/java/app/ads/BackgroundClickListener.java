/*
 * Handles one button of a background picker: the fixed action index either stores a background
 * number in the activity's shared preferences editor under "chngerbackers" and confirms it with a
 * toast, or opens the system image picker. Index 0–8 store "8"–"16", 10–15 store "1"–"6", 9 starts
 * the picker, and any other index stores "7". The activity's prefsEditor is the one piece of state
 * every listener instance writes to, and each storing case commits before showing its toast.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import photo.cube.live.wallpaper.com.pcpe.Pcpe_act_numbera8;

public final class BackgroundClickListener implements View.OnClickListener {
    /**
     * Index chosen per button at construction; it is never range-checked, so any value outside
     * 0–15 falls to the default case.
     */
    public final int action;
    public final Pcpe_act_numbera8 activity;

    /**
     * One instance is created per button, each with its own index but all sharing the same
     * activity and its editor.
     */
    public BackgroundClickListener(Pcpe_act_numbera8 activity8, int i) {
        this.action = i;
        this.activity = activity8;
    }

    @Override
    public final void onClick(View view) {
        // For indexes 0–8 the stored value is index + 8, for example case 3 stores "11"; for 10–15
        // it is index − 9, for example case 12 stores "3".
        switch(this.action) {
            case 0:
                // The value is committed before the toast, so the toast is only shown after the
                // commit call has returned.
                this.activity.prefsEditor.putString("chngerbackers", "8");
                this.activity.prefsEditor.commit();
                Toast.makeText(this.activity.getApplicationContext(), "Background-8 is set", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                this.activity.prefsEditor.putString("chngerbackers", "9");
                this.activity.prefsEditor.commit();
                Toast.makeText(this.activity.getApplicationContext(), "Background-9 is set", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                this.activity.prefsEditor.putString("chngerbackers", "10");
                this.activity.prefsEditor.commit();
                Toast.makeText(this.activity.getApplicationContext(), "Background-10 is set", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                this.activity.prefsEditor.putString("chngerbackers", "11");
                this.activity.prefsEditor.commit();
                Toast.makeText(this.activity.getApplicationContext(), "Background-11 is set", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                this.activity.prefsEditor.putString("chngerbackers", "12");
                this.activity.prefsEditor.commit();
                Toast.makeText(this.activity.getApplicationContext(), "Background-12 is set", Toast.LENGTH_SHORT).show();
                return;
            case 5:
                this.activity.prefsEditor.putString("chngerbackers", "13");
                this.activity.prefsEditor.commit();
                Toast.makeText(this.activity.getApplicationContext(), "Background-13 is set", Toast.LENGTH_SHORT).show();
                return;
            case 6:
                this.activity.prefsEditor.putString("chngerbackers", "14");
                this.activity.prefsEditor.commit();
                Toast.makeText(this.activity.getApplicationContext(), "Background-14 is set", Toast.LENGTH_SHORT).show();
                return;
            case 7:
                this.activity.prefsEditor.putString("chngerbackers", "15");
                this.activity.prefsEditor.commit();
                Toast.makeText(this.activity.getApplicationContext(), "Background-15 is set", Toast.LENGTH_SHORT).show();
                return;
            case 8:
                this.activity.prefsEditor.putString("chngerbackers", "16");
                this.activity.prefsEditor.commit();
                Toast.makeText(this.activity.getApplicationContext(), "Background-16 is set", Toast.LENGTH_SHORT).show();
                return;
            case 9:
                // Case 9 stores nothing here; it asks for an openable image document of any image
                // MIME type.
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("image/*");
                // The chosen image is returned to the activity's result callback under request
                // code 9072, so the activity must match that code to receive it.
                this.activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 9072);
                return;
            case 10:
                this.activity.prefsEditor.putString("chngerbackers", "1");
                this.activity.prefsEditor.commit();
                Toast.makeText(this.activity.getApplicationContext(), "Background-1 is set", Toast.LENGTH_SHORT).show();
                return;
            case 11:
                this.activity.prefsEditor.putString("chngerbackers", "2");
                this.activity.prefsEditor.commit();
                Toast.makeText(this.activity.getApplicationContext(), "Background-2 is set", Toast.LENGTH_SHORT).show();
                return;
            case 12:
                this.activity.prefsEditor.putString("chngerbackers", "3");
                this.activity.prefsEditor.commit();
                Toast.makeText(this.activity.getApplicationContext(), "Background-3 is set", Toast.LENGTH_SHORT).show();
                return;
            case 13:
                this.activity.prefsEditor.putString("chngerbackers", "4");
                this.activity.prefsEditor.commit();
                Toast.makeText(this.activity.getApplicationContext(), "Background-4 is set", Toast.LENGTH_SHORT).show();
                return;
            case 14:
                this.activity.prefsEditor.putString("chngerbackers", "5");
                this.activity.prefsEditor.commit();
                Toast.makeText(this.activity.getApplicationContext(), "Background-5 is set", Toast.LENGTH_SHORT).show();
                return;
            case 15:
                this.activity.prefsEditor.putString("chngerbackers", "6");
                this.activity.prefsEditor.commit();
                Toast.makeText(this.activity.getApplicationContext(), "Background-6 is set", Toast.LENGTH_SHORT).show();
                return;
            // Reached for index 16 and any other unlisted value, including negative ones, which
            // all map to background "7".
            default:
                this.activity.prefsEditor.putString("chngerbackers", "7");
                this.activity.prefsEditor.commit();
                Toast.makeText(this.activity.getApplicationContext(), "Background-7 is set", Toast.LENGTH_SHORT).show();
        }
    }
}
