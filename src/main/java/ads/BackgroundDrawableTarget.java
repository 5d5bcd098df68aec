package ads;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

/**
 * Puts the loaded drawable on the container as its background, not into an ImageView.
 */
public final class BackgroundDrawableTarget extends m3.g_2<Drawable> {
    public final LinearLayout container;

    public BackgroundDrawableTarget(LinearLayout container) {
        super();
        this.container = container;
    }

    @Override
    public void i(Object resource) {
        // The cast relies on the request being typed for Drawable, as AdManager's requests are.
        Drawable drawable = (Drawable) resource;
        container.setBackground(drawable);
    }
}
