/*
 * Immutable pair of a success flag and ad eCPM info, exposing the info's preEcpm as a double.
 */
package ad.config2;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {
   private final boolean success;
   private final GMAdEcpmInfo info;

   public EcpmResult(boolean success, GMAdEcpmInfo info) {
      this.success = success;
      this.info = info;
   }

   /**
    * Returns 0.0 when info is null or preEcpm fails to parse: "12.5" gives 12.5, while "" or null
    * is caught and gives 0.0.
    */
   public double getEcpm() {
      if (this.info != null) {
         try {
            return Double.parseDouble(this.info.getPreEcpm());
         } catch (Exception ex) {}
      }

      return 0.0D;
   }

   public GMAdEcpmInfo getInfo() {
      return this.info;
   }

   public boolean isSuccess() {
      return this.success;
   }
}
