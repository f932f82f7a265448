package factories

import config.ConfigRefresher

/**
 * Each call builds a new ConfigRefresher; nothing is cached or shared.
 */
object ItemFactory : () -> ConfigRefresher {
    override fun invoke(): ConfigRefresher = ConfigRefresher()
}
