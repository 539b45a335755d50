/*
 * Stages of LoadStatesMerger's machine: which side, remote or local source, is loading or has
 * failed.
 */
package app.evsavo.state

enum class LoadStatus {
    NOT_LOADING,
    REMOTE_STARTED,
    REMOTE_ERROR,
    SOURCE_LOADING,
    SOURCE_ERROR
}
