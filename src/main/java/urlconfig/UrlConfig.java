package urlconfig;

import env.EnvConfig;

/** The EnvConfig view that TrainApiClient reads its server address from. */
public interface UrlConfig extends EnvConfig {
}
