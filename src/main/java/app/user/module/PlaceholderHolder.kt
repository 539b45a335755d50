/*
 * Declares an empty class with no members or behavior.
 */
package app.user.module

class PlaceholderHolder
