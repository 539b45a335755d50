package e.a.a.a.b.a.profile

/**
 * <p>
 *     Status of a course item,
 *     either ONGOING or COMPLETED
 * </p>
 */
enum class CourseStatus{
        /**
         * Adapters match course status strings against these names, so renaming a constant changes
         * which courses match.
         */
        ONGOING,
        COMPLETED
}
