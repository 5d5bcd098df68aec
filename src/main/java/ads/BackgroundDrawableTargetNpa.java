/*
 * Glide target used by the static dialog; the loaded drawable becomes the LinearLayout's
 * background.
 */
package ads;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BackgroundDrawableTargetNpa extends CustomTarget<Drawable> {
    public final LinearLayout container;

    public BackgroundDrawableTargetNpa(LinearLayout container) {
        super();
        this.container = container;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        container.setBackground(resource);
    }

    /**
     * Clearing the request leaves the last background on the container, since nothing is reset
     * here.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
