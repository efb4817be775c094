// Stand-in for Guava's immutable collections.
package p6

object k0_2 {
    /**
     * Guava adds one to the grown size and clamps overflow to Int.MAX_VALUE, and this stub does
     * neither.
     */
    fun b(oldCapacity: Int, minCapacity: Int): Int =
        if (oldCapacity >= minCapacity) oldCapacity else maxOf(oldCapacity + oldCapacity / 2, minCapacity)
}

class t1_2(items: List<Any?>) : List<Any?> by items

object q0_2 {
    fun h(size: Int, elements: Array<Any?>) = t1_2(elements.take(size))
}
