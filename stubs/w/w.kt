// Stand-in for CameraX's image reader and its listener.
package w

interface n1_2 {
    fun a(imageReader: o1_2)
}

class o1_2 {
    val images = ArrayDeque<Any>()

    fun acquireLatestImage(): Any? {
        val latest = images.removeLastOrNull()
        images.clear()
        return latest
    }
}
