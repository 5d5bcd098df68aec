/*
 * On click, opens the store listing when a network is available. Otherwise it shows a long,
 * centred toast asking for an internet connection. The dialog is dismissed in both cases.
 */
package ads;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import wps.wpa.wifi.network.security.wps.tester.ads.ThankyouActivity;

public final class RateShareClickListener implements View.OnClickListener {
    public final ThankyouActivity thankyouActivity;
    public final Dialog dialog;

    public RateShareClickListener(ThankyouActivity thankyouActivity, Dialog dialog) {
        this.thankyouActivity = thankyouActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // isNetworkAvailable also returns true for a network that is still connecting, so the
        // store may open before the connection is ready.
        if (AdsUtils.isNetworkAvailable(this.thankyouActivity)) {
            AdsUtils.openPlayStore(this.thankyouActivity);
        } else {
            Toast toast = Toast.makeText(this.thankyouActivity.getApplicationContext(), "Please Enable Internet Connection", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
        this.dialog.dismiss();
    }
}
