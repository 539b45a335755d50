/*
 * Marker interface with no members; AppPreferences implements it.
 */
package app.storage

interface PreferenceStore
