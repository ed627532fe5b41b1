/*
 * Chooses an ad network channel and an ad unit ID for an ad type and placement code. It reads the
 * remote ad configuration held by AdSdkManager, plus counters and cursors kept in the default MMKV
 * store. createAd is the main path: a preloaded splash or reward unit, then a platform-wide
 * switch, then the placement's top-level or secondary unified units or its weighted priority, and
 * finally a type-level priority. That priority walks a stored sequence before falling back to a
 * weighted random pick. Shared helpers such as selectAdId, buildPriorityWeights and
 * pickWeightedKey turn config strings and weights into one ID or channel. The class itself holds
 * no mutable state; anything that persists between calls lives in MMKV.
 */
package app.util3;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import ads.init.AdSdkManager;
import codec.StringDecoder;
import ad.config2.AdConfig2;
import ad.config2.AdInfo;
import ad.config2.MediaConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

/**
 * Every member is static and the only fields are constants, so callers use the class without
 * creating it.
 */
public class AdSelector {

    // ============================================================
    // 公开 API
    // ============================================================

    // 广告类型常量
    public static final int TYPE_FEED = 0;        // 信息流
    public static final int TYPE_SPLASH = 1;      // 开屏
    public static final int TYPE_BANNER = 2;      // 横幅
    public static final int TYPE_INTERACTION = 3; // 插屏
    public static final int TYPE_REWARD = 4;      // 激励视频
    public static final int TYPE_FULLSCREEN = 5;  // 全屏视频
    /**
     * No constant has the value 6, and every switch in this class treats 6 as an unhandled type.
     */
    public static final int TYPE_INTERACTION_FULL = 7;
    
    // 渲染类型常量
    public static final int RENDER_TYPE_SELF = 0;  // 自渲染

    /**
     * 随机选择一个开启的广告渠道
     * @param excludeChannel 被排除的渠道
     * @return 渠道名称, 无可用渠道返回 null
     */
    public static String pickChannel(String excludeChannel) {
        // An empty exclude value returns null at once, even when other channels are configured.
        if (TextUtils.isEmpty(excludeChannel)) return null;

        // The list keeps config order, drops the excluded channel and anything outside the three
        // allowed names; an empty list yields null.
        List<String> channels = listOtherChannels(excludeChannel);
        if (channels.size() == 0) return null;
        return pickRandomChannel(channels);
    }

    /**
     * 记录广告展示次数
     * @param adType 广告类型 (仅统计 5/4 类型)
     */
    public static void recordAdShow(int adType) {
        // Only fullscreen (5) and reward (4) are counted; any other type returns without writing
        // anything.
        if (adType == TYPE_FULLSCREEN || adType == TYPE_REWARD) {
            // The key is built the same way as in getStoredShowCount, so the two share one counter
            // per type.
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
            // A key never written reads as 0 through MMKV decodeInt, so the first recorded show
            // stores 1.
            int currentCount = getStoredShowCount(adType);
            // 读取到负数时原样写回
            if (currentCount >= 0) {
                currentCount++;
            }
            MMKV.defaultMMKV().encode(key, currentCount);
        }
    }

    /**
     * 尝试从预缓存中获取广告
     * 仅处理 TYPE_SPLASH (1) 和 TYPE_REWARD (4)
     */
    public static AdInfo getPreloadedAd(int adType) {
        // Without a media config nothing is preloaded, and createAd goes on to the remote config.
        MediaConfig mediaConfig = AdSdkManager.getInstance().getPlatformConfig();
        if (mediaConfig == null) return null;

        AdInfo ad = null;
        // Only splash and reward are served; other types leave ad null. The ID is not checked for
        // emptiness, so for these two types createAd returns here whenever a media config exists.
        // The third argument is the type constant, where the other builders in this class pass a
        // render type.
        switch (adType) {
            case TYPE_SPLASH:
                ad = new AdInfo(mediaConfig.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_SPLASH);
                break;
            case TYPE_REWARD:
                ad = new AdInfo(mediaConfig.getReward(), StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_REWARD);
                break;
        }
        return ad;
    }

    // ============================================================
    // 内部方法
    // ============================================================

    /**
     * 渠道获取广告
     * 始终返回自渲染样式
     * @param channel   渠道编号
     * @param adType    广告类型
     * @return 该渠道的广告位信息，找不到或未开启返回 null
     */
    public static AdInfo createChannelAd(int adType, String channel) {
        // The lookup finds the first platform entry whose channel equals the given one; a missing
        // config, an empty list or no match returns null.
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        AdConfig2.PlatformBean platform = null;
        
        if (config != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfig2.PlatformBean p : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (p.getChannel().equals(channel)) {
                    platform = p;
                    break;
                }
            }
        }

        if (platform == null) return null;

        AdInfo info = null;
        // Each case copies the raw ID string without splitting it and always uses self-render. An
        // empty ID or an unhandled type such as 6 leaves the result null.
        switch (adType) {
            case TYPE_FEED:
                if (!TextUtils.isEmpty(platform.getFeed())) {
                    info = new AdInfo(platform.getFeed(), channel, RENDER_TYPE_SELF);
                }
                break;
            case TYPE_SPLASH:
                if (!TextUtils.isEmpty(platform.getSplash())) {
                    info = new AdInfo(platform.getSplash(), channel, RENDER_TYPE_SELF);
                }
                break;
            case TYPE_BANNER:
                if (!TextUtils.isEmpty(platform.getBanner())) {
                    info = new AdInfo(platform.getBanner(), channel, RENDER_TYPE_SELF);
                }
                break;
            case TYPE_INTERACTION:
                if (!TextUtils.isEmpty(platform.getInteraction())) {
                    info = new AdInfo(platform.getInteraction(), channel, RENDER_TYPE_SELF);
                }
                break;
            case TYPE_REWARD:
                if (!TextUtils.isEmpty(platform.getReward())) {
                    info = new AdInfo(platform.getReward(), channel, RENDER_TYPE_SELF);
                }
                break;
            case TYPE_FULLSCREEN:
                if (!TextUtils.isEmpty(platform.getFullscreen())) {
                    info = new AdInfo(platform.getFullscreen(), channel, RENDER_TYPE_SELF);
                }
                break;
            case TYPE_INTERACTION_FULL:
                if (!TextUtils.isEmpty(platform.getInteractionfull())) {
                    info = new AdInfo(platform.getInteractionfull(), channel, RENDER_TYPE_SELF);
                }
                break;
        }
        return info;
    }

    /**
     * 从广告位获取指定平台的广告
     * @param positionCode 广告位代码
     * @param adType       广告类型
     */
    public static AdInfo createAdByPosition(String positionCode, String skipPlatform, int adType) {
        // 查找广告位配置
        AdConfig2.PositionBean position = findPositionBean(
                AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);

        // skipPlatform is the channel to use. With a matching placement, that channel's ID is read
        // from the placement; otherwise it comes from the channel's platform entry.
        AdInfo info;
        if (position != null) {
            info = createPositionAd(position, skipPlatform, adType);
        } else {
            // 配置中未找到该广告位，降级为渠道获取
            info = createPlatformAd(skipPlatform, adType);
        }
        return info;
    }

    /**
     * 创建无兜底广告
     * 负责处理 PositionBean 的配置获取
     * @param position 广告位配置 Bean
     * @param skipPlatform 广告平台
     * @param adType     广告类型
     */
    private static AdInfo createPositionAd(AdConfig2.PositionBean position, String skipPlatform, int adType) {
        // adId stays null, and the method returns null, unless skipPlatform equals one of the six
        // decoded names. A null skipPlatform throws NullPointerException at the first equals.
        String adId = null;
        int renderType = RENDER_TYPE_SELF;

        if (skipPlatform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adId = selectAdId(skipPlatform, position.getCsj(), adType);
            renderType = position.getCsjRenderType();
        } else if (skipPlatform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adId = selectAdId(skipPlatform, position.getGdt(), adType);
            renderType = position.getGdtRenderType();
        } else {
            if (skipPlatform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The getDk branch reads no render type, so this ID keeps RENDER_TYPE_SELF.
                adId = selectAdId(skipPlatform, position.getDk(), adType);
            } else if (skipPlatform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adId = selectAdId(skipPlatform, position.getOfficial(), adType);
                renderType = position.getOfficialRenderType();
            } else if (skipPlatform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adId = selectAdId(skipPlatform, position.getKs(), adType);
                renderType = position.getKsRenderType();
            } else if (skipPlatform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adId = selectAdId(skipPlatform, position.getOw(), adType);
                renderType = position.getOwRenderType();
            }
        }

        AdInfo result = null;
        // Board name, token and description are each copied only when non-empty, independently of
        // one another.
        if (adId != null) {
            result = new AdInfo(adId, skipPlatform, renderType);
            // 如果广告位中配置了模块信息，回填给 AdInfo
            if (!TextUtils.isEmpty(position.getBoardName())) {
                result.setAdModuleName(position.getBoardName());
            }
            if (!TextUtils.isEmpty(position.getBoardToken())) {
                result.setAdModule(position.getBoardToken());
            }
            if (!TextUtils.isEmpty(position.getDesc())) {
                result.setDesc(position.getDesc());
            }
        }
        return result;
    }

    /** 多个 ID 以分隔符拼接时，按存储的下标选取其中一个 */
    private static String selectAdId(String skipPlatform, String rawAdIds, int adType) {
        // Null or empty input gives null, which callers either test or pass straight into an
        // AdInfo.
        if (TextUtils.isEmpty(rawAdIds)) {
            return null;
        }

        List<String> idList = null;
        // Without the decoded marker, the whole string is one ID and is returned as is. With it,
        // the string is split by another decoded pattern, which String.split treats as a regular
        // expression.
        if (rawAdIds.contains(StringDecoder.decode(new byte[]{-27}, new byte[]{}))) {
            String[] idArray = rawAdIds.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            idList = Arrays.asList(idArray);
        } else {
            return rawAdIds; // 单个ID直接返回
        }

        if (idList != null && idList.size() > 0) {
            // The stored index is kept in MMKV per channel and type and defaults to 0. It is
            // clamped: a negative value becomes 0, and one past the end returns the last ID. With
            // three IDs, a stored 5 returns the third and a stored 1 the second.
            int index = getIndexForKey(skipPlatform, adType);
            if (index < 0) {
                index = 0;
            }
            if (index >= idList.size()) {
                return idList.get(idList.size() - 1);
            }
            return idList.get(index);
        }
        return null;
    }

    /**
     * 根据广告位按比例获取原创样式
     * @param positionCode 广告位代码
     * @param platform     平台名称
     * @return int 风格ID
     */
    public static int getOriginalityStyle(String positionCode, String platform) {
        AdConfig2.PositionBean position = findPositionBean(
                AdSdkManager.getInstance().getAdConfig().getPosition(),
                positionCode
        );

        int percent = 0;
        int style = 0;

        // The platform is matched against seven decoded names in order; the first match sets both
        // the style and its percentage. A missing placement or a null platform leaves percent at
        // 0.
        if (position != null && platform != null) {
            if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = position.getOriginalities().getCsjStyle();
                percent = position.getOriginalities().getCsj();
            } else if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = position.getOriginalities().getGdtStyle();
                percent = position.getOriginalities().getGdt();
            } else if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = position.getOriginalities().getDkStyle();
                percent = position.getOriginalities().getDk();
            } else if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = position.getOriginalities().getOfficialStyle();
                percent = position.getOriginalities().getOfficial();
            } else if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = position.getOriginalities().getToStyle();
                percent = position.getOriginalities().getTo();
            } else if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = position.getOriginalities().getKsStyle();
                percent = position.getOriginalities().getKs();
            } else if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = position.getOriginalities().getOwStyle();
                percent = position.getOriginalities().getOw();
            }
        }

        // percent is a chance out of 100, compared with a draw in 0..99. With percent 30 the style
        // is returned when the draw is 0..29, about 30% of calls. 100 or more always returns the
        // style; 0 or less always returns 0, the no-style result.
        if (percent > 0) {
            int randomVal = (int) (Math.random() * 100);
            if (percent > randomVal) {
                return style;
            }
            return 0;
        }
        return 0;
    }

    /**
     * 获取指定类型的广告展示次数
     * @param adType 广告类型
     * @return 展示次数，类型不支持时返回 -1
     */
    public static int getStoredShowCount(int adType) {
        // Unsupported types return -1 without reading storage.
        if (adType != TYPE_FULLSCREEN && adType != TYPE_REWARD) {
            return -1;
        }

        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
        // MMKV decodeInt yields 0 for a key never written.
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * 根据 Code 查找广告位配置
     */
    private static AdConfig2.PositionBean findPositionBean(List<AdConfig2.PositionBean> positions, String code) {
        // The first placement whose code equals the given one is returned; a null code argument
        // never matches, and a null or empty list returns null.
        if (positions != null && positions.size() > 0) {
            for (AdConfig2.PositionBean pos : positions) {
                if (pos.getCode().equals(code)) {
                    return pos;
                }
            }
        }
        return null;
    }

    /**
     * 按新版优先级顺序依次选择渠道
     */
    private static String pickNewPriority(AdConfig2.PriorityBean priorityBean, String key) {
        // Each call moves one step through newPriority using a cursor stored under key: read the
        // cursor, map that entry to a channel name, store cursor plus one. With [2, 1], calls
        // return the names for types 2 and 1, then null once the cursor reaches 2. The cursor
        // advances even when getChannelName returns null for an unmapped type.
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int priorityLength = priorityBean.getNewPriority().length;
            int currentIndex = MMKV.defaultMMKV().decodeInt(key);
            if (currentIndex < priorityLength) {
                int channelType = priorityBean.getNewPriority()[currentIndex];
                String channelName = getChannelName(channelType);
                currentIndex++;
                MMKV.defaultMMKV().encode(key, currentIndex);
                return channelName;
            }
        }
        return null;
    }
    // ---------------------------------------------------------
    // 私有辅助方法
    // ---------------------------------------------------------

    /** 查找可用渠道列表 */
    private static List<String> listOtherChannels(String filterChannel) {
        // After the excluded channel is skipped, only channels equal to one of three decoded names
        // are kept; config order and any duplicate entries are preserved.
        List<String> list = new ArrayList<>();
        if (AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {

            for (AdConfig2.PlatformBean p : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (p.getChannel().equals(filterChannel)) continue;
                // 只保留允许列表中的渠道
                if (p.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || p.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || p.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    list.add(p.getChannel());
                }
            }
        }
        return list;
    }

    /** 随机选取一个渠道名 */
    private static String pickRandomChannel(List<String> list) {
        // A single entry is returned without creating a Random. Otherwise nextInt gives each index
        // from 0 to size minus 1 the same chance.
        if (list.size() == 1) {
            return list.get(0);
        } else {
            Random random = new Random();
            int randomIndex = random.nextInt(list.size());
            if (randomIndex < list.size()) {
                return list.get(randomIndex);
            }
        }
        return null;
    }

    /** 读取该渠道与广告类型对应的 ID 下标 */
    private static int getIndexForKey(String key, int testPosSize) {
        // An empty channel yields index 0, the first ID. Otherwise the key is a decoded prefix
        // plus the channel plus the type number, so each channel and type pair has its own index;
        // an unset key reads 0.
        if (TextUtils.isEmpty(key)) return 0;
        String constantKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + key + testPosSize;
        return MMKV.defaultMMKV().decodeInt(constantKey);
    }

    /** 根据类型 ID 获取渠道名称 */
    private static String getChannelName(int typeId) {
        // Numeric channel types 1 to 5, 8 and 10 map to decoded names; any other number gives
        // null.
        String channel = null;
        switch (typeId) {
            case 1: channel = StringDecoder.decode(new byte[]{}, new byte[]{}); break;
            case 2: channel = StringDecoder.decode(new byte[]{}, new byte[]{}); break;
            case 3: channel = StringDecoder.decode(new byte[]{}, new byte[]{}); break;
            case 4: channel = StringDecoder.decode(new byte[]{}, new byte[]{}); break;
            case 5: channel = StringDecoder.decode(new byte[]{}, new byte[]{}); break;
            case 8: channel = StringDecoder.decode(new byte[]{}, new byte[]{}); break;
            case 10: channel = StringDecoder.decode(new byte[]{}, new byte[]{}); break;
        }
        return channel;
    }
    
    /**
     * 加权算法：根据比例构建重复渠道列表并随机选取
     */
    public static String pickWeightedKey(Map<String, String> channelWeightMap) {
        // An empty map returns null. Each key is added weight plus one times, so {a:"2", b:"0"}
        // gives [a, a, a, b], and a is chosen with chance 3/4. A null weight throws
        // NullPointerException and a non-numeric one NumberFormatException. If every weight is -1
        // or less, the list stays empty and nextInt(0) throws IllegalArgumentException.
        String selectedChannel = null;
        if (channelWeightMap.size() > 0) {
            Set<String> keySet = channelWeightMap.keySet();
            List<String> weightedList = new ArrayList<>();
            for (String key : keySet) {
                String weightStr = channelWeightMap.get(key);
                int weight = Integer.parseInt(Objects.requireNonNull(weightStr));
                for (int i = 0; i <= weight; i++) {
                    weightedList.add(key);
                }
            }
            selectedChannel = weightedList.get(new Random().nextInt(weightedList.size()));
        }
        return selectedChannel;
    }

    /**
     * 从广告位的 top_un / csj_un 配置构建广告对象
     */
    public static AdInfo createTopUnAd(AdConfig2.PositionBean positionBean, String skipPlatform) {
        // An empty platform name returns null, and so does a name matching neither decoded name,
        // because adId stays null.
        if (TextUtils.isEmpty(skipPlatform)) {
            return null;
        }
        String adId = null;
        if (skipPlatform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adId = positionBean.getTop_un();
        } else if (skipPlatform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adId = positionBean.getCsj_un();
        }
        AdInfo result = null;
        // An empty top_un or csj_un value gives null. Otherwise the ID is used unsplit with
        // self-render, and board fields are copied when present.
        if (!TextUtils.isEmpty(adId)) {
            result = new AdInfo(adId, skipPlatform, RENDER_TYPE_SELF);
            if (!TextUtils.isEmpty(positionBean.getBoardName())) {
                result.setAdModuleName(positionBean.getBoardName());
            }
            if (!TextUtils.isEmpty(positionBean.getBoardToken())) {
                result.setAdModule(positionBean.getBoardToken());
            }
            if (!TextUtils.isEmpty(positionBean.getDesc())) {
                result.setDesc(positionBean.getDesc());
            }
        }
        return result;
    }

    /**
     * 构建加权重试字典
     */
    private static HashMap<String, String> buildPriorityWeights(AdConfig2.PriorityBean priority) {
        HashMap<String, String> weightMap = new HashMap<>();
        // When all seven weights are zero or negative, each channel whose weight is exactly 0 gets
        // a decoded default weight string, and negative ones are left out, so all negatives give
        // an empty map. Otherwise only channels with a positive weight are included, each with
        // that weight as a decimal string. pickWeightedKey later parses these strings with
        // Integer.parseInt.
        if ((priority.getCsj() <= 0 && priority.getGdt() <= 0 && priority.getDk() <= 0 && priority.getOfficial() <= 0)
                && (priority.getTo() <= 0 && priority.getKs() <= 0 && priority.getOw() <= 0)) {
            // 兜底权重
            if (priority.getCsj() >= 0) weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (priority.getGdt() >= 0) weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (priority.getDk() >= 0) weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (priority.getOfficial() >= 0) weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (priority.getTo() >= 0) weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (priority.getKs() >= 0) weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (priority.getOw() >= 0) weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // 正常权重
            if (priority.getCsj() > 0) weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getCsj() + "");
            if (priority.getGdt() > 0) weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getGdt() + "");
            if (priority.getDk() > 0) weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getDk() + "");
            if (priority.getOfficial() > 0) weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getOfficial() + "");
            if (priority.getTo() > 0) weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getTo() + "");
            if (priority.getKs() > 0) weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getKs() + "");
            if (priority.getOw() > 0) weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getOw() + "");
        }
        return weightMap;
    }

    /**
     * 加载兜底平台广告
     * @param priorityTypeId 优先级类型ID
     * @return AdInfo 兜底广告信息
     */
    private static AdInfo createPriorityFallbackAd(int priorityTypeId) {
        // The type-level priority entry is looked up by type; no entry means no fallback ad.
        AdConfig2.PriorityBean priorityBean = findPriorityBean(AdSdkManager.getInstance().getAdConfig().getPriority(), priorityTypeId);
        AdInfo fallbackAd = null;
        if (priorityBean != null) {
            // The stored sequence is tried first, under a key built from a decoded prefix and the
            // type. Only when it returns null (empty, used up or unmapped) does the weighted
            // random pick run.
            String channel = pickNewPriority(priorityBean, StringDecoder.decode(new byte[]{}, new byte[]{}) + priorityTypeId);
            if (channel == null) {
                HashMap<String, String> weightMap = buildPriorityWeights(priorityBean);
                channel = pickWeightedKey(weightMap);
            }
            // A null or empty channel ends with null; otherwise the channel's platform entry
            // supplies the ID.
            if (channel != null && !channel.equals("")) {
                fallbackAd = createPlatformAd(channel, priorityTypeId);
            }
        }
        return fallbackAd;
    }

    /**
     * 根据广告类型查找优先级配置
     */
    private static AdConfig2.PriorityBean findPriorityBean(List<AdConfig2.PriorityBean> priorities, int typeId) {
        // The first entry whose type equals typeId is returned; a null or empty list returns null.
        if (priorities != null && priorities.size() > 0) {
            for (AdConfig2.PriorityBean p : priorities) {
                if (p.getType() == typeId) return p;
            }
        }
        return null;
    }
    
    /**
     * 加载兜底平台广告 (Platform Fallback)
     * 按渠道从平台配置加载广告。
     */
    private static AdInfo createPlatformAd(String channel, int adType) {
        // The first platform entry for the channel is used; no list, no match or an unhandled type
        // gives null.
        List<AdConfig2.PlatformBean> platformList = AdSdkManager.getInstance().getAdConfig().getPlatform();
        AdInfo adInfo = null;
        if (platformList != null && platformList.size() > 0) {
            AdConfig2.PlatformBean platform = null;
            for (AdConfig2.PlatformBean p : platformList) {
                if (p.getChannel().equals(channel)) {
                    platform = p;
                    break;
                }
            }
            if (platform != null) {
                // Unlike createChannelAd, each case splits multi-ID strings through selectAdId and
                // uses the platform's own render type. An empty ID still yields an AdInfo whose ID
                // is null.
                switch (adType) {
                    case TYPE_FEED:
                        adInfo = new AdInfo(selectAdId(channel, platform.getFeed(), adType), channel, platform.getFeedRenderType());
                        break;
                    case TYPE_SPLASH:
                        adInfo = new AdInfo(selectAdId(channel, platform.getSplash(), adType), channel, platform.getSplashRenderType());
                        break;
                    case TYPE_BANNER:
                        adInfo = new AdInfo(selectAdId(channel, platform.getBanner(), adType), channel, platform.getBannerRenderType());
                        break;
                    case TYPE_INTERACTION:
                        adInfo = new AdInfo(selectAdId(channel, platform.getInteraction(), adType), channel, platform.getInteractionRenderType());
                        break;
                    case TYPE_REWARD:
                        adInfo = new AdInfo(selectAdId(channel, platform.getReward(), adType), channel, platform.getRewardRenderType());
                        break;
                    case TYPE_FULLSCREEN:
                        adInfo = new AdInfo(selectAdId(channel, platform.getFullscreen(), adType), channel, platform.getFullscreenRenderType());
                        break;
                    case TYPE_INTERACTION_FULL:
                        adInfo = new AdInfo(selectAdId(channel, platform.getInteractionfull(), adType), channel, platform.getInteractionfullRenderType());
                        break;
                }
            }
        }
        return adInfo;
    }

    /**
     * 请求一个优先级平台广告
     * 默认走顶层 un，其次 csj_un，最后走 priority
     * @param positionCode 广告位代码
     * @param adType       1开屏 2横幅 3插屏 4视频 5全屏 0信息流
     * @return 请求成功返回实例，否则返回 null
     */
    public static AdInfo createAd(String positionCode, int adType) {
        // 0. 尝试加载预缓存广告 (仅针对 Splash / Reward)
        AdInfo preloaded = getPreloadedAd(adType);
        // A preloaded splash or reward unit takes precedence over every later step, including the
        // switch below.
        if (preloaded != null) {
            return preloaded;
        }

        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig == null) {
            return null;
        }

        // 1. 检查平台总开关 SwitchTo，如果开启则优先处理逻辑（平台兜底）
        if (adConfig.getSwitchTo() == 1) {
            AdInfo switchAd = createFallbackAd(adType);
            if (switchAd != null) {
                switchAd.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return switchAd;
            }
        }

        // The placement lookup runs only when the switch is off or its fallback produced nothing.
        AdConfig2.PositionBean positionBean = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);

        AdInfo result = null;
        // A known placement uses top_un if enabled, else csj_un, else its weighted priority. On
        // this path a null from either unified unit is returned as is; the type-level fallback
        // below is not tried.
        if (positionBean != null) {
            if (positionBean.getTop_unEnable() > 0) {
                result = createTopUnAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (positionBean.getCsj_unEnable() > 0) {
                result = createTopUnAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                result = createPriorityAd(positionBean, adType);
            }
        } else {
            // Without a placement, the config-wide enable objects decide. Only one is consulted:
            // if top_un's object exists, csj_un is skipped even when top_un is off for this type.
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                if (isEnabledFor(adType, AdSdkManager.getInstance().getAdConfig().getTop_unEnable())) {
                    result = createChannelAd(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                if (isEnabledFor(adType, AdSdkManager.getInstance().getAdConfig().getCsj_unEnable())) {
                    result = createChannelAd(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // Any null so far, including a type that is switched off, falls back to the type-level
            // priority.
            if (result == null) {
                // 按优先级配置兜底
                result = createPriorityFallbackAd(adType);
            }
        }
        return result;
    }

    /**
     * 判断该广告类型是否开启
     */
    private static boolean isEnabledFor(int adType, AdConfig2.UnitedEnable unitedEnable) {
        boolean isEnabled = false;
        // Type codes follow the TYPE_ constants; any other code, such as 6, counts as off.
        switch (adType) {
            case 1:
                isEnabled = unitedEnable.getSplashEnable() > 0;
                break;
            case 2:
                isEnabled = unitedEnable.getBannerEnable() > 0;
                break;
            case 3:
                isEnabled = unitedEnable.getInteractionEnable() > 0;
                break;
            case 4:
                isEnabled = unitedEnable.getRewardEnable() > 0;
                break;
            case 5:
                isEnabled = unitedEnable.getFullscreenEnable() > 0;
                break;
            case 7:
                isEnabled = unitedEnable.getInteractionfullEnable() > 0;
                break;
            case 0:
                isEnabled = unitedEnable.getFeedEnable() > 0;
                break;
        }
        return isEnabled;
    }

    /**
     * 获取信息流广告位的 top_un 广告
     */
    public static AdInfo createTopAd(String positionCode, int adType) {
        // 仅支持信息流 (0)
        if (adType != 0) {
            return null;
        }

        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }

        AdConfig2.PositionBean positionBean = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);
        // Both the requested type and the placement's own type must be 0; the ID comes from top_un
        // unsplit.
        if (positionBean != null) {
            if (positionBean.getType() == 0) {
                return createTopUnAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }

    /**
     * 根据渠道查找平台 ID
     */
    public static String getChannelId(String channel) {
        // The id of the first platform whose channel matches is returned; no config, an empty list
        // or no match gives null.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            if (AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                    && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (AdConfig2.PlatformBean p : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                    if (p.getChannel().equals(channel)) {
                        return p.getId();
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * 构建并返回一个新顺序广告对象
     */
    private static AdInfo createPriorityAd(AdConfig2.PositionBean positionBean, int adType) {
        AdInfo result = null;

        // 读取优先级配置
        AdConfig2.PriorityBean priorityBean = positionBean.getPriority2020();
        // Without priority2020, the type-level fallback is used instead.
        if (priorityBean != null) {
            // 构建当前广告位的加权比例
            HashMap<String, String> weightLib = buildPriorityWeights(priorityBean);

            // 随机选取一个优先渠道 ID
            String selectedChannelId = pickWeightedKey(weightLib);

            String adId = null;
            int renderType = RENDER_TYPE_SELF;

            // A null pick, which comes from an empty weight map, skips matching and leaves adId
            // null.
            if (selectedChannelId != null) {
                if (selectedChannelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adId = selectAdId(selectedChannelId, positionBean.getCsj(), adType);
                    renderType = positionBean.getCsjRenderType();
                } else if (selectedChannelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adId = selectAdId(selectedChannelId, positionBean.getGdt(), adType);
                    renderType = positionBean.getGdtRenderType();
                } else if (selectedChannelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getOfficialRenderType();
                    adId = selectAdId(selectedChannelId, positionBean.getOfficial(), adType);
                } else if (selectedChannelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getKsRenderType();
                    adId = selectAdId(selectedChannelId, positionBean.getKs(), adType);
                } else if (selectedChannelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getOwRenderType();
                    adId = selectAdId(selectedChannelId, positionBean.getOw(), adType);
                }
            }

            // For the two channel names checked here, an AdInfo is built even when adId is null.
            // For other picks, a null adId falls back to the channel's platform entry; for a null
            // pick that lookup finds no match and returns null.
            if (selectedChannelId != null && (selectedChannelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || selectedChannelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                 result = new AdInfo(adId, selectedChannelId, renderType);
            } else {
                 // 没有广告位 ID 时从平台配置获取
                 if (adId == null) {
                     result = createPlatformAd(selectedChannelId, adType);
                 } else {
                     result = new AdInfo(adId, selectedChannelId, renderType);
                 }
            }
        } else {
            result = createPriorityFallbackAd(adType);
        }


        // 装入其他模块信息者
        if (TextUtils.isEmpty(positionBean.getBoardName()) || result == null) {
        } else {
            // Token and description are copied only when the board name is non-empty and a result
            // exists. createPositionAd and createTopUnAd instead copy each field on its own.
            if (!TextUtils.isEmpty(positionBean.getBoardName())) {
                result.setAdModuleName(positionBean.getBoardName());
            }
            if (!TextUtils.isEmpty(positionBean.getBoardToken())) {
                result.setAdModule(positionBean.getBoardToken());
            }
            if (!TextUtils.isEmpty(positionBean.getDesc())) {
                result.setDesc(positionBean.getDesc());
            }
        }

        return result;
    }

    /**
     * 从指定渠道的平台配置构建广告，并标记来源
     */
    public static AdInfo createFallbackAd(int adType) {
        // channel is the name stored in the resulting AdInfo. The loop compares each platform
        // against a decoded name and stops at the first match.
        String channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdInfo fallbackAd = null;

        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            List<AdConfig2.PlatformBean> platforms = adConfig.getPlatform();
            if (platforms != null && !platforms.isEmpty()) {
                for (AdConfig2.PlatformBean platform : platforms) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform.getChannel())) {
                        switch (adType) {
                            case TYPE_FEED:
                                fallbackAd = new AdInfo(selectAdId(channel, platform.getFeed(), adType), channel, platform.getFeedRenderType());
                                break;
                            case TYPE_SPLASH:
                                fallbackAd = new AdInfo(selectAdId(channel, platform.getSplash(), adType), channel, platform.getSplashRenderType());
                                break;
                            case TYPE_BANNER:
                                fallbackAd = new AdInfo(selectAdId(channel, platform.getBanner(), adType), channel, platform.getBannerRenderType());
                                break;
                            case TYPE_INTERACTION:
                                fallbackAd = new AdInfo(selectAdId(channel, platform.getInteraction(), adType), channel, platform.getInteractionRenderType());
                                break;
                            case TYPE_REWARD:
                                fallbackAd = new AdInfo(selectAdId(channel, platform.getReward(), adType), channel, platform.getRewardRenderType());
                                break;
                            case TYPE_FULLSCREEN:
                                fallbackAd = new AdInfo(selectAdId(channel, platform.getFullscreen(), adType), channel, platform.getFullscreenRenderType());
                                break;
                            case TYPE_INTERACTION_FULL:
                                fallbackAd = new AdInfo(selectAdId(channel, platform.getInteractionfull(), adType), channel, platform.getInteractionfullRenderType());
                                break;
                        }
                        break;
                    }
                }
            }
        }

        // An AdInfo whose ID came back null from selectAdId is discarded, so this method never
        // returns one with a null ID; an unhandled type also returns null.
        if (fallbackAd != null && fallbackAd.getAdId() == null) {
            return null;
        }
        if (fallbackAd != null) {
            // Only a usable ad is tagged with the decoded source label.
            fallbackAd.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fallbackAd;
    }

}
