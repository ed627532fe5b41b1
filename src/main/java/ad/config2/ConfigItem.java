package ad.config2;

import java.io.Serializable;

/**
 * One entry of the config list AdProvider.configure hands to its ListListener.
 */
public class ConfigItem implements Serializable {
}
