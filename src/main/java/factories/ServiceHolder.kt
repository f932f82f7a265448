/*
 * The companion holds a lazy reference to AppConfig, resolved on first access and then reused.
 */
package factories

import config.AppConfig

interface ServiceHolder {
  companion object Instances {
    val appConfig: Lazy<AppConfig> = lazy { AppConfig }
  }
}
