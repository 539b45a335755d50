package e.a.a.a.b.a.profile

/** The fixed choices the profile editor offers: grade names by 0-based grade index. */
object ChoiceCatalog {
    @JvmField
    val GRADES: List<String> = (1..12).map { "Grade $it" }
}
