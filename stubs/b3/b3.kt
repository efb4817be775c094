// Stand-in for the plug-in engine's reply interface.
package b3

interface d_2 {
    fun q(reply: Any?)
}
