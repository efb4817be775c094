/*
 * Colour primaries codes, each written as its value byte by the VP codec configuration record; no
 * constant takes 0, 3 or 13 to 21.
 */
package app.media.vpcc;

/** Colour primaries, from ISO/IEC 23091-2. */
public enum ColorPrimaries {
    BT709(1), UNSPECIFIED(2), BT470M(4), BT470BG(5), SMPTE170M(6), SMPTE240M(7), FILM(8), BT2020(9), SMPTE428(10), SMPTE431(11), SMPTE432(12), EBU3213(22);

    public final int value;

    ColorPrimaries(int value) {
        this.value = value;
    }
}
