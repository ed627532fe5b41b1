package ad.config2;

/**
 * The navigation part of the app config, under the name AdManager.Settings.loadNavConfig uses; the fields are
 * AppConfig's (bottomNavigationList, channelNavigationList, verifyBottomNavigationList, weChatAppID).
 */
public class NavigationConfig extends AppConfig {
}
