package app.json

import network.NetworkRequest
import network.NetworkResponse
import org.json.JSONException

/**
 * 处理请求结果：
 * 如果请求没有错误, 并且返回内容中的success为true
 * 则执行刷新
 */
internal class SuccessResponseListener(val owner: AppConfig) : NetworkRequest.Callback {

    override fun onCompleted(response: NetworkResponse) {
        val appConfig = owner
        try {
            // Refresh needs no error and a true "success"; a missing or non-boolean flag throws
            // and is caught.
            if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                RefreshOnSuccess.refresh(appConfig.source)
            }
        } catch (e: JSONException) {
            // a response without a readable "success" flag is ignored
        }
    }
}
