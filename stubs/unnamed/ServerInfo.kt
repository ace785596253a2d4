// Stand-in: kotlin.Pair under the name the app's compiled code uses.
package unnamed

data class ServerInfo<out A, out B>(@JvmField val first: A, @JvmField val second: B)
