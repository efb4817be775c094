// Stand-in for AndroidX customview's ViewDragHelper.Callback.
package y;

import android.view.View;

/**
 * All abstract here; in AndroidX only tryCaptureView is abstract.
 */
public abstract class ViewDragCallback {
    public abstract boolean tryCaptureView(View child, int pointerId);

    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);

    public abstract int getViewHorizontalDragRange(View child);

    public abstract void onViewCaptured(View capturedChild, int activePointerId);

    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewPositionChanged(View child, int left, int top);

    public abstract void onViewReleased(View child, float xvel, float yvel);
}
