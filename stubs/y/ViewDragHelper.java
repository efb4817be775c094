// Stand-in for AndroidX customview's ViewDragHelper.
package y;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

public class ViewDragHelper {
    private final ViewGroup parent;
    private final ViewDragCallback callback;
    private final OverScroller scroller;
    private VelocityTracker tracker;
    private View captured;
    private float downX;
    private float downY;
    private int startLeft;
    private int startTop;

    /**
     * Public here; AndroidX builds this helper through its static create factory.
     */
    public ViewDragHelper(ViewGroup parent, ViewDragCallback callback) {
        this.parent = parent;
        this.callback = callback;
        this.scroller = new OverScroller(parent.getContext());
    }

    public void processTouchEvent(MotionEvent event) {
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(event);
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                captured = null;
                for (int i = parent.getChildCount() - 1; i >= 0 && captured == null; i--) {
                    View child = parent.getChildAt(i);
                    if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop()
                            && y < child.getBottom() && callback.tryCaptureView(child, event.getPointerId(0))) {
                        captured = child;
                        downX = x;
                        downY = y;
                        startLeft = child.getLeft();
                        startTop = child.getTop();
                        callback.onViewCaptured(child, event.getPointerId(0));
                    }
                }
                break;
            // Drags at once, with none of the touch-slop check or drag-state callbacks that
            // AndroidX has.
            case MotionEvent.ACTION_MOVE:
                if (captured != null) {
                    int left = callback.clampViewPositionHorizontal(captured, startLeft + (int) (x - downX));
                    int top = callback.clampViewPositionVertical(captured, startTop + (int) (y - downY));
                    moveTo(left, top);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // AndroidX reports zero velocity on cancel and clamps the up velocity; here both
                // pass it raw.
                if (captured != null) {
                    tracker.computeCurrentVelocity(1000);
                    callback.onViewReleased(captured, tracker.getXVelocity(), tracker.getYVelocity());
                }
                tracker.recycle();
                tracker = null;
                break;
            default:
                break;
        }
    }

    /** Starts settling the captured view at left, top; true if it has to move. */
    public boolean q(int left, int top) {
        int dx = left - captured.getLeft();
        int dy = top - captured.getTop();
        if (dx == 0 && dy == 0) {
            return false;
        }
        scroller.startScroll(captured.getLeft(), captured.getTop(), dx, dy);
        return true;
    }

    /** One animation step; false when done. */
    public boolean continueSettling() {
        // AndroidX's version takes a boolean and reports the idle state when done.
        boolean more = scroller.computeScrollOffset();
        moveTo(scroller.getCurrX(), scroller.getCurrY());
        return more;
    }

    private void moveTo(int left, int top) {
        int dx = left - captured.getLeft();
        int dy = top - captured.getTop();
        if (dx != 0 || dy != 0) {
            captured.offsetLeftAndRight(dx);
            captured.offsetTopAndBottom(dy);
            callback.onViewPositionChanged(captured, left, top);
        }
    }
}
