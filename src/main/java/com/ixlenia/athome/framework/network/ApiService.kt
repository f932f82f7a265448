/*
 * Retrofit declarations for two POST endpoints. Ad-unit search emits its response as a Flow, while
 * visitor registration suspends and sends no body, so CommonParamsInterceptor substitutes an empty
 * JSON object.
 */
package com.ixlenia.athome.framework.network

import com.ixlenia.athome.base.common.entity.AdUnitResp
import com.ixlenia.athome.base.common.entity.ApiEntityAdReq
import kotlinx.coroutines.flow.Flow
import model.VisitorRegisterResp
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    /**
     * 查询所有广告单元
     */
    @POST("/adRule/search")
    fun searchAdUnits(
        @Body request: ApiEntityAdReq,
    ): Flow<BaseResponse<AdUnitResp>>

    /**
     * 设备注册
     */
    @POST("/user/visitor/register")
    suspend fun registerVisitor(
    ): BaseResponse<VisitorRegisterResp>
}
