package game.model.snapshot

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class IntegerMapParser {
    /**
     * Deserializes a JSON object string into a String-to-Int map with Gson. The anonymous
     * TypeToken keeps the full generic type at runtime.
     */
    fun parseIntegerMap(value: String): Map<String, Int> {
        val mapType = object : TypeToken<Map<String, Int>>() {}.type
        return Gson().fromJson(value, mapType)
    }
}
