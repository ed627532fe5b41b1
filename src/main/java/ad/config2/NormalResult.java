/*
 * Wraps a reply on top of BaseResponse whose model carries five integer settings: due, interval,
 * slide, times and turn. The model is null until setModel is called, and each setting is 0 until
 * its setter runs. Values are stored as given with no range checks, so negative numbers pass
 * through unchanged.
 */
package ad.config2;

import org.json.JSONObject;

public class NormalResult extends BaseResponse {
    private NormalModel model;

    /**
     * Inner class, so a NormalModel must be created from a NormalResult instance, as result.new
     * NormalModel().
     */
    public class NormalModel {
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return this.due;
        }

        public int getInterval() {
            return this.interval;
        }

        public int getSlide() {
            return this.slide;
        }

        public int getTimes() {
            return this.times;
        }

        public int getTurn() {
            return this.turn;
        }

        public void setDue(int due) {
            this.due = due;
            applyNormalWindow(0.31614548f, 2811781028848204936L, false, 1319040108);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            normalCountLimit();
        }

        public void setSlide(int slide) {
            this.slide = slide;
            applyNormalWindow(0.667662f, -4740463180444163198L, true, -66007152);
        }

        public void setTimes(int times) {
            this.times = times;
            normalCountLimit();
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public static void normalDelayFactor(int code, double value) {
        }

        public static int normalCountLimit() {
            return 742273778;
        }

        public static void applyNormalWindow(float factor, long seed, boolean flag, int code) {
        }
    }

    public NormalModel getModel() {
        return this.model;
    }

    /**
     * Stores the model by reference. The getter returns the same object, so later changes to it
     * show in this result.
     */
    public void setModel(NormalModel normalModel) {
        this.model = normalModel;
    }

    public static boolean isNormalEnabled() {
        return false;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
