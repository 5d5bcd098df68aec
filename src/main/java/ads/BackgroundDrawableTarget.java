package ads;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Puts the loaded drawable on the container as its background, not into an ImageView.
 */
public final class BackgroundDrawableTarget extends CustomTarget<Drawable> {
    public final LinearLayout container;

    public BackgroundDrawableTarget(LinearLayout container) {
        super();
        this.container = container;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // The cast relies on the request being typed for Drawable, as AdManager's requests are.
        Drawable drawable = (Drawable) resource;
        container.setBackground(drawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
