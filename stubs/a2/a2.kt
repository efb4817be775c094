// Stand-in for the camera plug-in's camera API.
package a2

class a_2
