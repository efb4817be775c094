/*
 * Matrix coefficients codes that the VP codec configuration record writes as their value byte; no
 * constant takes 3, and the record rejects IDENTITY with 4:2:0 chroma.
 */
package app.media.vpcc;

/** Matrix coefficients, from ISO/IEC 23091-2. */
public enum MatrixCoefficients {
    IDENTITY(0), BT709(1), UNSPECIFIED(2), FCC(4), BT470BG(5), SMPTE170M(6), SMPTE240M(7), YCGCO(8), BT2020_NCL(9), BT2020_CL(10), SMPTE2085(11), CHROMA_NCL(12), CHROMA_CL(13), ICTCP(14);

    public final int value;

    MatrixCoefficients(int value) {
        this.value = value;
    }
}
