// Stand-in for the media player's common types: listener, payloads, format and track group.
package n2

interface t0_2 {
    fun F(value: g_2)

    fun h(value: k0_2)

    fun t(value: List<*>)

    fun e(value: m0_2)

    fun L(value: p2.c_2)

    fun n(value: n_2)

    fun B(value: j1_2)
}

class g_2

class k0_2

class m0_2

class n_2

class j1_2

/** A format: [n] its sample MIME type, [j] its codecs string. */
class s_2(val n: String?, val j: String?)

/** A track group of [a] tracks. */
class b1_2(val a: Int)
