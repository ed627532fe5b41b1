/*
 * Carries one progress snapshot from the scanning thread. When ToolboxManager runs it, it passes
 * the snapshot to the scanner's onFileMeasured, which turns it into a percentage.
 */
package app.scan;

import java.io.File;

public final class ScanProgressTask implements Runnable {

    public final CacheScanner scanner;

    public final File file;

    public final int index;

    public final long totalSize;

    public ScanProgressTask(CacheScanner scanner, int index, File file, long totalSize) {
        this.scanner = scanner;
        this.index = index;
        this.file = file;
        this.totalSize = totalSize;
    }

    @Override
    public final void run() {
        scanner.onFileMeasured(
                index,
                file,
                totalSize
        );
    }
}
