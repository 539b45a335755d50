/*
 * Holds one phone contact for Gson under the JSON keys given in @SerializedName: id, name, number,
 * an offset and the user_not_exists flag; equality, hashing and the string form cover all five
 * fields.
 */
package app.contacts.model

import com.google.gson.annotations.SerializedName

class ContactsInfo (contactId: String, phoneName: String, phoneNumber: String, offset: Int, isExists: Boolean) {
    @SerializedName("contact_id")
    var contactId: String = contactId

    @SerializedName("phone_name")
    var phoneName: String = phoneName

    @SerializedName("phone_number")
    var phoneNumber: String = phoneNumber

    @SerializedName("offset")
    var offset: Int = offset

    /**
     * The value passed as isExists is stored unchanged in userNotExists; the private setter lets
     * only this class, or Gson by reflection, change it afterwards.
     */
    @SerializedName("user_not_exists")
    var userNotExists: Boolean = isExists
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactsInfo) return false
        return contactId == other.contactId && phoneName == other.phoneName && phoneNumber == other.phoneNumber && offset == other.offset && userNotExists == other.userNotExists
    }

    override fun hashCode(): Int {
        var result = contactId.hashCode()
        result = result * 31 + phoneName.hashCode()
        result = result * 31 + phoneNumber.hashCode()
        // Offset enters before the last multiply, so offsets 3 and 4 with all else equal give
        // hashes exactly 31 apart; the flag then adds 1 or 0.
        result = result * 31 + offset
        result = result * 31 + if (userNotExists) 1 else 0
        return result
    }

    override fun toString(): String {
        return StringBuilder().append("ContactsInfo(contactId=")
                .append(contactId)
                .append(", phoneName=")
                .append(phoneName)
                .append(", phoneNumber=")
                .append(phoneNumber)
                .append(", offset=")
                .append(offset)
                .append(", userNotExists=")
                .append(userNotExists)
                .append(')')
                .toString()
    }
}
