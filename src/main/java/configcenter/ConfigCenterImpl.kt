package configcenter

import remote.RemoteConfig

/** The config center's reader type; it reads the same values as RemoteConfig. */
class ConfigCenterImpl : RemoteConfig()
