// Stand-in for Material Components' SwipeDismissBehavior.
package com.google.android.material.behavior;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.swipe.SwipeDismissDragCallback;
import y.ViewDragHelper;

public class SwipeDismissBehavior {
    public ViewDragHelper a;
    public OnDismissListener b;
    public boolean c;
    /** 0 start to end, 1 end to start, 2 either way. */
    public int d = 2;
    /** Dismiss distance, in widths. */
    public float e = 0.5f;
    /** Fade start and end, in widths. */
    public float f = 0f;
    public float g = 0.5f;

    public boolean r(View view) {
        return true;
    }

    /** What the container calls with each touch. */
    public boolean onTouchEvent(ViewGroup parent, MotionEvent event) {
        if (a == null) {
            a = new ViewDragHelper(parent, new SwipeDismissDragCallback(this));
        }
        a.processTouchEvent(event);
        return true;
    }

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
