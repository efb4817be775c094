/*
 * Transfer characteristics codes that the VP codec configuration record writes as their value
 * byte, so PQ goes out as 0x10; no constant takes 0 or 3.
 */
package app.media.vpcc;

/** Transfer characteristics, from ISO/IEC 23091-2. */
public enum TransferCharacteristics {
    BT709(1), UNSPECIFIED(2), GAMMA22(4), GAMMA28(5), SMPTE170M(6), SMPTE240M(7), LINEAR(8), LOG(9), LOG_SQRT(10), IEC61966_2_4(11), BT1361(12), SRGB(13), BT2020_10(14), BT2020_12(15), PQ(16), SMPTE428(17), HLG(18);

    public final int value;

    TransferCharacteristics(int value) {
        this.value = value;
    }
}
