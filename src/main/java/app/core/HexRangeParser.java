package app.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HexRangeParser {
    public static final Pattern PAIR_PATTERN = Pattern.compile("");
    public int end = -1;
    public int start = -1;


    public final void scanEntries(MetadataList metadata) {
        int entryIndex = 0;
        while (true) {
            MetadataEntry[] array = metadata.entries;
            if (entryIndex >= array.length) {
                break;
            }

            MetadataEntry entry = array[entryIndex];
            if (entry instanceof CommentEntry) {
                CommentEntry comment = (CommentEntry)entry;
                if ("".equals(comment.description)) {
                    if (this.parseRange(comment.text)) {
                        break;
                    }
                }
            } else if (entry instanceof InternalEntry) {
                InternalEntry internal = (InternalEntry)entry;
                if (("".equals(internal.owner))) {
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
        if (matcher.find()) {
            try {
                String first = matcher.group(1);
                int sdkInt = ObjectUtil.SDK_INT;
                int parsedStart = Integer.parseInt(first, 16);
                int parsedEnd = Integer.parseInt(matcher.group(2), 16);
                if(parsedStart > 0 || parsedEnd > 0) {
                    this.start = parsedStart;
                    this.end = parsedEnd;
                    return true;
                }
            }
            catch(NumberFormatException e) {}
        }

        return false;
    }
}
