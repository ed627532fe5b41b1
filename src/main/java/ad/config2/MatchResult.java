/*
 * Wraps a match reply on top of BaseResponse. Its single model holds one isMatch flag, false until
 * set, and the model stays null until setModel is called, so callers reading getModel().isMatch()
 * must handle a null model.
 */
package ad.config2;

import org.json.JSONObject;

public class MatchResult extends BaseResponse {
    private MatchModel model;

    /**
     * Inner class, so each MatchModel is created from a MatchResult instance, as result.new
     * MatchModel().
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return this.isMatch;
        }

        public void setMatch(boolean isMatch) {
            this.isMatch = isMatch;
        }

        public static long matchModelSeed() {
            return -1751584859625628651L;
        }

        public static void resetMatchState() {
        }
    }

    public MatchModel getModel() {
        return this.model;
    }

    public void setModel(MatchModel matchModel) {
        this.model = matchModel;
        matchThreshold();
    }

    public static int matchThreshold() {
        return -866892806;
    }

    public static String formatMatchLabel(long seed, boolean flag, double value) {
        return "mwurove";
    }

    public static long scoreMatchRatio(double value, double otherValue) {
        return -7014328191908699446L;
    }

    public static int matchPriorityRank(boolean flag) {
        return -1273959610;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
