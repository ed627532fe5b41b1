/*
 * Shared constants: a base service address, and the string keys that ToolboxManager uses to put
 * extras on the Intents that open the junk and RAM scan screens.
 */
package app.system;

/**
 * Base address and intent extra keys.
 */
public interface ApiConfig {
    String BASE_URL = "http://service.example/";

    /**
     * Each key's value equals its constant name, so sender and receiver stay in step as long as
     * both use these constants.
     */
    interface IntentKeys {
        String TITLE = "TITLE";
        String STATUS_TEXT = "STATUS_TEXT";
        String SELECTED_JUNK_PATH = "SELECTED_JUNK_PATH";
        String FEED_CODE = "FEED_CODE";
        String VIDEO_CODE = "VIDEO_CODE";
        String VIDEO_TYPE = "VIDEO_TYPE";
        String REWARD_COIN = "REWARD_COIN";
        String BACKGROUND_START_COLOR = "BACKGROUND_START_COLOR";
        String BACKGROUND_END_COLOR = "BACKGROUND_END_COLOR";
        String REWARD_TYPE = "REWARD_TYPE";
        String FAKE_MEMORY = "FAKE_MEMORY";
        String TOTAL_JUNK_FILE_SIZE = "TOTAL_JUNK_FILE_SIZE";
    }
}
