/*
 * Checks DispatchAdapter callbacks used with the media player classes: handing on an exception,
 * delivering listener payloads by tag, scoring decoders and building track infos.
 */
package camerax.bridge

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class MediaCallbacksTest {
    @Test
    fun acceptHandsTheExceptionToTheDrmDispatcher() {
        val dispatcher = z2.o_2()
        val error = IllegalStateException("drm")
        DispatchAdapter(0, error).accept(dispatcher)
        assertSame(error, dispatcher.a)
    }

    @Test
    fun bDeliversEachTagsPayloadToItsListenerMethod() {
        val calls = mutableListOf<Pair<String, Any>>()
        val listener = object : n2.t0_2 {
            override fun F(value: n2.g_2) { calls.add("F" to value) }
            override fun h(value: n2.k0_2) { calls.add("h" to value) }
            override fun t(value: List<*>) { calls.add("t" to value) }
            override fun e(value: n2.m0_2) { calls.add("e" to value) }
            override fun L(value: p2.c_2) { calls.add("L" to value) }
            override fun n(value: n2.n_2) { calls.add("n" to value) }
            override fun B(value: n2.j1_2) { calls.add("B" to value) }
        }
        val metadata = n2.k0_2()
        val payloads = listOf(n2.g_2(), metadata, listOf("cue"), u2.e0_2(u2.Player(metadata)), n2.m0_2(), p2.c_2(),
            n2.n_2(), n2.j1_2())
        // Tags 16 to 23 map in order to F, h, t, h, e, L, n and B; for tag 19, h is expected to
        // get the event's player's K, so that slot is swapped for the metadata before comparing.
        payloads.forEachIndexed { index, payload -> DispatchAdapter(16 + index, payload).b(listener) }
        val expected = listOf("F", "h", "t", "h", "e", "L", "n", "B").zip(payloads.toMutableList().also { it[3] = metadata })
        assertEquals(expected, calls)
    }

    @Test
    fun eScoresADecoderByMimeTypeAndCodecs() {
        // Per d3.n_2.c and d3.a0_2.b, a null codecs string or one listed in d matches and
        // audio/eac3-joc maps to audio/eac3, so the first two score 1, while ac3 fails on type and
        // ec+3 on codecs.
        val eac3 = d3.n_2("audio/eac3", listOf("ec-3"))
        assertEquals(1, DispatchAdapter(0, n2.s_2("audio/eac3", null)).e(eac3))
        assertEquals(1, DispatchAdapter(0, n2.s_2("audio/eac3-joc", "ec-3")).e(eac3))
        assertEquals(0, DispatchAdapter(0, n2.s_2("audio/ac3", null)).e(eac3))
        assertEquals(0, DispatchAdapter(0, n2.s_2("audio/eac3", "ec+3")).e(eac3))
    }

    @Test
    fun hGivesOneTrackInfoPerTrackInOrder() {
        val group = n2.b1_2(5)
        // Masked with 7, these flags give 4, 0, 3, 4, 0; f_2.d is true for 4, and for 3 only when
        // the parameters allow exceeding capabilities.
        val flags = intArrayOf(4, 0, 3, 0x14, 0)
        val infos = DispatchAdapter(0, n3.i_2(false)).h(1, group, flags).map { it as n3.f_2 }
        assertEquals(listOf(0, 1, 2, 3, 4), infos.map { it.c })
        assertEquals(listOf(true, false, false, true, false), infos.map { it.d })
        assertEquals(listOf(true, false, true, true, false),
            DispatchAdapter(0, n3.i_2(true)).h(1, group, flags).map { (it as n3.f_2).d })
        assertTrue(DispatchAdapter(0, n3.i_2(false)).h(1, n2.b1_2(0), IntArray(0)).isEmpty())
    }
}
