// Stand-in for the media player's cue group.
package p2

class c_2
