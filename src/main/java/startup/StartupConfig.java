package startup;

/**
 * Startup settings an application hands out through createStartupConfig; none are set yet.
 */
public class StartupConfig {
}
