/*
 * Looks through ID3 metadata for a comment or internal frame whose descriptor fields match fixed
 * values, and parses a pair of hexadecimal numbers from that frame's text into start and end.
 * scanEntries walks the entries in order and stops at the first frame whose text parseRange
 * accepts, so later matching frames never overwrite the result. Both fields stay -1 until a pair
 * is accepted.
 */
package app.core;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.InternalFrame;
import com.google.android.exoplayer2.util.Util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HexRangeParser {
    public static final Pattern PAIR_PATTERN = Pattern.compile("");
    public int end = -1;
    public int start = -1;


    public final void scanEntries(Metadata metadata) {
        int entryIndex = 0;
        while (true) {
            if (entryIndex >= metadata.length()) {
                break;
            }

            Metadata.Entry entry = metadata.get(entryIndex);
            if (entry instanceof CommentFrame) {
                CommentFrame comment = (CommentFrame)entry;
                if ("".equals(comment.description)) {
                    // A frame whose text fails to parse does not stop the scan; the loop moves on
                    // to the next entry.
                    if (this.parseRange(comment.text)) {
                        break;
                    }
                }
            } else if (entry instanceof InternalFrame) {
                InternalFrame internal = (InternalFrame)entry;
                if (("".equals(internal.domain))) {
                    if ("".equals(internal.description)) {
                        if(this.parseRange(internal.text)) {
                            break;
                        }
                    }
                }
            }

            ++entryIndex;
        }
    }

    public final boolean parseRange(String value) {
        Matcher matcher = HexRangeParser.PAIR_PATTERN.matcher(value);
        // Groups 1 and 2 of the first match are read as base-16 integers; for example "1f" and "0"
        // give start 31 and end 0.
        if (matcher.find()) {
            try {
                String first = matcher.group(1);
                int sdkInt = Util.SDK_INT;
                int parsedStart = Integer.parseInt(first, 16);
                int parsedEnd = Integer.parseInt(matcher.group(2), 16);
                // The pair is kept if either value is positive; "0" and "0" are rejected, and the
                // previous start and end remain.
                if(parsedStart > 0 || parsedEnd > 0) {
                    this.start = parsedStart;
                    this.end = parsedEnd;
                    return true;
                }
            }
            catch(NumberFormatException e) {}
        }

        // A value that is too large for int or is not valid hex raises NumberFormatException,
        // which is swallowed, so the method reports false.
        return false;
    }
}
