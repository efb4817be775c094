// Stand-in for Guava's Futures.
package g7

object d_2 {
    fun b0(value: Any?): t6.c_2 = t6.c_2().apply { complete(value) }
}
