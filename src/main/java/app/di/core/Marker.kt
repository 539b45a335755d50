/*
 * Declares Marker and its nested MarkerItem, both with no members.
 */
package app.di.core

interface Marker {

    interface MarkerItem {

    }
}
