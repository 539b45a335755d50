/*
 * Empty class with no members, placed in the marker package.
 */
package app.project.marker

class PackageMarker
