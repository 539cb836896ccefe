/*
 * Rewrites a jar file in place so that class references under the old package prefixes in MAP
 * point to their new packages. Each zip entry is read in order. Entries ending in ".class" go
 * through an ASM ClassReader and ClassRemapper into a ClassWriter, and all other entries are
 * copied unchanged. Every entry is written into a new zip built in memory, which then overwrites
 * the input file.
 */
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/** Rewrites the old support-library class references of a jar to androidx, in place (safe to run twice). */
public class SupportToAndroidx {
    /**
     * Pairs of old prefix and replacement prefix, tried in order, and the first match wins. For
     * example "android/support/v7/widget/RecyclerView" matches the first pair and becomes
     * "androidx/recyclerview/widget/RecyclerView".
     */
    static final String[][] MAP = {
        {"android/support/v7/widget/", "androidx/recyclerview/widget/"},
        {"android/support/v4/util/LongSparseArray", "androidx/collection/LongSparseArray"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    public static void main(String[] args) throws IOException {
        Path jar = Paths.get(args[0]);
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                // The matched prefix is cut off and the rest is appended to the new prefix, so
                // "android/support/annotation/NonNull" gives "androidx/annotation/NonNull"; a name
                // matching no pair is returned as it is.
                for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        };
        // The output is buffered in memory because the same path is still being read; writing
        // straight to the jar would truncate the input before it was read.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
             ZipOutputStream zip = new ZipOutputStream(out)) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    // With flags 0, max stack sizes and frames are not recomputed and are copied
                    // from what the reader visits; renaming types leaves them valid.
                    ClassWriter w = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassRemapper(w, remapper), 0);
                    data = w.toByteArray();
                }
                // A fresh entry carrying only the name, so the original entry's time, comment and
                // extra fields are not copied.
                zip.putNextEntry(new ZipEntry(e.getName()));
                zip.write(data);
                zip.closeEntry();
            }
        }
        // Runs after try-with-resources has closed the ZipOutputStream, so the buffer holds a
        // finished archive with its central directory.
        Files.write(jar, out.toByteArray());
    }
}
