/*
 * Holds the values of a VP codec configuration record as an immutable Box and writes them into a
 * ByteBuffer. The constructor stores the eight given values, fixes the initialization data at null
 * and the header size at 8, and rejects one invalid combination. writeTo emits the values in a
 * fixed byte layout. equals, hashCode and toString all cover the same nine record values and leave
 * headerSize out.
 */
package app.media.vpcc;

import java.nio.ByteBuffer;
import java.util.Objects;

import g7.Box;

public final class VpCodecConfigurationRecord
        extends Box {
    public final VpCodecProfile profile;
    public final VpCodecLevel level;
    public final byte bitDepth;
    public final ChromaSubsampling chromaSubsampling;
    public final boolean videoFullRangeFlag;
    public final ColorPrimaries colorPrimaries;
    public final TransferCharacteristics transferCharacteristics;
    public final MatrixCoefficients matrixCoefficients;
    /**
     * Optional trailing data; the constructor sets it to null, which writeTo encodes as a zero
     * length with no data after it.
     */
    public final ByteBuffer codecInitializationData;
    /**
     * Fixed at 8 by the constructor and returned unchanged by getHeaderSize.
     */
    public final int headerSize;

    public VpCodecConfigurationRecord(VpCodecProfile profile, VpCodecLevel level, byte bitDepth, ChromaSubsampling chromaSubsampling, boolean videoFullRangeFlag, ColorPrimaries colorPrimaries, TransferCharacteristics transferCharacteristics, MatrixCoefficients matrixCoefficients) {
        this.profile = profile;
        this.level = level;
        this.bitDepth = bitDepth;
        this.chromaSubsampling = chromaSubsampling;
        this.videoFullRangeFlag = videoFullRangeFlag;
        this.colorPrimaries = colorPrimaries;
        this.transferCharacteristics = transferCharacteristics;
        this.matrixCoefficients = matrixCoefficients;
        this.codecInitializationData = null;
        this.headerSize = 8;
        // An IDENTITY matrix is only accepted together with YUV444 chroma subsampling; any other
        // pairing fails construction with IllegalArgumentException.
        if (this.matrixCoefficients == MatrixCoefficients.IDENTITY &&
                this.chromaSubsampling != ChromaSubsampling.YUV444) {
            throw new IllegalArgumentException("If matrixCoefficients is 0 (RGB), then chroma subsampling MUST be 3 (4:4:4).");
        }
    }

    @Override
    public final int getHeaderSize() {
        return this.headerSize;
    }

    @Override
    public final void writeTo(ByteBuffer buffer) {
        VpCodecConfigurationRecord vpCodecConfigurationRecord = this;
        // The byte casts keep only the low 8 bits of each value.
        buffer.put((byte) vpCodecConfigurationRecord.profile.value);
        buffer.put((byte) (vpCodecConfigurationRecord.level).value);
        // bitDepth (4 bits), chromaSubsampling (3 bits) and videoFullRangeFlag (1 bit) share one byte
        int fullRangeBit = 0;
        // Example: bitDepth 10, a chroma value of 1 and full range give 10 << 4 = 160, 1 << 1 = 2,
        // then 160 | 2 | 1 = 163; a bitDepth above 15 or a chroma value above 7 spills past its
        // bit field.
        int packed = vpCodecConfigurationRecord.bitDepth << 4 | (vpCodecConfigurationRecord
                .chromaSubsampling).value << 1;
        if (vpCodecConfigurationRecord.videoFullRangeFlag) {
            fullRangeBit = 1;
        }
        buffer.put((byte) (packed | fullRangeBit));
        buffer.put((byte) (vpCodecConfigurationRecord.colorPrimaries).value);
        buffer.put((byte) (vpCodecConfigurationRecord.transferCharacteristics).value);
        buffer.put((byte) (vpCodecConfigurationRecord.matrixCoefficients).value);
        ByteBuffer initData = vpCodecConfigurationRecord
                .codecInitializationData;
        if (initData == null) {
            // The putShort length uses the buffer's byte order.
            buffer.putShort((short) 0);
            return;
        }
        // The length is the low 16 bits of the data's remaining byte count.
        buffer.putShort((short) (initData).remaining());
        buffer.put(initData);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VpCodecConfigurationRecord)) return false;
        // Enum fields compare by identity; only the init data goes through Objects.equals.
        if (this.profile != ((VpCodecConfigurationRecord) other).profile) {
            return false;
        } else {
            if (this.level != ((VpCodecConfigurationRecord) other).level) {
                return false;
            } else if (this.bitDepth !=
                    ((VpCodecConfigurationRecord) other).bitDepth) {
                return false;
            } else if (this.chromaSubsampling !=
                    ((VpCodecConfigurationRecord) other).chromaSubsampling) {
                return false;
            } else if (this.videoFullRangeFlag !=
                    ((VpCodecConfigurationRecord) other).videoFullRangeFlag) {
                return false;
            } else if (this.colorPrimaries !=
                    ((VpCodecConfigurationRecord) other).colorPrimaries) {
                return false;
            } else if (this.transferCharacteristics !=
                    ((VpCodecConfigurationRecord) other).transferCharacteristics) {
                return false;
            } else if (this.matrixCoefficients !=
                    ((VpCodecConfigurationRecord) other).matrixCoefficients) {
                return false;
            } else {
                // Objects.equals treats two null payloads as equal; ByteBuffer.equals compares the
                // remaining bytes of both buffers.
                return Objects.equals(this.codecInitializationData,
                        ((VpCodecConfigurationRecord) other).codecInitializationData);
            }
        }
    }

    @Override
    public final int hashCode() {
        int i2 = 0;
        // Folds each value into the hash with the usual multiply-by-31 step, in the same order the
        // fields are declared.
        int i = ((((((((((((((this.profile.hashCode() * 31) + this.level.hashCode()) * 31) + Byte
                .hashCode(this.bitDepth)) * 31) + this.chromaSubsampling.hashCode()) * 31) + Boolean
                .hashCode(this.videoFullRangeFlag)) * 31) + this.colorPrimaries.hashCode()) * 31) + this.transferCharacteristics
                .hashCode()) * 31) + this.matrixCoefficients.hashCode()) * 31;
        ByteBuffer initData = this.codecInitializationData;
        // A null payload contributes 0 to the sum.
        if (initData != null) {
            i2 = initData.hashCode();
        }
        return i + i2;
    }

    @Override
    public final String toString() {
        return "VPCodecConfigurationRecord(profile=" + this.profile + ", level=" + this.level +
                ", bitDepth=" + this.bitDepth + ", chromaSubsampling=" + this
                .chromaSubsampling + ", videoFullRangeFlag=" + this.videoFullRangeFlag +
                ", colorPrimaries=" + this.colorPrimaries + ", transferCharacteristics=" + this
                .transferCharacteristics + ", matrixCoefficients=" + this.matrixCoefficients +
                ", codecInitializationData=" + this.codecInitializationData + ')';
    }
}
