// Stand-in for CameraX core classes and the plug-in's logging and error helpers.
package u

import android.util.Log
import android.view.Display

object d_2 {
    fun p(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    fun n(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    /**
     * A FlutterError's own code, message and details are not used here, unlike in the plug-in's
     * generated error helper.
     */
    fun T(error: Throwable): List<Any?> =
        listOf(error.javaClass.simpleName, error.toString(), Log.getStackTraceString(error))
}

interface k2_2 {
    fun c(state: l_2?)
}

class l_2

class o1_2 {
    val p = Any()
    var r = 0
    val images = ArrayList<Any>()

    fun d(reader: w.o1_2) {
        reader.acquireLatestImage()?.let { images.add(it) }
    }
}

class t_2

class m_2(val info: t_2) {
    fun b() = info
}

class p1_2(val c: Float)

class a0_2(val display: Display, val cameraInfo: t_2, val width: Float, val height: Float)
