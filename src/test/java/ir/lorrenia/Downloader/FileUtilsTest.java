/*
 * Checks FileUtils.estimateUnzippedSize on two inputs. For a readable zip it expects the sum of
 * the entries' uncompressed sizes. For a file that is not a valid archive it expects three times
 * the file's length.
 */
package ir.lorrenia.Downloader;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;

/** The extraction's space check rests on the unzipped size estimate. */
public class FileUtilsTest {

    @Test
    public void estimatesUnzippedSizeFromEntriesElseThreeTimesTheFile() throws Exception {
        File dir = Files.createTempDirectory("fu").toFile();
        File zip = new File(dir, "game.zip");
        // Try-with-resources closes the stream, which writes the zip's central directory before
        // the size is estimated.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("a.bin"));
            out.write(new byte[5000]);
            out.closeEntry();
            out.putNextEntry(new ZipEntry("b.bin"));
            out.write(new byte[3000]);
            out.closeEntry();
        }
        // The two entries hold 5000 and 3000 bytes, so the expected estimate is 5000 + 3000 =
        // 8000.
        assertEquals(8000L, FileUtils.estimateUnzippedSize(zip));

        File notZip = new File(dir, "broken.zip");
        Files.write(notZip.toPath(), new byte[100]);
        // One hundred zero bytes are not a zip archive, so the expected fallback is 3 × 100 = 300.
        assertEquals(300L, FileUtils.estimateUnzippedSize(notZip));
    }
}
