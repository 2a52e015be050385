// Stand-in for the game server that StepLockOne and StepLogin ask: there is no server here.
package com.velvidex.server

import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * Answers the lock state with the group's config, and logins with a user id and a token.
 * Locked by default; -Dgame.server.unlocked=true, or a test setting [locked], unlocks it.
 */
object GameServer {

    @JvmStatic
    var locked = !java.lang.Boolean.getBoolean("game.server.unlocked")

    private var lastUserId = 10000

    fun lockConfig(): JSONObject = JSONObject()
        .put("lock_one", locked)
        .put("lock_two", locked)
        .put("hot_time", 30_000L)
        .put("is_show_ad", 1)
        .put("customer_id", "")
        .put("splash_ad_time_out", 5_000L)
        .put("sdk_init_type", 1)
        .put("ad_action_black_list", JSONArray())

    /**
     * A guest gets a new user; a WeChat login is known by its code.
     */
    fun login(guest: Boolean, code: String?): JSONObject {
        val userId = if (guest) "guest_" + ++lastUserId else "wx_" + UUID.nameUUIDFromBytes(code.orEmpty().toByteArray())
        return JSONObject().put("user_id", userId).put("token", UUID.randomUUID().toString())
    }
}
