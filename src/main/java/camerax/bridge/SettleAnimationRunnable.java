package camerax.bridge;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Runs the settle animation of a released child one frame at a time, and tells the dismiss
 * listener once a dismissing child has settled.
 */
public final class SettleAnimationRunnable implements Runnable {
    private final SwipeDismissBehavior behavior;
    private final View child;
    private final boolean dismiss;

    public SettleAnimationRunnable(SwipeDismissBehavior behavior, View child, boolean dismiss) {
        this.behavior = behavior;
        this.child = child;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        if (behavior.a.continueSettling()) {
            child.postOnAnimation(this);
        } else if (dismiss && behavior.b != null) {
            behavior.b.onDismiss(child);
        }
    }
}
