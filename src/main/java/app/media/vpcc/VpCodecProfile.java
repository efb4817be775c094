package app.media.vpcc;

/** VP codec profile, from the VP Codec ISO Media File Format Binding. */
public enum VpCodecProfile {
    PROFILE_0(0), PROFILE_1(1), PROFILE_2(2), PROFILE_3(3);

    public final int value;

    VpCodecProfile(int value) {
        this.value = value;
    }
}
