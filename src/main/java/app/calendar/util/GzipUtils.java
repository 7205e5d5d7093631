/*
 * Converts between strings and gzip-compressed byte arrays in memory. compress encodes with the
 * platform default charset, while decompress always decodes as UTF-8. A round trip therefore
 * returns the same text only where the default is UTF-8.
 */
package app.calendar.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {

    public static byte[] compress(String text) throws IOException {

        ByteArrayOutputStream out = new ByteArrayOutputStream(text.length());
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(text.getBytes());
        // close must come before toByteArray, because it writes the remaining compressed data and
        // the gzip trailer.
        gzip.close();
        byte[] bytes = out.toByteArray();
        out.close();

        return bytes;
    }

    public static String decompress(final byte[] compressed) throws IOException {

        ByteArrayInputStream bis = new ByteArrayInputStream(compressed);
        GZIPInputStream gis = new GZIPInputStream(bis);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        byte[] buffer = new byte[4096];
        int len;
        // Reads 4096-byte chunks until read returns -1.
        while ((len = gis.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }

        byte[] unzipBytes = bos.toByteArray();
        try {gis.close();} catch (IOException ignore) {}
        return new String(unzipBytes, "UTF-8");
    }

}
