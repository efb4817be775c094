// Stand-in for AndroidX core's ViewCompat.
package p1;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class p0_2 {
    /** Hands the payload to the view; returns the part it did not consume, null when it took all. */
    public static Object f(View view, Object payload) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && payload instanceof ContentInfo) {
            return view.performReceiveContent((ContentInfo) payload);
        }
        return payload;
    }
}
