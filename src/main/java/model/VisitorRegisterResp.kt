package model

/**
 * Data of the visitor-registration answer (Gson model, read with the app's snake_case Gson): the
 * ids the server gave this device, kept in the prefs CommonParamsInterceptor sends with every
 * request (biz_guid, biz_device_id, biz_user_token).
 */
class VisitorRegisterResp {
    var guid: String? = null
    var deviceId: String? = null
    var token: String? = null
}
