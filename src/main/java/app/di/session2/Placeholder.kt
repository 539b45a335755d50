/*
 * Declares Placeholder, a class with no members, state or behaviour.
 */
package app.di.session2

class Placeholder
