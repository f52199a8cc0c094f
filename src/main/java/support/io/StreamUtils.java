/*
 * Copies character streams through a buffer and reads a whole byte stream into a String in a given
 * charset.
 */
package support.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class StreamUtils {

    public static long copy(Reader from, Writer to) throws IOException {
        char[] buf = new char[0x1000]; // 4K
        return copy(from, to, buf);
    }

    public static long copy(Reader from, Writer to, char[] buf) throws IOException {
        long total = 0;
        for (; ; ) {
            // read may fill less than the buffer, so only r chars are written; -1 marks the end,
            // and a long total avoids int overflow on large streams.
            int r = from.read(buf);
            if (r == -1) {
                break;
            }
            to.write(buf, 0, r);
            total += r;
        }
        return total;
    }

    public static String readToString(InputStream stream, String charset)
            throws IOException {
        try (Reader reader = new InputStreamReader(stream, charset);
             StringWriter writer = new StringWriter()) {

            copy(reader, writer);

            return writer.toString();
        }
    }

}
