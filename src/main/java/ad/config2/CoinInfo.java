/*
 * Serializable bean pairing a string id with an integer coin amount; coin reads zero until set.
 */
package ad.config2;

import java.io.Serializable;

public class CoinInfo implements Serializable {
   private String id;
   private int coin;

   public int getCoin() {
      return this.coin;
   }

   public String getId() {
      return this.id;
   }

   public void setCoin(int coin) {
      this.coin = coin;
   }

   public void setId(String id) {
      this.id = id;
   }
}
