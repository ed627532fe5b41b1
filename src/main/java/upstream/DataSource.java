package upstream;

/**
 * Where media bytes are read from.
 */
public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }
}
