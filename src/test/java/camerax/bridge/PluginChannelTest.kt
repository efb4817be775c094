/*
 * Sends argument lists through DispatchAdapter.f to the q7 API classes and checks each reply and
 * the registrar's instance map; a failure comes back as an error list with nothing stored.
 */
package camerax.bridge

import android.hardware.camera2.CaptureRequest
import android.util.Range
import android.util.Size
import android.view.Display
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PluginChannelTest {
    private val registrar = q7.m2_2(RuntimeEnvironment.getApplication())
    private val instances = registrar.c.instances

    /**
     * The reply must arrive before f returns; none at all gives null, unlike the listOf(null) a
     * successful call with no value answers.
     */
    private fun send(tag: Int, api: Any, vararg args: Any?): Any? {
        var answer: Any? = null
        DispatchAdapter(tag, api).f(args.toList(), object : b3.d_2 {
            override fun q(reply: Any?) {
                answer = reply
            }
        })
        return answer
    }

    @Test
    fun fStoresEachCreatedInstanceUnderItsIdentifier() {
        val cameraInfo = u.t_2()
        val size = Size(1, 2)
        val liveData = q7.d_2(registrar)
        val observer = q7.d1_2(registrar)
        val recordingListener = q7.a3_2(registrar)
        // Each creating tag takes the new instance's identifier as its first argument.
        val replies = listOf(
            send(0, liveData, 0L), send(2, q7.o_2(registrar), 2L, 1L, 30L), send(3, q7.o_2(registrar), 3L, 640L, 480L),
            send(4, q7.k0_2(registrar), 4L), send(5, q7.o0_2(registrar), 5L, cameraInfo, 0.5, 0.25),
            send(7, observer, 7L), send(9, q7.r2_2(registrar), 9L, size), send(10, recordingListener, 10L),
        )
        assertEquals(List(8) { listOf(null) }, replies)
        assertSame(liveData, (instances[0L] as q7.c_2).a)
        // Identifier 2 with bounds 1 and 30 gives Range(1, 30); identifier 3 with 640 and 480
        // gives a Size.
        assertEquals(Range(1, 30), instances[2L])
        assertEquals(Size(640, 480), instances[3L])
        assertSame(CaptureRequest.CONTROL_AE_LOCK, instances[4L])
        val factory = instances[5L] as u.a0_2
        assertEquals(Display.DEFAULT_DISPLAY, factory.display.displayId)
        assertSame(cameraInfo, factory.cameraInfo)
        // The doubles 0.5 and 0.25 are stored as floats.
        assertEquals(listOf(0.5f, 0.25f), listOf(factory.width, factory.height))
        assertSame(observer, (instances[7L] as j2.f_2).b)
        assertSame(size, (instances[9L] as q7.q2_2).a)
        assertSame(recordingListener, (instances[10L] as q7.z2_2).a)
    }

    @Test
    fun fAnswersValues() {
        val cameraInfo = u.t_2()
        assertEquals(listOf(cameraInfo), send(1, a2.a_2(), u.m_2(cameraInfo)))
        // p1_2 holds 0.5f, yet the reply holds the Double 0.5, so the value is widened on the way
        // out.
        assertEquals(listOf(0.5), send(6, q7.c1_2(), u.p1_2(0.5f)))
        val pending = k0.q_2()
        val listener = q7.z2_2(q7.a3_2(registrar))
        val recording = (send(8, q7.f1_2(), pending, listener) as List<*>).single() as k0.Recording
        assertSame(pending, recording.pending)
        assertSame(listener, recording.listener)
    }

    @Test
    fun fAnswersAFailureAsAnErrorAndStoresNothing() {
        val noContext = q7.m2_2(null)
        // Without a context m2_2.l() gives no display, so tag 5 is expected to fail; the reply
        // starts with the error's simple class name, then text containing its message.
        val reply = send(5, q7.o0_2(noContext), 5L, u.t_2(), 1.0, 1.0) as List<*>
        assertEquals("IllegalStateException", reply[0])
        assertTrue((reply[1] as String).contains("A Display could not be retrieved."))
        assertTrue(noContext.c.instances.isEmpty())
    }

    @Test
    fun gHandsTheValueOrTheErrorToTheCallback() {
        val seen = mutableListOf<Any?>()
        // Tag 0 wraps another adapter around the lambda; results arrive in order, and the error is
        // expected in place of a missing value.
        val adapter = DispatchAdapter(0, DispatchAdapter(0, { x: Any? -> seen.add(x) }))
        val error = RuntimeException("failed")
        adapter.g(q7.p_2("value"))
        adapter.g(q7.p_2(null, error))
        assertEquals(listOf("value", error), seen)
    }
}
