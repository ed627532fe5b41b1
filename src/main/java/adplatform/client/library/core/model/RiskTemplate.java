package adplatform.client.library.core.model;

import java.io.Serializable;

/**
 * The risk part of the server's ad strategy template (AdConfigModel.template.riskIndicator):
 * daily limits and the exit prompt switch read by RiskCheckManager.
 */
public class RiskTemplate implements Serializable {
    private RiskIndicator riskIndicator;

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public static class RiskIndicator implements Serializable {
        /** Exit prompts allowed a day; 0 = no limit check. */
        private int limit;
        private int feedLimit;
        private int splashLimit;
        private boolean showExitNow;

        public int getLimit() {
            return limit;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }
    }
}
