// Stand-in for CameraX's audio source.
package n0

import java.util.concurrent.Executor

class d_2(val a: Executor) {
    var released = false
}
