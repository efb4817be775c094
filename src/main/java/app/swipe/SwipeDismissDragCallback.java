/*
 * Drives a horizontal swipe-to-dismiss drag for a SwipeDismissBehavior through the
 * ViewDragCallback hooks. onViewCaptured records the active pointer and the child's starting left
 * edge, and the clamp, fade and release steps all measure from that edge. onViewReleased resets
 * the pointer to -1 so a new capture can start. Vertical movement is pinned to the current top,
 * while horizontal movement is limited to one child width on the side or sides that the behavior's
 * d value allows. On release the child is settled either back to its start or one width away.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import camerax.bridge.SettleAnimationRunnable;

import y.ViewDragCallback;

public final class SwipeDismissDragCallback extends ViewDragCallback {
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer is tracked.
     */
    public int activePointerId = -1;

    /**
     * Left edge of the child when it was captured; every range and distance here is measured from
     * it.
     */
    public int originalLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        int i = this.activePointerId;
        // Capture is allowed only when no pointer is tracked or the same pointer asks again, and
        // behavior.r(child) also returns true.
        return (i == -1 || i == pointerId) && this.behavior.r(child);
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        int rtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? 1 : 0;
        int swipeDirection = this.behavior.d;
        // The allowed range depends on the swipe direction and the layout direction.
        int min;
        int max;
        // Example: d is 0, left-to-right layout, originalLeft 100 and width 300 give the range 100
        // to 400, so a requested left of 50 is clamped to 100; d of 1 mirrors the side and any
        // value other than 0 or 1 allows both sides.
        if (swipeDirection == 0) {
            if (rtl != 0) {
                min = this.originalLeft - child.getWidth();
                max = this.originalLeft;
            } else {
                min = this.originalLeft;
                max = child.getWidth() + min;
            }
        } else if (swipeDirection != 1) {
            min = this.originalLeft - child.getWidth();
            max = child.getWidth() + this.originalLeft;
        } else if (rtl == 0) {
            min = this.originalLeft - child.getWidth();
            max = this.originalLeft;
        } else {
            min = this.originalLeft;
            max = child.getWidth() + min;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top keeps the child from moving vertically.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        this.originalLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // c is true only for the duration of the disallow-intercept request on the parent.
            swipeDismissBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.c = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        this.behavior.getClass();
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top) {
        // Example: width 200 with f 0.1 and g 0.6 gives 20 and 120; a distance of 70 is halfway
        // between them, so alpha becomes 0.5.
        float fadeStart = child.getWidth() * this.behavior.f;
        float fadeEnd = child.getWidth() * this.behavior.g;
        float abs = Math.abs(left - this.originalLeft);
        if (abs <= fadeStart) {
            child.setAlpha(1.0f);
            return;
        }
        if (abs >= fadeEnd) {
            child.setAlpha(0.0f);
            return;
        }
        float f2 = (abs - fadeStart) / (fadeEnd - fadeStart);
        child.setAlpha(Math.min(Math.max(0.0f, 1.0f - f2), 1.0f));
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        boolean dismiss;
        this.activePointerId = -1;
        int width = child.getWidth();
        // With a nonzero velocity the decision depends only on d and the fling direction: d of 2
        // always dismisses, d of 0 dismisses toward the end side (xvel > 0 left-to-right, xvel < 0
        // right-to-left), d of 1 toward the start side, and other values never dismiss.
        if (xvel != 0.0f) {
            boolean rtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int swipeDirection = this.behavior.d;
            dismiss = swipeDirection == 2 || (swipeDirection == 0 ? rtl ? xvel < 0.0f : xvel > 0.0f : swipeDirection == 1 && (rtl ? xvel > 0.0f : xvel < 0.0f));
        } else {
            // With no horizontal velocity the distance dragged decides: width 200 and e 0.5 give a
            // threshold of 100, so a drag of 120 dismisses.
            dismiss = Math.abs(child.getLeft() - this.originalLeft) >= Math.round(child.getWidth() * this.behavior.e);
        }
        // Target position: off-screen when dismissing, otherwise back to where the drag started.
        int left;
        if (dismiss) {
            // A leftward fling always exits to the left; otherwise the side is chosen by whether
            // the child currently sits at or right of its start.
            if (xvel < 0.0f) {
                left = this.originalLeft - width;
            } else if (child.getLeft() >= this.originalLeft) {
                left = this.originalLeft + width;
            } else {
                left = this.originalLeft - width;
            }
        } else {
            left = this.originalLeft;
        }
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // The settle runnable is posted only when a.q returns true; a dismissed child that is
        // already at its target is reported at once.
        if (swipeDismissBehavior.a.q(left, child.getTop())) {
            SettleAnimationRunnable settleAnimationRunnable = new SettleAnimationRunnable(swipeDismissBehavior, child, dismiss);
            child.postOnAnimation(settleAnimationRunnable);
        } else if (dismiss && swipeDismissBehavior.b != null) {
            swipeDismissBehavior.b.onDismiss(child);
        }
    }
}
