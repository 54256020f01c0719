package app.event

/**
 * Posted on EventBus when the server rejects the session (HTTP 401, body code 401, or -1 for a
 * deleted account). The started activity shows the matching login prompt.
 */
data class SessionExpiredEvent(val code: Int? = null, val reason: String? = null)
