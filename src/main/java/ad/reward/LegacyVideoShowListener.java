package ad.reward;

/**
 * 已废弃的视频展示回调，等同于 {@link VideoShowListener}
 */
@Deprecated
public interface LegacyVideoShowListener extends VideoShowListener {
}
