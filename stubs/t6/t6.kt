// Stand-in for Guava's ListenableFuture.
package t6

import java.util.concurrent.CompletableFuture

open class c_2 : CompletableFuture<Any?>()
