// Stand-in for the media player's track selection.
package n3

interface l_2 {
    fun h(index: Int, group: n2.b1_2, flags: IntArray): p6.t1_2
}

/** Parameters: [a] whether a track may exceed the renderer's capabilities. */
class i_2(val a: Boolean)

class f_2(val a: Int, val b: n2.b1_2, val c: Int, params: i_2, support: Int) {
    val d = (support and 7) == 4 || (params.a && (support and 7) == 3)
}
