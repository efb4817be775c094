// Stand-in for the media player's implementation and its listener event.
package u2

class Player(val K: n2.k0_2)

class e0_2(val p: Player)
