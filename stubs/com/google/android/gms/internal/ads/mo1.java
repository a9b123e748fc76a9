// Stand-in for Google Mobile Ads' stream helper (not served).
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class mo1 {
    private mo1() {
    }

    /** Copies the whole stream, then closes both ends. */
    public static void c(InputStream in, OutputStream out) throws IOException {
        try (InputStream source = in; OutputStream sink = out) {
            byte[] buffer = new byte[8192];
            for (int n; (n = source.read(buffer)) != -1; ) {
                sink.write(buffer, 0, n);
            }
        }
    }
}
