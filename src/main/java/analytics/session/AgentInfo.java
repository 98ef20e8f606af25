/*
 * Holds an agent name and version behind a lazily created shared instance. It renders as
 * name/version when built with both values, and falls back to Object.toString when built empty.
 */
package analytics.session;

import android.text.TextUtils;

public final class AgentInfo {
   public static AgentInfo instance;
   public final int mode;
   public String name;
   public String version;

   public AgentInfo(String name, String version) {
      this.mode = 1;
      this.name = name;
      this.version = version;
   }

   public AgentInfo() {
      this.mode = 0;
   }

   public static AgentInfo getInstance() {
      if (instance == null) {
         instance = new AgentInfo();
      }

      return instance;
   }

   public String getName() {
      if (TextUtils.isEmpty(this.name) && TextUtils.isEmpty(this.name)) {
         // When the name is null or empty, the version replaces it and stays from then on.
         this.name = this.version;
      }

      return this.name;
   }

   @Override
   public String toString() {
      String result;
      // Mode 1 comes only from the two-argument constructor, e.g. name sdk and version 12 give
      // sdk/12.
      switch(this.mode) {
      case 1:
         result = this.name + "/" + this.version;
         break;
      default:
         result = super.toString();
      }

      return result;
   }
}
