package game.model.snapshot

import app.challenges.socket.Player
import com.google.gson.reflect.TypeToken

/**
 * Captures Map<String, Player> as a TypeToken subclass, so the full generic type is available at
 * runtime.
 */
class PlayerMapTypeToken : TypeToken<Map<String, Player>>()
