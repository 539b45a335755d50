/*
 * Shares one Gson instance to parse JSON into a class and to turn objects into org.json JSONObject
 * by way of a JSON string.
 */
package app.analytics.events

import com.google.gson.Gson
import org.json.JSONObject

object JsonUtils {

    val gson = Gson()

    fun <T> fromJson(source: String?, clazz: Class<T>): T = gson.fromJson(source, clazz)
    fun <T> toJsonObject(source: T): JSONObject = JSONObject(gson.toJson(source))
}
