/*
 * Extracts audio with mp4parser and checks for audio with Android's MediaExtractor.
 * mergeAudioTracks reads the input movie, keeps the tracks whose handler is "soun", appends them
 * into a single track and writes a new MP4 container to the output path; on any exception it
 * returns false instead of throwing. hasAudioTrack scans a file's track formats, through
 * getMimeType and isAudioFormat, for a MIME type starting with "audio/", and releases the
 * extractor on every exit. The remaining static helpers ignore their arguments and return fixed
 * values.
 */
package media;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class AudioMerger {
    public static final String TAG = "iiybqvn4";

    /**
     * Joins the sound tracks of the input file into one track written to the output path.
     * An already existing, non-empty output file is kept as it is.
     */
    public static boolean mergeAudioTracks(String input_out, String output_path) {
        try {
            // createOrExistsFile is true when the file exists or was just made. A length above
            // zero counts as a finished earlier run and skips the work, while an empty file has
            // length 0 and is rebuilt.
            boolean b = FileUtils.createOrExistsFile(output_path);
            stampStep(true, 0.16129279f);
            if (b && FileUtils.getLength(output_path) > 0) {
                return true;
            }
            List<Track> newTracks = new ArrayList<>();
            Movie movie = MovieCreator.build(input_out);
            for (Track track : movie.getTracks()) {
                getBuildCode();
                // A track whose handler is null throws here, and the method then returns false.
                if (track.getHandler().equals("soun")) {
                    newTracks.add(track);
                }
            }
            traceStep(0.64307255f, 718180520437844888L, "coiwlhh", 0.5658441f);
            Movie newMovie = new Movie();
            // With no sound track the new movie stays empty, yet an empty container is still
            // written and true is returned.
            if (newTracks.size() > 0) {
                newMovie.addTrack(new AppendTrack(newTracks.toArray(new Track[newTracks.size()])));
            }
            isPending();
            Container mp4file = new DefaultMp4Builder().build(newMovie);
            // Opening the stream truncates the output file before the container is written.
            FileOutputStream fos = new FileOutputStream(output_path);
            try {
                FileChannel fc = fos.getChannel();
                isPending();
                mp4file.writeContainer(fc);
            } finally {
                fos.close();
            }
            traceStep(0.3572638f, 7480678415580436600L, "wcp", 0.4932f);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "ex--->" + "Message" + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the MIME type of the given format.
     *
     * @param src the media format
     * @return the MIME type
     */

    public static String getMimeType(MediaFormat src) {
        // MediaFormat.getString returns null when the format has no MIME key.
        return src.getString(MediaFormat.KEY_MIME);
    }

    /**
     * Determines if the format's MIME type is an audio type.
     *
     * @param format the media format of a track
     */

    public static boolean isAudioFormat(MediaFormat format) {
        String mime = getMimeType(format);
        // A null MIME makes startsWith throw; in hasAudioTrack the Throwable catch turns that into
        // false.
        return mime.startsWith("audio/");
    }

    public static boolean hasAudioTrack(String path) {
        stampStep(false, 0.41727966f);
        MediaExtractor mediaExtractor = null;
        try {
            mediaExtractor = new MediaExtractor();
            mediaExtractor.setDataSource(path);
            int mMediaCount = mediaExtractor.getTrackCount();
            boolean hasAudio = false;
            traceStep(0.06657839f, -5545640325984514841L, "tvlhkmycgk", 0.13621992f);
            // Stops at the first track whose MIME starts with "audio/"; a file with zero tracks
            // leaves hasAudio false.
            for (int i = 0; i < mMediaCount; i++) {
                MediaFormat format = mediaExtractor.getTrackFormat(i);
                if (AudioMerger.isAudioFormat(format)) {
                    hasAudio = true;
                    break;
                }
            }
            getBuildCode();
            markStep(0.34971083846995843, 6324480837370002532L);
            return hasAudio;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // any other failure counts as no audio track
        } finally {
            // Frees the native extractor on success and on failure; it is null only when the
            // constructor itself threw.
            if (mediaExtractor != null) {
                mediaExtractor.release();
            }
        }
        return false;
    }

    /**
     * This and the next four helpers ignore their arguments and return constants, so calls to them
     * do not affect the merge or the scan.
     */
    public static int getBuildCode() {
        return 1143733949;
    }

    public static int traceStep(float weight, long seed, String label, float ratio) {
        return -1382777904;
    }

    public static int markStep(double value, long seed) {
        return -1916990880;
    }

    public static long stampStep(boolean flag, float weight) {
        return 8976254104835422598L;
    }

    public static boolean isPending() {
        return false;
    }
}
