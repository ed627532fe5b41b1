/*
 * Response type whose model carries a coin count. The jsonObjToJavaBean override returns null
 * without reading the JSON, so model is filled only through setModel.
 */
package ad.config2;

import org.json.JSONObject;

public class RewardInfoBean extends BaseResponse {

    /**
     * Inner non-static class, so each instance needs an enclosing RewardInfoBean.
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }

    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
