/*
 * Holds app-wide settings as a serializable bean: service keys and IDs, string flags, risk-control
 * limits, download-guide settings, live-state refresh intervals and navigation layouts. Every
 * field is private and has a plain getter and setter with no checks and no initial values, so
 * unset numbers read as zero, booleans as false and objects, arrays and lists as null.
 * RiskIndicator is a static nested class. GuideInfo, BottomNavigationList and Download are inner
 * classes, so each of their instances keeps a reference to an enclosing AppConfig, and serializing
 * one also serializes that AppConfig.
 */
package ad.config2;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig implements Serializable {

   private String brp;
   private String rewardVideoTips;
   /**
    * Service keys and secrets are kept as plain strings and returned unchanged by their getters;
    * nothing here checks or masks them.
    */
   private String umengAppkey;
   private String umengMessageSecret;
   private String weChatAppID;
   private String xiQuAppID;
   private String mg;
   private String aci;
   /**
    * requirePrivacyAgreement and showRewardVideoTips are strings rather than booleans, so callers
    * must compare or parse the text themselves.
    */
   private String requirePrivacyAgreement;
   private String showRewardVideoTips;
   /**
    * Stays null until setRiskIndicator is called, so callers must null-check it before reading any
    * limit.
    */
   private RiskIndicator riskIndicator;
   /**
    * Holds any number of navigation layouts, separate from bottomNavigationList and
    * verifyBottomNavigationList. The list is stored and returned by reference, so it keeps
    * whatever order and entries the caller supplies.
    */
   private List<BottomNavigationList> channelNavigationList;

   /**
    * Pairs a package name with a URL and is the element type of Download's list. Being an inner
    * class, it can only be created through an AppConfig instance.
    */
   public class GuideInfo implements Serializable {
      private String packageName;
      private String url;

      public String getPackageName() {
         return packageName;
      }

      public String getUrl() {
         return url;
      }

      public void setPackageName(String packageName) {
         this.packageName = packageName;

      }

      public void setUrl(String url) {
         this.url = url;

      }
   }

   public String getAci() {
      return aci;
   }

   public void setAci(String aci) {
      this.aci = aci;

   }

   /**
    * Null until setDownload is called. Its on/off switch, counts and guide list live in the
    * Download object.
    */
   private Download download;

   /**
    * The verify and regular bottom layouts are independent instances of the same type, each set
    * and read on its own.
    */
   private BottomNavigationList verifyBottomNavigationList;
   private BottomNavigationList bottomNavigationList;

   /**
    * The getter returns the stored array itself, not a copy, so changes the caller makes show
    * through. Neither the length nor the values are checked.
    */
   private int[] liveStateInterval;//直播状态自动更新时间间隔

   public int[] getLiveStateInterval() {
      return liveStateInterval;
   }

   public void setLiveStateInterval(int[] liveStateInterval) {
      this.liveStateInterval = liveStateInterval;

   }

   // 风控指标配置
   public static class RiskIndicator implements Serializable {
      private int feedLimit; // 信息流上限
      private int splashLimit; // 开屏广告上限
      private int ecpmCount;
      private int ecpm;
      private int ecpmDuration;
      private int clickManyTimesInterval; // 连续点击间隔
      private int multiClickCount;
      private int multiAdCount;
      private boolean showExitNow;
      private int displayCount;
      private int ctr; // ctr上限
      private int ctrDisplayCount;
      private int limit;

      public int getClickManyTimesInterval() {
         return clickManyTimesInterval;
      }

      public int getCtr() {
         return ctr;
      }

      public int getCtrDisplayCount() {
         return ctrDisplayCount;
      }

      public int getDisplayCount() {
         return displayCount;
      }

      public int getEcpm() {
         return ecpm;
      }

      public int getEcpmCount() {
         return ecpmCount;
      }

      public int getEcpmDuration() {
         return ecpmDuration;
      }

      public int getFeedLimit() {
         return feedLimit;
      }

      public int getLimit() {
         return limit;
      }

      public int getMultiAdCount() {
         return multiAdCount;
      }

      public int getMultiClickCount() {
         return multiClickCount;
      }

      public int getSplashLimit() {
         return splashLimit;
      }

      public boolean isShowExitNow() {
         return showExitNow;
      }

      public void setClickManyTimesInterval(int clickManyTimesInterval) {
         this.clickManyTimesInterval = clickManyTimesInterval;

      }

      public void setCtr(int ctr) {
         this.ctr = ctr;

      }

      public void setCtrDisplayCount(int ctrDisplayCount) {
         this.ctrDisplayCount = ctrDisplayCount;

      }

      public void setDisplayCount(int displayCount) {
         this.displayCount = displayCount;

      }

      public void setEcpm(int ecpm) {
         this.ecpm = ecpm;

      }

      public void setEcpmCount(int ecpmCount) {
         this.ecpmCount = ecpmCount;

      }

      public void setEcpmDuration(int ecpmDuration) {
         this.ecpmDuration = ecpmDuration;

      }

      public void setFeedLimit(int feedLimit) {
         this.feedLimit = feedLimit;

      }

      public void setLimit(int limit) {
         this.limit = limit;

      }

      public void setMultiAdCount(int multiAdCount) {
         this.multiAdCount = multiAdCount;

      }

      public void setMultiClickCount(int multiClickCount) {
         this.multiClickCount = multiClickCount;

      }

      public void setShowExitNow(boolean showExitNow) {
         this.showExitNow = showExitNow;

      }

      public void setSplashLimit(int splashLimit) {
         this.splashLimit = splashLimit;

      }
   }

   /**
    * Each entry of list is a map with Object values, so readers must cast each value themselves.
    * defaultIndex and defaultIndexV2 are not checked against the list or channel size, so an
    * out-of-range index only fails where it is used.
    */
   public class BottomNavigationList implements Serializable {
      private List<Map<String, Object>> list;
      private List<String> channel;
      private int defaultIndex;
      private int defaultIndexV2;

      public List<String> getChannel() {
         return channel;
      }

      public int getDefaultIndex() {
         return defaultIndex;
      }

      public int getDefaultIndexV2() {
         return defaultIndexV2;
      }

      public List<Map<String, Object>> getList() {
         return list;
      }

      public void setChannel(List<String> channel) {
         this.channel = channel;

      }

      public void setDefaultIndex(int defaultIndex) {
         this.defaultIndex = defaultIndex;

      }

      public void setDefaultIndexV2(int defaultIndexV2) {
         this.defaultIndexV2 = defaultIndexV2;

      }

      public void setList(List<Map<String, Object>> list) {
         this.list = list;

      }
   }

   /**
    * onoff reads false and every count reads 0 until set. list holds GuideInfo entries and is
    * stored and returned by reference.
    */
   public class Download implements Serializable {
      private boolean onoff;
      private int ejectCount;
      private int interval;
      private List<GuideInfo> list;
      private int autoTime;

      public int getAutoTime() {
         return autoTime;
      }

      public int getEjectCount() {
         return ejectCount;
      }

      public int getInterval() {
         return interval;
      }

      public List<GuideInfo> getList() {
         return list;
      }

      public boolean isOnoff() {
         return onoff;
      }

      public void setAutoTime(int autoTime) {
         this.autoTime = autoTime;

      }

      public void setEjectCount(int ejectCount) {
         this.ejectCount = ejectCount;

      }

      public void setInterval(int interval) {
         this.interval = interval;

      }

      public void setList(List<GuideInfo> list) {
         this.list = list;

      }

      public void setOnoff(boolean onoff) {
         this.onoff = onoff;

      }
   }

   public BottomNavigationList getBottomNavigationList() {
      return bottomNavigationList;
   }

   public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
      this.bottomNavigationList = bottomNavigationList;
   }

   public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
      this.verifyBottomNavigationList = verifyBottomNavigationList;

   }

   public BottomNavigationList getVerifyBottomNavigationList() {
      return verifyBottomNavigationList;
   }

   public String getBrp() {
      return brp;
   }

   public String getMg() {
      return mg;
   }

   public String getRewardVideoTips() {
      return rewardVideoTips;
   }

   public Download getDownload() {
      return download;
   }

   public String getUmengAppkey() {
      return umengAppkey;
   }

   public String getUmengMessageSecret() {
      return umengMessageSecret;
   }

   public String getWeChatAppID() {
      return weChatAppID;
   }

   public String getXiQuAppID() {
      return xiQuAppID;
   }

   public String getRequirePrivacyAgreement() {
      return requirePrivacyAgreement;
   }

   public void setBrp(String brp) {
      this.brp = brp;

   }

   public void setMg(String mg) {
      this.mg = mg;

   }

   public void setRewardVideoTips(String rewardVideoTips) {
      this.rewardVideoTips = rewardVideoTips;

   }

   public void setDownload(Download download) {
      this.download = download;

   }

   public void setUmengAppkey(String umengAppkey) {
      this.umengAppkey = umengAppkey;

   }

   public void setUmengMessageSecret(String umengMessageSecret) {
      this.umengMessageSecret = umengMessageSecret;

   }

   public void setWeChatAppID(String weChatAppID) {
      this.weChatAppID = weChatAppID;

   }

   public void setXiQuAppID(String xiQuAppID) {
      this.xiQuAppID = xiQuAppID;

   }

   public String getShowRewardVideoTips() {
      return showRewardVideoTips;
   }

   public void setShowRewardVideoTips(String showRewardVideoTips) {
      this.showRewardVideoTips = showRewardVideoTips;
   }

   public RiskIndicator getRiskIndicator() {
      return riskIndicator;
   }

   public void setRiskIndicator(RiskIndicator riskIndicator) {
      this.riskIndicator = riskIndicator;
   }

   public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
      this.channelNavigationList = channelNavigationList;

   }

   public List<BottomNavigationList> getChannelNavigationList() {
      return channelNavigationList;
   }

   public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
      this.requirePrivacyAgreement = requirePrivacyAgreement;
   }
}
