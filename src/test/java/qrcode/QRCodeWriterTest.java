/*
 * Checks that the QR writer scales the module grid and its quiet zone by one whole factor that
 * fits the requested size, and centres the result in a matrix of exactly that size. With no margin
 * and size zero, it draws one pixel per module.
 */
package qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

import org.junit.Test;

public class QRCodeWriterTest {

    @Test
    public void scalesTheCodeByOneFactorAndCentresIt() throws Exception {
        // version 1: 21 modules + 2 * 4 quiet zone = 29; 100 / 29 = 3; (100 - 63) / 2 = 18
        BitMatrix m = new QRCodeWriter().encode("riff", BarcodeFormat.QR_CODE, 100, 100);
        assertEquals(100, m.getWidth());
        assertEquals(100, m.getHeight());
        // the top-left finder pattern's top edge spans modules 0-6, pixels 18-38
        assertFalse(m.get(17, 18));
        assertTrue(m.get(18, 18));
        assertTrue(m.get(38, 18));
        // Pixel 39 falls in module 7 (18 + 7 × 3), the light separator beside the finder pattern.
        assertFalse(m.get(39, 18));
        // the top-right one ends at module 20, pixel 80
        assertTrue(m.get(80, 18));
        assertFalse(m.get(81, 18));

        // no margin and no size: one pixel a module
        BitMatrix bare = new QRCodeWriter().encode("riff", BarcodeFormat.QR_CODE, 0, 0,
                Map.of(EncodeHintType.MARGIN, 0));
        assertEquals(21, bare.getWidth());
        assertTrue(bare.get(0, 0));
    }
}
