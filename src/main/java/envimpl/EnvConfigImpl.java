package envimpl;

import env.EnvConfig;

/** The app's EnvConfig: every address comes from EnvConfig's setting. */
public final class EnvConfigImpl implements EnvConfig {
}
