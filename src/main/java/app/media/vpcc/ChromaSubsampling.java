package app.media.vpcc;

/** Chroma subsampling, from the VP Codec ISO Media File Format Binding. */
public enum ChromaSubsampling {
    YUV420_VERTICAL(0), YUV420_COLOCATED(1), YUV422(2), YUV444(3);

    public final int value;

    ChromaSubsampling(int value) {
        this.value = value;
    }
}
