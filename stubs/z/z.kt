// Stand-in for CameraX's async function interface.
package z

interface a_2 {
    fun apply(obj: Any?): t6.c_2?
}
