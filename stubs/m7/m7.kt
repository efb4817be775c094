// Stand-in for the plug-in engine's message handler interface.
package m7

interface b {
    fun f(obj: Any?, reply: b3.d_2)
}
