package videoplayer.hdvideoplayer.hd.freeplayer.player.subtitle;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an SRT subtitle file into the cues CaptionsView shows, keyed by start time in ms.
 */
public class SrtReader {
    private static final Pattern TIMES = Pattern.compile("(\\d+):(\\d+):(\\d+)[,.](\\d+)\\s*-->\\s*(\\d+):(\\d+):(\\d+)[,.](\\d+)");

    /** The .srt file beside a video with the same base name, or null when there is none. */
    public static File besideVideo(String videoPath) {
        int dot = videoPath.lastIndexOf('.');
        // Only a dot after the last slash starts an extension: "/x/v.mp4" gives "/x/v.srt",
        // "/my.dir/v" gives "/my.dir/v.srt".
        File srt = new File((dot > videoPath.lastIndexOf('/') ? videoPath.substring(0, dot) : videoPath) + ".srt");
        return srt.isFile() ? srt : null;
    }

    public static TreeMap<Long, CaptionsView.CaptionCue> read(File file) throws IOException {
        TreeMap<Long, CaptionsView.CaptionCue> cues = new TreeMap<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            CaptionsView.CaptionCue cue = null;
            while ((line = reader.readLine()) != null) {
                Matcher times = TIMES.matcher(line);
                // find, not matches: a timing inside a longer line still starts a new cue, with or
                // without a blank line before it.
                if (times.find()) {
                    cue = new CaptionsView.CaptionCue();
                    cue.text = "";
                    cue.endTime = millis(times, 5);
                    // A later cue with the same start replaces the earlier one.
                    cues.put(millis(times, 1), cue);
                } else if (line.trim().isEmpty()) {
                    // A blank line ends the cue, so the index line after it is dropped rather than
                    // appended.
                    cue = null;
                } else if (cue != null) {
                    cue.text = cue.text.isEmpty() ? line : cue.text + "<br>" + line;
                }
            }
        }
        return cues;
    }

    private static long millis(Matcher m, int group) {
        // Example: 01:02:03,456 gives ((1*60+2)*60+3)*1000+456 = 3723456 ms.
        return ((Long.parseLong(m.group(group)) * 60 + Long.parseLong(m.group(group + 1))) * 60 + Long.parseLong(m.group(group + 2))) * 1000
                + Long.parseLong(m.group(group + 3));
    }
}
