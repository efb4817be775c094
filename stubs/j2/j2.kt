// Stand-in for the camera plug-in's tagged instance holder.
package j2

class f_2(val a: Int, val b: Any)
