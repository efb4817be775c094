// Stand-in for the camera plug-in's host APIs, registrar and instance manager.
package q7

import android.content.Context
import android.hardware.display.DisplayManager
import android.util.Size
import android.view.Display

interface s_2 {
    fun g(result: p_2)
}

class InstanceManager {
    val instances = HashMap<Long, Any>()

    /**
     * This stub stores strong references without checks, whereas the plug-in's InstanceManager
     * rejects negative or already used identifiers.
     */
    fun a(identifier: Long, instance: Any) {
        instances[identifier] = instance
    }
}

class m2_2(val context: Context?) {
    val c = InstanceManager()

    fun l(): Display? = context?.getSystemService(DisplayManager::class.java)?.getDisplay(Display.DEFAULT_DISPLAY)
}

interface g1_2

class d_2(val a: m2_2) : g1_2

interface r1_2

class d1_2(val a: m2_2) : r1_2

class a3_2(val a: m2_2) : r1_2

class o_2(val a: m2_2)

class k0_2(val a: m2_2)

class o0_2(val a: m2_2)

class r2_2(val a: m2_2)

class c1_2

class f1_2 {
    fun b(pending: k0.q_2, listener: z2_2) = k0.Recording(pending, listener)
}

class c_2(val a: d_2)

class z2_2(val a: a3_2)

class q2_2(val a: Size)

/** A call's result: the value [a], or the error [b]. */
class p_2(val a: Any?, val b: Throwable? = null)

object v2_2 {
    fun c(result: p_2, callback: (Any?) -> Any?) {
        callback(result.b ?: result.a)
    }
}
