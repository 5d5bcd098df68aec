package n5;

import android.graphics.drawable.Drawable;

/** Stand-in for the ad SDK's native-ad image, under the name the app calls it by: b is its drawable. */
public final class sv {
    public final Drawable b;

    public sv(Drawable drawable) {
        this.b = drawable;
    }
}
