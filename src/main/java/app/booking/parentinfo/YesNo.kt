/*
 * Yes and no answers, each holding its lowercase string value.
 */
package app.booking.parentinfo

enum class YesNo(val value: String){
    YES("yes"),
    NO("no")
}
