/*
 * Passes the outcome of an ApiRequest to an optional Boolean callback. On failure it also reports
 * an sdk_api_call_fail event with the call's api name, first error code and report type.
 */
package com.selvavio.ad.pkg

class ApiCallResultCallback(
    private val apiCall: ApiCall,
    private val callback: ((Boolean) -> Unit)?
) : ApiRequest.Callback {
    override fun onResponse(response: ApiResponse) {
        if (response.isSuccess()) {
            callback?.invoke(true)
        } else {
            callback?.invoke(false)
            val api = apiCall.api
            val action = apiCall.reportType

            // Only the error code at index 0 is reported.
            val errorCode = response.getErrorCode(0)
            val data = EventMap()
            data.apiName = api
            data.errorCode = errorCode
            data.put("reporttype", action)
            EventParams.instance.report("sdk_api_call_fail", data)
        }
    }

    /**
     * Progress is ignored; only the final response matters.
     */
    override fun onProgress(stage: Int, value: Long) {
    }
}
