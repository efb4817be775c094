// Stand-in for CameraX's executors.
package x

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object r_2 {
    fun L(): Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
