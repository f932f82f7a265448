package model

/**
 * Failure codes that the mediation layer hands to onAdFailed / onShowFailed, with the enum name
 * as the message. Load failures are 1xx, show failures 2xx.
 */
enum class AdErrorCode(val code: Int) {
    ERROR_LOAD_NULL(101),
    ERROR_LOAD_EXCEPTION(102),
    ERROR_LOAD_TIME_OUT(103),
    ERROR_LOAD_TWICE_ERROR(104),
    ERROR_LOAD_PLATFORM(105),
    ERROR_LOAD_WATERFALL_NONE(106),
    ERROR_NO_NETWORK(107),
    ERROR_AD_SHOW_CALL(201),
    ERROR_AD_SHOW_NULL(202),
    ERROR_AD_SHOW_EXPIRED(203),
    ERROR_AD_SHOW_NO_LOAD(204),
    ERROR_AD_SHOW_SDK_NO_INIT(205),
    ERROR_AD_SHOW_TIME_OUT(206),
    ERROR_AD_SHOW_ERROR_NONE(207),
}
