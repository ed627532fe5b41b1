// Stand-in for the vivo ad SDK (not served by any registry): the loader of the SDK's bundled ExoPlayer (names kept from the SDK): ۆ is the running task,
// Ṙ the executor that runs tasks; a task's ۆ(boolean) cancels it.
package com.vivo.google.android.exoplayer3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class v5 {
    public u6c6_2 ۆ;
    public final ExecutorService Ṙ = Executors.newSingleThreadExecutor();

    public static class u6c6_2 {
        public volatile boolean canceled;

        public void ۆ(boolean released) {
            canceled = true;
        }
    }
}
