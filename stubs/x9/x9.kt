// Stand-in for Guava's argument checks.
package x9

object w_2 {
    fun p(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}
