package game.model.snapshot

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringMapParser {
    /**
     * Deserializes a JSON object string into a String-to-String map with Gson. The anonymous
     * TypeToken keeps the full generic type at runtime.
     */
    fun parseStringMap(value: String): Map<String, String> {
        val mapType = object : TypeToken<Map<String, String>>() {}.type
        return Gson().fromJson(value, mapType)
    }
}
