/*
 * Holds a StatusResponse and a Throwable, either possibly null, with value equality, hashing and a
 * readable string over both.
 */
package app.contacts.model

class ApiResponse(val response: app.camp.model.StatusResponse?, val error: Throwable?) {
    override fun equals(other: Any?) :Boolean {
        if (this === other) return true
        if (other !is ApiResponse) return false
        return response == other.response && error == other.error
    }

    override fun hashCode() :Int {
        // A null field counts as 0, so a response hashing to 2 with no error gives 62.
        return (response?.hashCode() ?: 0) * 31 + (error?.hashCode() ?: 0)
    }

    override fun toString() :String {
        val appendable = StringBuilder().append("ApiResponse(response=")
                .append(response)
                .append(", error=")
                .append(error)
                .append(')')
        return appendable.toString()
    }
}
