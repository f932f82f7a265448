package appconfig;

import urlconfig.UrlConfig;

/** The app's UrlConfig: server addresses come from EnvConfig's setting (see env.EnvConfig). */
public final class AppUrlConfig implements UrlConfig {
}
