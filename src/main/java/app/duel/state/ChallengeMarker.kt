/*
 * Declares an empty marker interface, with no members, for challenge types.
 */
package app.duel.state

interface ChallengeMarker
