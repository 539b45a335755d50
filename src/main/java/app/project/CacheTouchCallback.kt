/*
 * Retrofit callback that, on a 2xx response whose envelope status is 200, refreshes the cache file
 * for filePath.
 */
package app.project

import app.network.model.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CacheTouchCallback(val repository: ProjectRepository, val filePath: String) :
    Callback<ApiResponse<Any>> {
    /**
     * Failures are ignored, leaving the cache file untouched.
     */
    override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {

    }

    override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {
        if (response.isSuccessful) {
            if (response.body()?.status == 200) {
                val cacheFile = repository.cacheManager.getCacheFile(filePath)
                // Either branch leaves the file existing with a modification time of about now.
                if (!cacheFile.exists()) cacheFile.createNewFile() else cacheFile.setLastModified(System.currentTimeMillis())
            }
        }
    }
}
