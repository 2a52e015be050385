/*
 * Single-method callback that hands over one result of type T and can be written as a lambda.
 */
package com.velvidex.config.privacy

fun interface MCallBackResult<T> {

    fun onResult(result: T)

}
