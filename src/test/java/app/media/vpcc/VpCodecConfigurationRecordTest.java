/*
 * Checks the VP codec configuration record's eight-byte encoding, its refusal of an identity
 * matrix and its equality; record() varies only bit depth and matrix coefficients.
 */
package app.media.vpcc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.nio.ByteBuffer;

import org.junit.Test;

public class VpCodecConfigurationRecordTest {
    private static VpCodecConfigurationRecord record(int bitDepth, MatrixCoefficients matrixCoefficients) {
        return new VpCodecConfigurationRecord(VpCodecProfile.PROFILE_2, VpCodecLevel.LEVEL_3_1, (byte) bitDepth,
                ChromaSubsampling.YUV420_COLOCATED, true, ColorPrimaries.BT2020, TransferCharacteristics.PQ,
                matrixCoefficients);
    }

    @Test
    public void writesTheEightBytesOfTheRecord() {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        record(10, MatrixCoefficients.BT2020_NCL).writeTo(buffer);
        // Byte by byte: profile 2; level 3.1 as 0x1F, which is 31; 0xA3 packs bit depth 10 in the
        // top four bits, chroma code 1 in the next three and the true flag in the lowest; then
        // primaries 9, transfer 16, matrix 9 and two zero bytes.
        assertArrayEquals(new byte[] {0x02, 0x1F, (byte) 0xA3, 0x09, 0x10, 0x09, 0x00, 0x00}, buffer.array());
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesTheIdentityMatrixWithout444() {
        record(10, MatrixCoefficients.IDENTITY);
    }

    @Test
    public void equalRecordsHashAlikeAndOneFieldMakesThemDiffer() {
        assertEquals(record(10, MatrixCoefficients.BT2020_NCL), record(10, MatrixCoefficients.BT2020_NCL));
        assertEquals(record(10, MatrixCoefficients.BT2020_NCL).hashCode(), record(10, MatrixCoefficients.BT2020_NCL).hashCode());
        assertNotEquals(record(10, MatrixCoefficients.BT2020_NCL), record(8, MatrixCoefficients.BT2020_NCL));
    }
}
