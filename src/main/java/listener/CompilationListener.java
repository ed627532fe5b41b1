package listener;

import app.remote.AlbumPage;

/**
 * Result of CompilationRepository.loadCompilations: one page of CDP albums, or an error.
 */
public interface CompilationListener {
    void onSuccess(AlbumPage albumPage);

    void onError(int code, String msg);
}
