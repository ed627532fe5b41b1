package app.cache2;

import java.util.List;

/** Read access to the "cache" table of filepath.db (implemented by CacheDaoImpl). */
public interface CacheDao {
    List<CacheEntity> queryAll();

    List<CacheEntity> queryByPackage(String packageName);
}
