package app.media.vpcc;

/** VP codec level, ten times the level number. */
public enum VpCodecLevel {
    LEVEL_1(10), LEVEL_1_1(11), LEVEL_2(20), LEVEL_2_1(21), LEVEL_3(30), LEVEL_3_1(31), LEVEL_4(40), LEVEL_4_1(41), LEVEL_5(50), LEVEL_5_1(51), LEVEL_5_2(52), LEVEL_6(60), LEVEL_6_1(61), LEVEL_6_2(62);

    public final int value;

    VpCodecLevel(int value) {
        this.value = value;
    }
}
