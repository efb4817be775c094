/*
 * Builds a DispatchAdapter from a tag and a target object, calls one callback on it, and checks
 * the outcome through the target's fields and the futures involved.
 */
package camerax.bridge

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CameraCallbacksTest {
    /**
     * Queues the images oldest first; w.o1_2.acquireLatestImage takes the last one, clears the
     * rest, and gives null when empty.
     */
    private fun reader(vararg images: Any) = w.o1_2().apply { this.images.addAll(images) }

    @Test
    fun aPassesTheLatestImageToTheRingOrCountsItOnTheSource() {
        val zsl = o.v3_2()
        // Tag 0 should leave only "new" in the ring: the reader drops "old", and the empty reader
        // adds nothing.
        DispatchAdapter(0, zsl).a(reader("old", "new"))
        DispatchAdapter(0, zsl).a(reader())
        assertEquals(listOf("new"), zsl.b_2.images.toList())

        val source = u.o1_2()
        // With tag 1 the source's counter r counts both calls, empty reader included, while images
        // keeps only the real image.
        DispatchAdapter(1, source).a(reader("image"))
        DispatchAdapter(1, source).a(reader())
        assertEquals(2, source.r)
        assertEquals(listOf("image"), source.images)
    }

    @Test
    fun applyWaitsForTheTorchOrHandsObjToTheFunction() {
        val executor = Executors.newSingleThreadScheduledExecutor()
        val task = o.x0(TimeUnit.SECONDS.toNanos(5), executor, o.CameraControl().apply { t(true) })
        // The control's torch is already on, so the future is expected to hold true well before
        // the five-second timeout.
        assertEquals(true, DispatchAdapter(0, task).apply(true)!!.get(5, TimeUnit.SECONDS))
        // getNow returns "pending" only for an unfinished future, so assertNull shows apply(false)
        // completes at once with null.
        assertNull(DispatchAdapter(0, task).apply(false)!!.getNow("pending"))
        executor.shutdown()

        val function = { x: Any? -> g7.d_2.b0("got $x") }
        assertEquals("got x", DispatchAdapter(1, function).apply("x")!!.get())
    }

    @Test
    fun cKeepsTheStateOnTheRecorder() {
        val recorder = k0.k0_2()
        val state = u.l_2()
        DispatchAdapter(0, recorder).c(state)
        assertSame(state, recorder.s)
    }

    @Test
    fun dCompletesOrHandsOnTheCompleterUnderEachTagsLabel() {
        val direct = Executor { it.run() }
        val camera = o.r_2(direct)
        val preCapture = o.q0_2(o.CameraControl(), o.CaptureState())
        val postCapture = o.s0_2(o.CameraControl().apply { i.shown = true })
        val waitFor3A = o.a1_2()
        val flashControl = o.CameraControl().apply { i.shown = true }
        val torchOn = o.g1_2(o.CameraControl())
        val listener = p.f_2()
        val observable = i.y_2().apply { a = "value" }
        val settable = e0.q_2()
        val surfaceOutput = e0.t_2()
        val audio = n0.d_2(direct)
        // A target's index in this list is its tag, from 0 for camera to 10 for surfaceOutput.
        val targets = listOf(camera, preCapture, postCapture, waitFor3A, o.e1_2(flashControl, flashControl.i), torchOn,
            audio, listener, observable, settable, surfaceOutput)
        val completers = targets.map { v0.i_2() }
        val labels = targets.mapIndexed { tag, target -> DispatchAdapter(tag, target).d(completers[tag]) }

        assertEquals(listOf("updateSessionConfigAsync", "AePreCapture", "invokePostCaptureFuture", "waitFor3AResult",
            "EnableTorchInternal", "TorchOn", "AudioSource-release", "RequestCompleteListener[$listener]"), labels.take(8))
        assertTrue(labels[8].startsWith("$observable [fetch@"))
        assertEquals(listOf("SettableFuture hashCode: ${settable.hashCode()}", "SurfaceOutputImpl close future complete"),
            labels.drop(9))
        // Tags 0, 1, 2, 4, 5 and 6 complete their completer at once; tags 3, 7, 9 and 10 instead
        // hand it to the target's field, as checked below.
        for (tag in listOf(0, 1, 2, 4, 5, 6)) assertTrue("tag $tag", completers[tag].a.isDone)
        assertEquals(1, camera.a)
        assertTrue(preCapture.a.h.triggered && preCapture.b.b_2)
        assertFalse(postCapture.b.i.shown)
        assertTrue(flashControl.torch && torchOn.a.torch && audio.released)
        assertSame(completers[3], waitFor3A.a)
        assertSame(completers[7], listener.c)
        assertSame(completers[9], settable.p)
        assertSame(completers[10], surfaceOutput.z)

        // Tag 8's future stays open until the main looper runs, then carries the observable's
        // value.
        assertFalse(completers[8].a.isDone)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("value", completers[8].a.getNow(null))
    }
}
