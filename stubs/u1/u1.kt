// Stand-in for AndroidX core's InputContentInfoCompat.
package u1

import android.view.inputmethod.InputContentInfo

/**
 * Unlike InputContentInfoCompat, this stub has no path for releases before API 25.
 */
class e_2(val info: InputContentInfo) {
    fun a() = info.description

    fun c(): Any? = info

    fun f() = info.contentUri

    fun g() = info.requestPermission()

    fun h() = info.linkUri
}
