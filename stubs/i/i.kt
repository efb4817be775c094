// Stand-in for CameraX's observable value.
package i

class y_2 {
    var a: Any? = null
}
