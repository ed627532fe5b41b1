/*
 * Holds a configuration as a tree of mutable data holders: the outer response owns one model, and
 * the model holds lists of platform, priority and position entries, two enable-flag groups and a
 * string map. Data enters only through setters and leaves only through getters, and no method here
 * computes one field from another. Each setter stores its argument as given, with no copy and no
 * check, and many then call a static helper of their own class whose result, if any, is discarded,
 * so the stored field is the setter's only lasting effect. Every nested holder except PlatformBean
 * is an inner class and needs an enclosing AdConfig2 instance to be created. No order of setter
 * calls is required, and unset fields keep Java defaults: null for references and zero for
 * numbers.
 */
package ad.config2;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Extends BaseResponse; its own state is the single model reference, and an instance also acts as
 * the enclosing object that the inner holder classes below must be created from.
 */
public class AdConfig2 extends BaseResponse{

    /**
     * Returns the same float constant for any start and end; neither argument is read, so callers
     * get no range or duration from it.
     */
    public static float defaultRatio(long start, long end) {
        return 0.12785345f;
    }

    /**
     * Ignores both enabled and label and returns one fixed string, so the result does not depend
     * on the label passed in.
     */
    public static String formatLabel(boolean enabled, String label) {
        return "nnxqywlhfh";
    }

    /**
     * Returns a fixed long for every input; the float is not converted or read.
     */
    public static long toTimestamp(float value) {
        return -2690430012531599196L;
    }

    /**
     * All three parameters are ignored and the same long comes back on every call, so equal and
     * unequal inputs hash alike.
     */
    public static long hashSeed(double seed, String tag, int value) {
        return -6596730497905039235L;
    }

    /**
     * Empty body, so calling it changes no state whatever flag or base is given.
     */
    public static void applyFlag(boolean enabled, float base) {
    }

    /**
     * Root of the configuration tree; getModel returns this same object rather than a copy, so
     * edits made through the returned model are seen by everyone holding this response.
     */
    private AdConfigModel model;

    public AdConfigModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }


/**
 * Inner class: each instance is bound to an enclosing AdConfig2 and is created as response.new
 * AdConfigModel(). Its setters call the static helpers loadFactor, with and checkState declared at
 * its end, without a receiver.
 */
public  class AdConfigModel {
        /**
         * The int fields from here to isForceWaterfall accept any int, negatives included, since
         * no setter checks a range; before their setters run they read as zero.
         */
        private int appId;
        private int switchTo;
        private int day;
        private int off;
        private int turn;
        private int adTurn;
        private int adPopConfirm;
        private int isForceWaterfall;
        /**
         * A long read as zero until setRegister_time stores a value; it is kept exactly as passed,
         * with no unit conversion.
         */
        private long register_time;
        private AdTemplate template;
        /**
         * The three lists are stored by reference: the setter keeps the caller's list and the
         * getter returns that same list, so adding to or clearing it afterwards changes this model
         * too, and a null argument is stored as null.
         */
        private List<PlatformBean> platform;
        private List<PriorityBean> priority;
        private List<PositionBean> position;
        private String backupField;
        private String csite;
        private String barrel;
        private String aid;
        private String channel;
        private String activity_platform;
        private String ab_test_groups;
        private String platform_str;
      /**
       * Here top_unEnable and csj_unEnable are UnitedEnable objects, while PositionBean has int
       * fields with the same names, so values cannot be assigned directly from one to the other.
       */
      private  UnitedEnable top_unEnable;
        private  UnitedEnable csj_unEnable;
        /**
         * Kept by reference like the lists; entries put into the caller's map after setDimension
         * are visible through getDimension.
         */
        private Map<String, String> dimension;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String	 activity_platform) {
            this.activity_platform = activity_platform;
            // The call to with reads none of its four arguments and returns false, which is
            // dropped here, so only the assignment above persists.
            with(1626013116,-2346944612158641898L,-1304057913,"igkmo");
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            // Same pattern as setActivity_platform: the value is stored first and the helper's
            // result is discarded.
            with(-854364075,-3988073538202368488L,1968344937,"mmbdg");
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            // checkState returns false on every call and the result is ignored, so the new appId
            // is kept unconditionally.
            checkState();
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            // As in setAppId, the stored value is not rolled back or validated by the checkState
            // call.
            checkState();
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            // Plain assignment with no helper call; day and off store their values without any
            // side effect.
            this.day = day;
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            // checkState is static and reads no instance field, so it cannot see the turn value
            // just stored.
            checkState();
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            // The literals passed to with play no part in the result; register_time holds exactly
            // the given long afterwards.
            with(-5416631,-5240248973152331317L ,299690728,"hgxxqdk");
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            // The list is stored before the helper call, so even if with were to throw, the
            // platform field would already hold the new list.
            with(202401060,-8322454294599529553L,1194263657,"eraowlyp");
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            // Stores the reference only; the PriorityBean entries themselves are shared with the
            // caller.
            this.priority = priority;
        }

        /**
         * The getter and setter for position sit apart; setPosition appears further down after
         * setChannel.
         */
        public List<PositionBean> getPosition() {
            return position;
        }


        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            // backupField accepts null or empty strings alike; checkState does not inspect it.
            checkState();
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            checkState();
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            // Same pattern as setBarrel: assign first, then a static checkState call whose false
            // result is dropped.
            checkState();
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            checkState();
        }

        public void setPosition(List<PositionBean> position) {
            // Replaces the whole list reference; entries of the old list are left as they were and
            // are simply no longer reachable from this model.
            this.position = position;
            checkState();
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            // loadFactor returns a fixed float that is discarded, so adTurn is stored unchanged.
            loadFactor();
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            // The helper call runs after the assignment and does not alter adPopConfirm.
            with(603352046,-4680224291766778264L,151906024,"qmgixevqt");
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            // Plain assignment; csite has no helper call, unlike its neighbours.
            this.csite = csite;
        }

        public AdTemplate getTemplate() {
            return template;
        }

        public void setTemplate(AdTemplate template) {
            this.template = template;
            // The template object is shared with the caller, not copied; its own state can still
            // change after this call.
            loadFactor();
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            // Stores the UnitedEnable reference; a null argument leaves the model with no
            // top_unEnable group.
            checkState();
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            // Stores the reference and then calls loadFactor, whose value is not used.
            loadFactor();
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            // checkState does not look at the map, so an empty or null map is accepted.
            checkState();
        }

        /**
         * Returns the same float every time; being static, it cannot read the model it is called
         * from.
         */
        public static float loadFactor() {
            return 0.41793406f;
        }

        /**
         * Reads none of seed, salt, flag or tag and always returns false.
         */
        public static boolean with(int seed, long salt, int flag, String tag) {
            return false;
        }

        /**
         * Always returns false; no instance state is checked.
         */
        public static boolean checkState() {
            return false;
        }

}


    /**
     * Static nested class, unlike its siblings, so it can be created with new
     * AdConfig2.PlatformBean() without an enclosing response.
     */
    public static class  PlatformBean {
        /**
         * Each string field below pairs with an int RenderType field of the same stem, for example
         * splash with splashRenderType; setting one member of a pair never touches the other.
         */
        private String appKey;
        private String id;
        private String splash;
        private String feed;
        private String interaction;
        private String banner;
        private String channel;
        private String fullscreen;
        private String reward;
        private String interactionfull;
        private int splashRenderType;
        private int feedRenderType;
        private int interactionRenderType;
        private int bannerRenderType;
        private int fullscreenRenderType;
        private int rewardRenderType;
        private int interactionfullRenderType;

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            // trackField has an empty body, so the call after the assignment changes nothing.
            trackField();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            // tagValue returns a fixed string that is dropped here; id is stored as given, null
            // included.
            tagValue(4604895841497706225L,"dhtqqpyy");
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            tagValue(4213369008042186440L,"iqadni");
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            tagValue(686530522457614105L,"aghobaflm");
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            // No helper call, so interaction is a plain field assignment.
            this.interaction = interaction;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            // countTag returns a fixed int regardless of its tag, and the value is discarded.
            countTag("uus");
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            // trackCode has an empty body; the int argument is not read.
            trackCode(1987630831);
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            trackCode(-1996204378);
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            countTag("gjvsbxit");
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            trackCode(1086052167);
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            // Render type ints accept any value; nothing maps or limits them.
            this.splashRenderType = splashRenderType;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            trackCode(1040906396);
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            trackCode(-1567796832);
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            // The same empty trackField helper that setAppKey calls follows the int assignment
            // here.
            trackField();
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            // The value stored is exactly rewardRenderType; tagValue does not read or change it.
            tagValue(-8918034545624251065L,"pcpdv");
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
        }

        /**
         * Returns one constant for any tag, including null, since the argument is never
         * dereferenced.
         */
        public static int countTag(String tag) {
            return 1721996307;
        }

        /**
         * Empty method; the code argument is ignored.
         */
        public static void trackCode(int code) {
        }

        /**
         * Ignores seed and tag and returns the same string on every call.
         */
        public static String tagValue(long seed, String tag) {
            return "ybfxmt";
        }

        /**
         * Empty method with no parameters; calling it has no effect.
         */
        public static void trackField() {
        }
    }



/**
 * Inner class, so instances need an enclosing AdConfig2; it is used both as list entries in the
 * model and as the priority2020 value of a position.
 */
public class PriorityBean {
        /**
         * The int fields default to zero and accept any int; their relative order is not enforced
         * by any code here.
         */
        private int type;
        private int gdt;
        private int ow;
        private int official;
        private int to;
        private int dk;
        private int csj;
        private int ks;
        /**
         * The array is stored and returned as the same object, so writing to its elements after
         * setNewPriority is visible through getNewPriority; a null array stays null.
         */
        private int[] newPriority;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            // debugValue has an empty body, so the string, both longs and the flag are never read.
            debugValue("yiqjycn",-2736446325430391263L,-5316157825369868464L,false);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            // Plain assignment for gdt, with no debugValue call.
            this.gdt = gdt;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            debugValue("gio",8836533411304660912L,-851954057603817013L,false);
        }
        public int getTo() {return to;}

        public void setTo(int to) {
            this.to = to;
            debugValue("vkcfusqcfm",-2407418425192871354L,-1756247889663059913L,false);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            debugValue("yuhdrfx",-3102705389282608550L,651898169609566241L,false);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            // Unlike the other setters this passes true as the flag, but debugValue ignores it, so
            // the outcome is the same.
            debugValue("ltsemhlcsn",5669844287674030681L,-2147497616476239116L,true);
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            // Plain assignment; csj carries no helper call.
            this.csj = csj;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            debugValue("gncfhij",7142145863578007454L,-7322915843138094508L,false);
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            // Keeps the caller's array itself; changing it later also changes this entry's value.
            this.newPriority = newPriority;
        }

    /**
     * Empty body: every argument is ignored, leaving the field assignment as the only effect of
     * each setter that calls it.
     */
    public static void debugValue(String tag, long seed, long salt, boolean flag) {
    }
}


   /**
    * Inner class; one position holds a code, type and cache setting, per-source render types,
    * names and tokens, and nested Originalities and PriorityBean objects.
    */
   public class PositionBean {
        private String code;
        private int type;
        private int cache;
        private String desc;
        private String boardName;
        private String boardToken;
        private int csjRenderType;
        private int gdtRenderType;
        private int officialRenderType;
        private int ksRenderType;
        private int owRenderType;
        private String csj_un;
        /**
         * An int here, while AdConfigModel has a UnitedEnable with the same name; the same holds
         * for top_unEnable below.
         */
        private int csj_unEnable;
        private String top_un;
        private int top_unEnable;

        /**
         * Both nested objects are stored by reference; a position created without them reads null
         * from their getters.
         */
        private Originalities originalities;
        private PriorityBean priority2020;
        /**
         * csj through ow are strings here, though PriorityBean and Originalities use the same
         * names for int fields.
         */
        private String csj;

        private String official;
        private String dk;
        private String gdt;
        private String ks;
        private String ow;

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            // assertData returns false for every key and value and the result is ignored, so csj
            // is kept as passed.
            assertData("wwote", "xjtcqbwx");
        }



        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            assertData("wfbq", "dlxuatunbd");
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            // Plain assignment for gdtRenderType, with no assertData call.
            this.gdtRenderType = gdtRenderType;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            assertData("imds", "sprw");
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            assertData("ioovjqfxu", "tmfeuyn");
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            assertData("insww", "hukas");
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            // dk and gdt store strings with no helper call, unlike ks and ow.
            this.dk = dk;
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            assertData("xjujypgy", "jfjxghow");
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            assertData("dvfuaqdisl", "jpypslslny");
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            // Assign first, then assertData; the stored code is not checked against anything.
            assertData("imrgbvdf", "labypvukq");
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            // cache accepts any int, zero and negatives included.
            assertData("qdgsuxpoem", "etaoxt");
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            assertData("rjwlbltuk", "efxxhtsb");
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
        }


        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            // The Originalities object is shared with the caller, so edits to it afterwards show
            // through getOriginalities.
            assertData("xvneb", "yxiwk");
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            // Stores the reference without an assertData call.
            this.priority2020 = priority2020;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            assertData("ssme", "qssalyclql");
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            // The int is stored unchanged; no conversion to or from the model's UnitedEnable field
            // takes place.
            assertData("uemr", "dhiwni");
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            assertData("avyppri", "tuxoci");
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            assertData("lhquqrr", "mwpldwe");
        }

        /**
         * Reads neither key nor value and always returns false.
         */
        public static boolean assertData(String key, String value) {
            return false;
        }
    }



/**
 * Inner class holding one int enable field per slot plus a splashBottomCode string; it appears in
 * the model twice, as top_unEnable and csj_unEnable.
 */
public class UnitedEnable {
        private int bannerEnable;
        private int feedEnable;

        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int splashEnable;
        private int rewardEnable;
        private String splashBottomCode;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            // assertConfig returns a fixed string that is discarded, so bannerEnable is stored
            // unchanged.
            assertConfig(0.17739522f, 2926224385310989532L, "exowa", 0.66126776f);
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            // checkConfig returns a fixed int that is dropped here.
            checkConfig(0.38522112f, 6184829314845553665L, "sfwbrsrm");
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            // verifyConfig returns a fixed double regardless of its arguments; the false flag does
            // not alter that.
            verifyConfig(0.25736636f, "jpwlolt", false, 6882399815070983196L);
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            // Plain assignment; interactionEnable and splashEnable carry no helper call.
            this.interactionEnable = interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            assertConfig(0.45364344f, -5817110549938978954L, "npdroqwnno", 0.8596873f);
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            // Passes true where setFullscreenEnable passes false, but verifyConfig ignores the
            // flag, so both setters behave alike.
            verifyConfig(0.2549656f, "tibs", true, -4747193637798439830L);
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            // splashBottomCode accepts null or any string; checkConfig does not read it.
            checkConfig(0.8471195f, -1713946242457758013L, "ewltmgktcx");
        }

        /**
         * Returns true for any ratio, key and value.
         */
        public static boolean isConfigValid(float ratio, String key, double value) {
            return true;
        }

        /**
         * Ignores all three arguments and returns a fixed int.
         */
        public static int checkConfig(float ratio, long seed, String key) {
            return -651613165;
        }

        /**
         * Returns the same string for every input.
         */
        public static String assertConfig(float ratio, long seed, String key, float weight) {
            return "pahgbqpk";
        }

        /**
         * No parameters; returns one constant float.
         */
        public static float configRatio() {
            return 0.6066397f;
        }

        /**
         * Returns a fixed double; ratio, key, select and seed are not read.
         */
        public static double verifyConfig(float ratio, String key, boolean select, long seed) {
            return 0.3283481651982689;
        }
    }



/**
 * Inner class of paired ints, a value and its Style field for each source name. Its four static
 * with overloads are chosen by argument types: (double, float, double, long), (boolean, boolean),
 * (long) and (int, long, float).
 */
public class Originalities{
        private int ks;
        private int ksStyle;
        private int gdt;
        private int gdtStyle;
        private int csj;
        private int csjStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;
        private int dk;
        private int dkStyle;


        public int getKs() {return ks;  }

        public void setKs(int ks) {
            this.ks = ks;
            // Two double literals with a float in between and a long last match only the (double,
            // float, double, long) overload.
            with(0.5732390183579322, 0.76574737f, 0.4566822093741796, -2169118874337549962L);
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            with(0.3420996015484442, 0.60303396f, 0.0048820359226935395, 2298755847038789786L);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            // with(false, true) matches only the (boolean, boolean) overload; its int result is
            // dropped.
            with(false,true);
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            // Plain assignment; gdtStyle, officialStyle and dkStyle have no helper call.
            this.gdtStyle = gdtStyle;
        }

        public int getCsj() {return csj;}

    public void setCsj(int csj) {
        this.csj = csj;
        with(false,true);
    }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            // An int literal, a long literal and a float literal select the (int, long, float)
            // overload, which returns a fixed string.
            with(-1042860046,-9072908185773394815L,0.9349432f);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            with(-436155217,1187563088590604592L,0.35923982f);
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            // Passes false twice but resolves to the same (boolean, boolean) overload as setGdt
            // and setCsj.
            with(false,false);
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            // Same (int, long, float) overload as setCsjStyle and setOfficial; ow is stored as
            // passed.
            with(-1230943230,-5005483570661844210L,0.82100034f);
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            with(0.5568125755148513, 0.27838618f, 0.3159635501264696, -4207163951793737536L);
        }

        public int getTo() {return to;}

        public void setTo(int to) {
            this.to = to;
            // A single long literal selects the one-parameter with(long) overload.
            with(4840935338021029861L);
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            // The same with(long) overload as setTo; the argument is not read.
            with(-7572040225399263143L);
        }

        /**
         * Returns one fixed string whatever the four arguments.
         */
        public static String with(double mm,float er,double ee,long kk){
            return "mmlpccmbi";
        }

        /**
         * Returns a fixed int for every combination of the two booleans.
         */
        public static int with(boolean xx,boolean yy) {
            return 531237476;
        }

        /**
         * Ignores its long and returns a fixed int.
         */
        public static int with(long xx){
            return 2135068130;
        }

    /**
     * Reads none of value, seed or ratio and returns a fixed string.
     */
    public static String with(int value,long seed,float ratio) {
        return "pgftmhlueb";
    }

}
}
