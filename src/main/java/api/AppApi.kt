package api

import model.DiscoverListItem as DiscoverLocalModelItem
import com.ixlenia.athome.features.discover.model.resp.DiscoverSinglePlanListResp
import com.ixlenia.athome.framework.network.BaseResponse
import model.DiscoverListItem
import model.UpdateInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** Server calls of the app config, update check, discover pages and blogger list. */
interface AppApi {

    @POST("/app/config")
    suspend fun getConfig(): BaseResponse<AppConfigData>

    @POST("/app/update")
    suspend fun getUpdateInfo(): BaseResponse<UpdateInfo>

    /** Params: is_recommend, page, pageno, type, sex. */
    @POST("/discover/list")
    suspend fun getDiscoverList(@Body params: Map<String, String>): BaseResponse<List<DiscoverListItem>>

    @POST("/discover/singlePlan/list")
    suspend fun getSinglePlanList(): BaseResponse<List<DiscoverSinglePlanListResp.Data>>

    /** Params: page, pageno, part, app_lang. */
    @POST("/discover/partPlan/list")
    suspend fun getPartPlanList(@Body params: Map<String, String>): BaseResponse<List<DiscoverLocalModelItem>>

    /** Body: {"sex": 0}; the items are handed on as Gson reads them. */
    @POST("/blogger/list")
    suspend fun fetchOptions(@Body body: RequestBody): BaseResponse<List<Any>>
}
