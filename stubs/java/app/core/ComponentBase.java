package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Stand-in for a base class R8 merged with outlined library helpers: Guava's set hash code and
 * filtered view, and androidx's read-only memory map of a font file.
 */
public class ComponentBase {
    public static int hashOf(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }

    public static int hashCodeOf(Set set) {
        return hashOf(set);
    }

    /** A read-only view of the elements that pass the predicate. */
    public static Set filter(Set set, Predicate predicate) {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                LinkedHashSet kept = new LinkedHashSet();
                for (Object element : set) {
                    if (predicate.test(element)) {
                        kept.add(element);
                    }
                }
                return java.util.Collections.unmodifiableSet(kept).iterator();
            }

            @Override
            public int size() {
                int count = 0;
                for (Object element : set) {
                    if (predicate.test(element)) {
                        count++;
                    }
                }
                return count;
            }
        };
    }

    /** The file behind uri mapped read-only, or null when it cannot be opened. */
    public static MappedByteBuffer mmap(Context context, Uri uri) {
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    // Tink's Key as ComponentPair extends this name: its parameters and its second component; a
    // subclass that does not serve it throws.
    public ParametersBase getPrimary() {
        throw new UnsupportedOperationException();
    }

    public SecondaryComponent getSecondary() {
        throw new UnsupportedOperationException();
    }
}
