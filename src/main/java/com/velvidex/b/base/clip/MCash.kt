package com.velvidex.b.base.clip

/**
 * One cash-out record: when, and how much.
 */
data class MCash(val time: String, val money: String)
