package ads;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

/**
 * Same as BackgroundDrawableTarget: the drawable becomes the container's background.
 */
public final class BackgroundDrawableTargetNpa extends m3.g_2<Drawable> {
    public final LinearLayout container;

    public BackgroundDrawableTargetNpa(LinearLayout container) {
        super();
        this.container = container;
    }

    @Override
    public void i(Object resource) {
        // The cast relies on the request being typed for Drawable.
        Drawable drawable = (Drawable) resource;
        container.setBackground(drawable);
    }


}
