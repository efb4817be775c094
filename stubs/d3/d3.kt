// Stand-in for the media player's codec selection.
package d3

interface z_2 {
    fun e(obj: Any?): Int
}

/** A decoder for MIME type [b] that decodes the codecs in [d]. */
class n_2(val b: String, val d: List<String>) {
    fun c(format: n2.s_2, checkPerformance: Boolean) = format.j == null || format.j in d
}

object a0_2 {
    fun b(format: n2.s_2): String? = if (format.n == "audio/eac3-joc") "audio/eac3" else null
}
