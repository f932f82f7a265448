package converter

import device.DeviceInfoProvider

/** The device id source TrainApiClient hands to its service builder; same as DeviceInfoProvider. */
class JsonConverter : DeviceInfoProvider()
