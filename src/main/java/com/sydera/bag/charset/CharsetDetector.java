package com.sydera.bag.charset;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

/**
 * This class provides a couple of heuristical methods to detect the encoding used in a set of
 * bytes. This is not always possible to determine, but it is possible to find some common
 * encodings.
 */
public final class CharsetDetector {

    private static final byte escapeByte = 27;

    private static final byte headerByteA = 65;
    private static final int latin1Marker = 14844066;

    private static final byte headerByteG = 71;

    private static final byte headerBytePercent = 37;

    private static final String utf8Name = "UTF-8";

    private static final String latin1Name = "ISO-8859-1";

    private CharsetDetector() {
        // no external instantiation
    }

    /**
     * Detects the charset of the specified data. The algorithm is not 100% accurate for all
     * character sets, so it should be used with care.
     * 该类库提提供了一个启发式的方法以监测字符编码。这不是总能明确的确定，但是它可以找到一些常用
     * 的编码。
     * @param data the data to scan
     * @return the charset name (as a string), or null if no charset was detected
     */
    @Nullable
    public static String detectCharset(@NonNull final byte[] data) {
        // if marker 1
        if (data.length > 2 && data[0] == escapeByte) {
            // This is checked before the second marker, so a match here wins. Empty or short input
            // skips both checks and returns null.
            if (data[1] == headerBytePercent && data[2] == headerByteG) {
                return utf8Name;
            }
        }

        // if marker 2
        if (data.length > 4 && data[0] == escapeByte) {
            // Bytes 1 to 3 are packed big-endian into a 24-bit value. The & 0xff stops negative
            // bytes from sign-extending. For example, 0x01 0x02 0x03 gives 0x010203, which is
            // 66051.
            int marker = ((data[1] & 0xff) << 16) | ((data[2] & 0xff) << 8) | (data[3] & 0xff);
            if (marker == latin1Marker && data[4] == headerByteA) {
                return latin1Name;
            }
        }

        // no charset detected
        return null;
    }

    /**
     * Attempts to guess the charset by testing different charsets until one
     * succeeds in decoding without any errors. This is by no means 100% accurate and should
     * be used with care. Currently, UTF-8, the default system charset, and ISO-8859-1 are checked
     * in that order.
     *尝试通过测试不同的字符编码直到一个成功解码没有出现任何错误的时候猜测编码方式。这种方式远
     * 没有那么精准并且应该被小心的使用。当前，UTF-8,默认的系统编码集和ISO-8859-1集被按顺序检测
     *
     * @param data the data to check
     * @return the charset guess that decoded the text in valid way and null if no charset
     * could be successfully guessed
     */
    @Nullable
    static Charset guessCharset(@NonNull final byte[] data) {
        // The order matters. UTF-8 is strict, while ISO-8859-1 maps every byte and so accepts
        // anything.
        String[] guess = {utf8Name, System.getProperty("file.encoding"), latin1Name};
        for (String aGuess : guess) {
            Charset charset = Charset.forName(aGuess);
            // A new decoder reports malformed input by throwing, which is how a failed guess is
            // detected.
            CharsetDecoder decoder = charset.newDecoder();
            try {
                // The decoded text is discarded because only success or failure matters.
                decoder.decode(ByteBuffer.wrap(data));
                return charset;
            } catch (CharacterCodingException ignore) {
                // not decodable with this charset, try the next one
            }
        }
        return null;
    }

}
