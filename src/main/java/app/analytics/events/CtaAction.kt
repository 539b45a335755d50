/*
 * Names two call-to-action slots by the value strings cta1 and cta2.
 */
package app.analytics.events

enum class CtaAction(val value: String) {
    ACTION_1("cta1"),
    ACTION_2("cta2")
}
