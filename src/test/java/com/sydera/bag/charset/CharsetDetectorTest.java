/*
 * Pins CharsetDetector's two answers. detectCharset returns a charset name only for an exact byte
 * marker and null otherwise. guessCharset returns a Charset: UTF-8 when the bytes decode as UTF-8,
 * and ISO-8859-1 otherwise.
 */
package com.sydera.bag.charset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class CharsetDetectorTest {

    @Test
    public void detectCharsetFindsEachMarkerAndNothingElse() {
        assertEquals("UTF-8", CharsetDetector.detectCharset(new byte[] {27, '%', 'G', 'x', 'y'}));
        assertEquals("ISO-8859-1", CharsetDetector.detectCharset(new byte[] {27, (byte) 0xE2, (byte) 0x80, (byte) 0xA2, 'A'}));
        assertNull(CharsetDetector.detectCharset(new byte[] {27, (byte) 0xE2, (byte) 0x80, (byte) 0xA2, 'B'}));
        assertNull(CharsetDetector.detectCharset("plain".getBytes(StandardCharsets.US_ASCII)));
        // A marker cut short after two bytes gives null rather than an exception.
        assertNull(CharsetDetector.detectCharset(new byte[] {27, '%'}));
    }

    @Test
    public void guessCharsetTakesUtf8OnlyForValidUtf8() {
        assertEquals(StandardCharsets.UTF_8, CharsetDetector.guessCharset("héllo".getBytes(StandardCharsets.UTF_8)));
        // In UTF-8, 0xC3 must be followed by a continuation byte, and '(' is not one, so these
        // bytes are not valid UTF-8.
        assertEquals(StandardCharsets.ISO_8859_1, CharsetDetector.guessCharset(new byte[] {(byte) 0xC3, '(', (byte) 0x81}));
    }
}
