package ads;

import android.app.Dialog;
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
        if (AdsUtils.isNetworkAvailable(this.thankyouActivity)) {
            AdsUtils.openPlayStore(this.thankyouActivity);
        } else {
            Toast makeText = Toast.makeText(this.thankyouActivity.getApplicationContext(), "Please Enable Internet Connection", 1);
            makeText.setGravity(17, 0, 0);
            makeText.show();
        }
        this.dialog.dismiss();
    }
}
