package game.enums

/**
 * Lists share destinations: Instagram, WhatsApp or a generic more option.
 */
enum class ShareTarget {
    INSTAGRAM,
    WHATSAPP,
    MORE
}
