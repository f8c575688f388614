// Backend stand-in (stubs/server): the response encoding that the app reads back with
// app.ad.loader.StringDecoder.unscrambleAndDecode. Encoder only: base64, 66 filler
// characters put at the positions the app's decoder deletes, base64 again.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class Scrambler {
    private static final int FILLERS = 66;
    private static final String FILLER = "abcdefghijklmnopqrstuvwxyz";

    private Scrambler() {
    }

    static String scramble(String plain) {
        String inner = Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8));
        int step = (inner.length() + FILLERS - 1) / FILLERS;
        StringBuilder sb = new StringBuilder(inner.length() + FILLERS);
        int next = 0;
        for (int pos = 0; pos < inner.length() + FILLERS; pos++) {
            int k = step == 0 ? -1 : pos / step;
            if (k < FILLERS && step > 0 && pos % step == 0) {
                sb.append(FILLER.charAt(k % FILLER.length()));
            } else {
                sb.append(inner.charAt(next++));
            }
        }
        return Base64.getEncoder().encodeToString(sb.toString().getBytes(StandardCharsets.UTF_8));
    }
}
