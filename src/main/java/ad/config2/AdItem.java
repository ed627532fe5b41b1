/*
 * Carries one ad's display fields and optional app details, and turns them into a single string by
 * filling a decoded format template.
 */
package ad.config2;

import androidx.annotation.NonNull;

import codec.StringDecoder;

public class AdItem {

   public String title;
   public String targetUrl;
   public String imageUrl;
   public String adTag;
   public String source;
   public AppInfo app;

   public static class AppInfo {
      public String appName;
      public String appPackageName;
      public String appVersion;
      public String appDownloadUrl;
      public String appDeveloperName;
   }

   @NonNull
   @Override
   public String toString() {
      byte[] encoded = new byte[] {};
      byte[] mask = new byte[] {};
      // An absent app is replaced by an empty AppInfo, so the format call gets null app fields,
      // which String.format prints as "null", instead of throwing.
      AppInfo info = this.app != null ? this.app : new AppInfo();
      return String.format(StringDecoder.decode(encoded, mask), info.appName, info.appVersion, info.appDownloadUrl, info.appPackageName, this.title, this.adTag);
   }
}
