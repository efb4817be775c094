// Stand-in for the media player's DRM event dispatcher.
package z2

class o_2 {
    var a: Exception? = null

    fun e(error: Exception) {
        a = error
    }
}
