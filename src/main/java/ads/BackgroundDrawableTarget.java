/*
 * Glide target used by the dynamic dialog; it applies the loaded drawable as the background of the
 * given LinearLayout rather than to an image view.
 */
package ads;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BackgroundDrawableTarget extends CustomTarget<Drawable> {
    public final LinearLayout container;

    public BackgroundDrawableTarget(LinearLayout container) {
        super();
        this.container = container;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        container.setBackground(resource);
    }

    /**
     * Nothing is reset when the load is cleared, so the last background stays on the container.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
