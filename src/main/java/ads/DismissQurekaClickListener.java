/*
 * Click listener for the dynamic dialog's body. It opens the site via AdsUtils.openQuizSite with
 * the shared AdManager.activity, then dismisses the dialog.
 */
package ads;

import android.app.Dialog;
import android.view.View;

public final class DismissQurekaClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissQurekaClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AdsUtils.openQuizSite(AdManager.activity);
        dialog.dismiss();
    }
}
