// Stand-in for the media player's consumer and listener-event interfaces.
package q2

interface c_2 {
    fun accept(obj: Any?)
}

interface i_2 {
    fun b(obj: Any?)
}
