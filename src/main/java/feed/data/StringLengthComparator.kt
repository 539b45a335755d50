/*
 * Orders items by string length, shortest first; a non-String item throws ClassCastException.
 */
package feed.data

class StringLengthComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val item1 = (o1 as String).length
        val item2 = (o2 as String).length
        return item1.compareTo(item2)
    }
}
