// Stand-in for the Kotlin runtime's one-argument function type.
package o9

fun interface l_2 {
    fun b(obj: Any?): Any?
}
