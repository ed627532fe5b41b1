// Part of the replacement for the app's backend server (stubs/appserver): the call shows' videos. Each is
// a small MP4 built here, one solid colour (H.264) with a silent sound track (AAC), muxed with mp4parser.
package appserver;

import com.googlecode.mp4parser.MemoryDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;
import com.googlecode.mp4parser.authoring.tracks.h264.H264TrackImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.channels.Channels;

final class PlaceholderVideo {
    private static final int SIZE = 32, FPS = 5, SECONDS = 2, SAMPLE_RATE_INDEX = 11, SAMPLE_RATE = 8000;

    private PlaceholderVideo() {
    }

    /** A 32×32 video of SECONDS seconds in this colour (0xRRGGBB), with a silent mono sound track. */
    static byte[] mp4(int rgb) throws IOException {
        Movie movie = new Movie();
        movie.addTrack(new H264TrackImpl(new MemoryDataSourceImpl(h264(rgb)), "und", 90000, 90000 / FPS));
        movie.addTrack(new AACTrackImpl(new MemoryDataSourceImpl(aac())));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new DefaultMp4Builder().build(movie).writeContainer(Channels.newChannel(out));
        return out.toByteArray();
    }

    /** Baseline H.264: an IDR frame of PCM macroblocks in the colour, then frames that skip every macroblock. */
    private static byte[] h264(int rgb) {
        int r = rgb >> 16 & 255, g = rgb >> 8 & 255, b = rgb & 255;
        int y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
        int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
        int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
        int side = SIZE / 16, mbs = side * side;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // SPS: profile 66, level 1.0, frame_num of 4 bits, picture order as decoding order, one reference frame.
        nal(out, 0x67, new Bits().u(8, 66).u(8, 0).u(8, 10).ue(0).ue(0).ue(2).ue(1).u(1, 0)
                .ue(side - 1).ue(side - 1).u(1, 1).u(1, 1).u(1, 0).u(1, 0).trailing());
        // PPS: CAVLC, one slice group, no weighted prediction, QP 26.
        nal(out, 0x68, new Bits().ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0)
                .ue(0).ue(0).ue(0).u(1, 0).u(1, 0).u(1, 0).trailing());
        Bits idr = new Bits().ue(0).ue(7).ue(0).u(4, 0).ue(0).u(1, 0).u(1, 0).ue(0);
        for (int m = 0; m < mbs; m++) {
            idr.ue(25).align(); // I_PCM
            for (int i = 0; i < 256; i++) idr.u(8, y);
            for (int i = 0; i < 64; i++) idr.u(8, u);
            for (int i = 0; i < 64; i++) idr.u(8, v);
        }
        nal(out, 0x65, idr.trailing());
        for (int f = 1; f < FPS * SECONDS; f++) {
            nal(out, 0x41, new Bits().ue(0).ue(5).ue(0).u(4, f % 16).u(1, 0).u(1, 0).u(1, 0).ue(0).ue(mbs).trailing());
        }
        return out.toByteArray();
    }

    /** ADTS AAC-LC frames of 1024 silent samples: one channel element with no spectral bands, then the end element. */
    private static byte[] aac() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int f = 0; f < SECONDS * SAMPLE_RATE / 1024; f++) {
            new Bits().u(12, 0xFFF).u(1, 0).u(2, 0).u(1, 1).u(2, 1).u(4, SAMPLE_RATE_INDEX).u(1, 0).u(3, 1).u(4, 0)
                    .u(13, 7 + 4).u(11, 0x7FF).u(2, 0)
                    .u(3, 0).u(4, 0).u(8, 100).u(1, 0).u(2, 0).u(1, 0).u(6, 0).u(1, 0).u(3, 0).u(3, 7)
                    .writeTo(out);
        }
        return out.toByteArray();
    }

    /** One NAL unit in Annex B form, with emulation prevention bytes. */
    private static void nal(ByteArrayOutputStream out, int header, Bits rbsp) {
        out.write(0);
        out.write(0);
        out.write(0);
        out.write(1);
        out.write(header);
        int zeros = 0;
        for (byte b : rbsp.out.toByteArray()) {
            if (zeros >= 2 && (b & 0xFF) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
    }

    private static final class Bits {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int acc, n;

        Bits u(int bits, int value) {
            for (int i = bits - 1; i >= 0; i--) {
                acc = acc << 1 | (value >> i & 1);
                if (++n == 8) {
                    out.write(acc);
                    acc = 0;
                    n = 0;
                }
            }
            return this;
        }

        /** Exp-Golomb code of an unsigned value. */
        Bits ue(int value) {
            int len = 32 - Integer.numberOfLeadingZeros(value + 1);
            return u(len - 1, 0).u(len, value + 1);
        }

        Bits align() {
            while (n != 0) u(1, 0);
            return this;
        }

        Bits trailing() {
            return u(1, 1).align();
        }

        void writeTo(ByteArrayOutputStream to) {
            to.write(out.toByteArray(), 0, out.size());
        }
    }
}
