// Stand-in for CameraX's settable future, surface output and audio release task.
package e0

class q_2 {
    var p: v0.i_2? = null
}

class t_2 {
    var z: v0.i_2? = null
}

class s_2(val a: Any, val b: v0.i_2, val c: Int) : Runnable {
    override fun run() {
        (a as n0.d_2).released = true
        b.b(null)
    }
}
