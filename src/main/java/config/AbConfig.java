package config;

/** The content-SDK settings read from JSON (gson): the app id, the live-card ad and the novel ad code ids. */
public class AbConfig {
    public Init init;
    public LiveConfig live;
    public Novel novel;

    public static class Init {
        public String app_id;
    }

    public static class LiveConfig {
        public String live_card_ad_code_id;
    }

    public static class Novel {
        public String pre_ad_code_id;
        public String mid_ad_code_id;
        public String end_ad_code_id;
        public String exciting_ad_code_id;
        public String interstitial_code_id;
        public String banner_ad_code_id;
    }
}
