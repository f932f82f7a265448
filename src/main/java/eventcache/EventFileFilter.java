/*
 * Filename filter that selects cached files by name, with the set of accepted names chosen by
 * mode.
 */
package eventcache;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;

import kotlin.text.Regex;

// Mode 0 accepts event files without a trailing '_'; other modes accept analysis log files.
public final class EventFileFilter implements FilenameFilter {
   public final int mode;
   public EventFileFilter(int mode) {
      this.mode = mode;
   }
   @Override
   public final boolean accept(File dir, String name) {
      switch (this.mode) {
         case 0:
            // For example, event0000000042 is accepted and event0000000042_ is rejected.
            return name.startsWith("event") && !name.endsWith("_");
         default:
            String prefix = "analysis_log_";
            // matches requires the whole name to fit the pattern, with at least one digit, so
            // analysis_log_7.json passes and analysis_log_.json does not.
            String pattern = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{prefix}, 1));
            return (new Regex(pattern)).matches(name);
      }
   }
}
