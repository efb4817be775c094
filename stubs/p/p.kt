// Stand-in for CameraX's request-complete listener.
package p

class f_2 {
    var c: v0.i_2? = null
}
