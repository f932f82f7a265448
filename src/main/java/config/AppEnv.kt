package config

import env.EnvConfig
import envimpl.EnvConfigProvider
import javax.inject.Provider

/** Where the network layer gets the environment (server addresses) from. */
object AppEnv {
    @JvmField
    val provider: Provider<EnvConfig> = Provider { EnvConfigProvider.getInstance() }
}
