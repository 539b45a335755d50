package game.enums

/**
 * Names the two challenge list tabs: recent games and completed challenges.
 */
enum class ChallengeTab { RECENT_GAME, COMPLETE_CHALLENGE }
