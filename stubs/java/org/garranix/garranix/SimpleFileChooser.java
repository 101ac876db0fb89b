// Stands in for the PSP emulator's file chooser (org.garranix.garranix.SimpleFileChooser), part of
// the emulator engine that is not rebuilt; only its listener type is referenced.
package org.garranix.garranix;

import java.io.File;

public final class SimpleFileChooser {
    public interface FileSelectedListener {
        void onFileSelected(File file);
    }
}
