// Stand-in for CameraX's video recorder and recordings.
package k0

class k0_2 {
    var s: u.l_2? = null
}

class q_2

class Recording(val pending: q_2, val listener: q7.z2_2)
