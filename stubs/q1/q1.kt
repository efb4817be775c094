// Stand-in for AndroidX core's InputContentInfoCompat wrapper.
package q1

class l_2(val p: Any)
