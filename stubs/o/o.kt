// Stand-in for CameraX's Camera2 implementation: keeps the state each request sets.
package o

import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class ImageRing(val capacity: Int) {
    val images = ArrayDeque<Any>()

    fun j(image: Any) {
        images.addLast(image)
        // Evicted images are dropped without being closed, whereas CameraX's ring buffer passes
        // each evicted image to a removal callback.
        if (images.size > capacity) images.removeFirst()
    }
}

class v3_2 {
    val b_2 = ImageRing(3)
}

class Precapture {
    var triggered = false

    fun e(completer: v0.i_2) {
        triggered = true
        completer.b(null)
    }
}

class ScreenFlash {
    var shown = false

    fun B() = shown

    fun c() {
        shown = false
    }
}

class Torch(val control: CameraControl) {
    fun a(completer: v0.i_2, on: Boolean) {
        control.t(on)
        completer.b(null)
    }
}

class CameraControl {
    var torch = false
    val h = Precapture()
    val i = ScreenFlash()
    val j = Torch(this)

    fun t(on: Boolean) {
        torch = on
    }
}

class CaptureState {
    var b_2 = false
}

class q0_2(val a: CameraControl, val b: CaptureState)

class s0_2(val b: CameraControl)

class e1_2(val a: CameraControl, val e: ScreenFlash)

class g1_2(val a: CameraControl)

class a1_2 {
    var a: v0.i_2? = null
}

class x0(val g: Long, val c: ScheduledExecutorService, val d: CameraControl)

class v0_2(val tag: Int) {
    fun a(control: CameraControl) = control.torch
}

object h1_2 {
    /** Completes with true once the checker accepts the control, or with null after timeoutNs. */
    fun h(timeoutNs: Long, executor: ScheduledExecutorService, control: CameraControl, checker: v0_2): t6.c_2 {
        val future = t6.c_2()
        val deadline = System.nanoTime() + timeoutNs
        executor.execute(object : Runnable {
            override fun run() {
                // This stub polls every 10 ms and completes with true, whereas CameraX checks each
                // capture result as it arrives and completes with that result.
                when {
                    checker.a(control) -> future.complete(true)
                    System.nanoTime() >= deadline -> future.complete(null)
                    else -> executor.schedule(this, 10, TimeUnit.MILLISECONDS)
                }
            }
        })
        return future
    }
}

class r_2(val c: Executor) {
    var a = 0
}

class f_2(val a: Any, val b: v0.i_2, val c: Int) : Runnable {
    override fun run() {
        if (c == 0) {
            (a as r_2).a++
            b.b(null)
        } else {
            b.b((a as i.y_2).a)
        }
    }
}
