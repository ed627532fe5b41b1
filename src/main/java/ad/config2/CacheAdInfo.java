/*
 * Pairs a prefetched ad's code id and type with the code id and type that were actually shown, as
 * a mutable bean with plain accessors.
 */
package ad.config2;

public class CacheAdInfo {

   private String cacheAdCode; // 预拉广告代码位id
   private int cacheAdType; // 预拉广告类型
   /**
    * Can differ from cacheAdCode; nothing here links the two or checks them against each other.
    */
   private String realShowAdCodeId;
   private int showAdType; // 广告类型

   public String getCacheAdCode() {
      return this.cacheAdCode;
   }

   public int getCacheAdType() {
      return this.cacheAdType;
   }

   public String getRealShowAdCodeId() {
      return this.realShowAdCodeId;
   }

   public int getShowAdType() {
      return this.showAdType;
   }

   public void setCacheAdCode(String cacheAdCode) {
      this.cacheAdCode = cacheAdCode;
   }

   public void setCacheAdType(int cacheAdType) {
      this.cacheAdType = cacheAdType;
   }

   public void setRealShowAdCodeId(String realShowAdCodeId) {
      this.realShowAdCodeId = realShowAdCodeId;
   }

   public void setShowAdType(int showAdType) {
      this.showAdType = showAdType;
   }
}
