// Stand-in for AndroidX core's ContentInfoCompat builders.
package p1

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

interface d_2 {
    fun d(uri: Uri?)

    fun c(extras: Bundle?)

    fun b(): Any
}

/** API 31 and later: builds a framework ContentInfo. */
class c_2(clip: ClipData, source: Int) : d_2 {
    private val builder = ContentInfo.Builder(clip, source)

    override fun d(uri: Uri?) {
        builder.setLinkUri(uri)
    }

    override fun c(extras: Bundle?) {
        builder.setExtras(extras)
    }

    override fun b(): Any = builder.build()
}

/** Before API 31: keeps the same fields and is its own payload. */
class e_2(val clip: ClipData, val source: Int) : d_2 {
    var linkUri: Uri? = null
    var extras: Bundle? = null

    override fun d(uri: Uri?) {
        linkUri = uri
    }

    override fun c(extras: Bundle?) {
        this.extras = extras
    }

    override fun b(): Any = this
}
