package ring;

import com.tencent.mmkv.MMKV;

import app.dialer.callshow.bean.UserRingModel;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * The call show set for every caller (no phone number), kept in MMKV.
 */
public class ByteText {
    private static final String KEY = "CALL_SHOW_CURRENT";
    private static final ByteText INSTANCE = new ByteText();

    public static ByteText getInstance() {
        return INSTANCE;
    }

    public void save(UserRingModel model) {
        MMKV.defaultMMKV().encode(KEY, QfqStringUtil.toJson(model));
    }

    /** The saved call show; an empty model when none is set. */
    public UserRingModel getCurrent() {
        UserRingModel model = QfqStringUtil.fromJson(MMKV.defaultMMKV().decodeString(KEY, ""), UserRingModel.class);
        return model != null ? model : new UserRingModel();
    }
}
