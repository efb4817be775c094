// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.
package v0

class i_2 {
    val a = t6.c_2()

    fun b(value: Any?) {
        a.complete(value)
    }
}

interface j_2 {
    fun d(completer: i_2): Any?
}
