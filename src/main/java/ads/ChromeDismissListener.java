/*
 * On click, opens the quiz site using the Activity held in AdManager.activity, then dismisses its
 * dialog.
 */
package ads;

import android.app.Dialog;
import android.view.View;

public final class ChromeDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public ChromeDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AdsUtils.openQuizSite(AdManager.activity);
        this.dialog.dismiss();
    }
}
