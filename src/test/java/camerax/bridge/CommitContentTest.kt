package camerax.bridge

import android.content.ClipDescription
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.OnReceiveContentListener
import android.view.View
import android.view.inputmethod.InputContentInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommitContentTest {
    private val uri = Uri.parse("content://images/1")
    private val link = Uri.parse("https://example.com/1")

    private fun commit(listener: OnReceiveContentListener, opts: Bundle): Boolean {
        val view = View(RuntimeEnvironment.getApplication())
        view.setOnReceiveContentListener(arrayOf("image/*"), listener)
        val info = InputContentInfo(uri, ClipDescription("picture", arrayOf("image/png")), link)
        // The info reaches the adapter wrapped in u1.e_2 and then q1.l_2.
        return DispatchAdapter(0, view).commitContent(q1.l_2(u1.e_2(info)), 1, opts)
    }

    @Test
    fun theViewReceivesTheContentWithItsLinkAndExtras() {
        var received: ContentInfo? = null
        val opts = Bundle().apply { putString("key", "value") }
        // Returning null from the listener means it consumed everything, and commit is then
        // expected to return true.
        assertTrue(commit({ _, payload -> received = payload; null }, opts))
        val payload = received!!
        assertEquals(uri, payload.clip.getItemAt(0).uri)
        assertEquals("picture", payload.clip.description.label)
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, payload.source)
        assertEquals(link, payload.linkUri)
        assertEquals("value", payload.extras!!.getString("key"))
        // Besides the caller's options, the extras carry the InputContentInfo itself under the
        // AndroidX key.
        assertNotNull(payload.extras!!.getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", InputContentInfo::class.java))
        // The caller's bundle still holds only its own key, so the extra entry went into another
        // Bundle.
        assertEquals(setOf("key"), opts.keySet())
    }

    @Test
    fun contentGivenBackIsNotCommitted() {
        // A listener that hands the whole payload back consumed nothing, so the commit reports
        // false.
        assertFalse(commit({ _, payload -> payload }, Bundle()))
    }
}
