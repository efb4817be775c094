/*
 * Sends synthetic touches through SwipeDismissBehavior to a 200 by 100 child at left 100, lets the
 * main looper finish the settle, and checks the child's final left, its alpha and the views the
 * dismiss listener collected.
 */
package app.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissDragCallbackTest {
    private final SwipeDismissBehavior behavior = new SwipeDismissBehavior();
    private final List<View> dismissed = new ArrayList<>();
    private FrameLayout parent;
    private View child;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        child = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(200, 100);
        params.leftMargin = 100;
        parent.addView(child, params);
        activity.setContentView(parent);
        // Lays the child out at left 100 before any drag.
        shadowOf(Looper.getMainLooper()).idle();
        behavior.b = dismissed::add;
    }

    /** Sends touches at the given times (ms) and x positions: down, moves, up; then settles. */
    private void drag(long[] times, int[] xs) {
        for (int i = 0; i < times.length; i++) {
            // First event down, last up, any between moves; the times set the release velocity.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == times.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            behavior.onTouchEvent(parent, MotionEvent.obtain(0, times[i], action, xs[i], 50, 0));
        }
        // Two seconds of looper time let the settle run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aDragPastTheDismissDistanceSettlesOneWidthAwayAndIsDismissed() {
        // 110 px in 20 ms passes half the 200 px width, so the child ends one width right, at 300,
        // fully faded.
        drag(new long[] {0, 10, 20, 30}, new int[] {150, 200, 260, 260});
        assertEquals(300, child.getLeft());
        assertEquals(0f, child.getAlpha(), 0f);
        assertEquals(List.of(child), dismissed);
    }

    @Test
    public void aChildReleasedAlreadyOneWidthAwayIsDismissed() {
        // Holding still for 290 ms leaves little speed, so here the position alone, one width
        // away, dismisses.
        drag(new long[] {0, 10, 300, 310}, new int[] {150, 350, 350, 350});
        assertEquals(300, child.getLeft());
        assertEquals(List.of(child), dismissed);
    }

    @Test
    public void aShortDragSettlesBackWhereItStarted() {
        // A slow 30 px move returns to 100 at full alpha.
        drag(new long[] {0, 10, 300, 310}, new int[] {150, 180, 180, 180});
        assertEquals(100, child.getLeft());
        assertEquals(1f, child.getAlpha(), 0f);
        assertTrue(dismissed.isEmpty());
    }

    @Test
    public void startToEndOnlyKeepsADragTheOtherWayInPlace() {
        // With only start-to-end swipes allowed, a fast drag to the left leaves the child in
        // place.
        behavior.d = 0;
        drag(new long[] {0, 10, 20, 30}, new int[] {150, 100, 20, 20});
        assertEquals(100, child.getLeft());
        assertEquals(1f, child.getAlpha(), 0f);
        assertTrue(dismissed.isEmpty());
    }
}
