package envimpl

import env.EnvConfig

/** Hands out the app's one EnvConfig. */
class EnvConfigProvider {
    companion object {
        private val shared: EnvConfig by lazy { EnvConfigImpl() }

        fun getInstance(): EnvConfig = shared
    }
}
