/*
 * Same click behaviour as OpenLinkClickListener: each click opens quizUrl through
 * AdsUtils.openQuizSite with the activity it holds.
 */
package ads;

import android.app.Activity;
import android.view.View;

public final class OpenLinkClickListenerAlt implements View.OnClickListener {
    public final Activity activity;

    public OpenLinkClickListenerAlt(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AdsUtils.openQuizSite(this.activity);
    }
}
