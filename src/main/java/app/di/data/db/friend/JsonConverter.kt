/*
 * Parses a JSON string into a Profile2, building a new Gson on each call.
 */
package app.di.data.db.friend

import com.google.gson.Gson
import app.di.data.db.Profile2
import java.io.Serializable

class JsonConverter : Serializable {
    fun fromJson(value: String): Profile2? =
        Gson().fromJson(value, Profile2::class.java)
}
