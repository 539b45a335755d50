/*
 * Declares an empty class that has no fields, methods or state.
 */
package app.di

class ReservedStub
