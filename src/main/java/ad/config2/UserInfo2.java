/*
 * Response type that wraps a user model holding an id, a time string and a new-member flag.
 */
package ad.config2;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfo2 extends BaseResponse {
   private QfqUserInfoModel model;

   public QfqUserInfoModel getModel() {
      return this.model;
   }

   @Override
   public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
      return null;
   }

   /**
    * An inner class, so each instance needs an enclosing UserInfo2. The isNewMember field is
    * written through setNewMember and read through isNewMember().
    */
   public class QfqUserInfoModel implements Serializable {
      private String id;
      private String time;
      private boolean isNewMember;

      public String getId() {
         return this.id;
      }

      public String getTime() {
         return this.time;
      }

      public boolean isNewMember() {
         return this.isNewMember;
      }

      public void setId(String id) {
         this.id = id;
      }

      public void setNewMember(boolean isNewMember) {
         this.isNewMember = isNewMember;
      }

      public void setTime(String time) {
         this.time = time;
      }
   }
}
