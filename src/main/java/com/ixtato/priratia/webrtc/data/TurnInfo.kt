/*
 * Groups four immutable strings (key, value, user and pwd) as one value-compared record.
 */
package com.ixtato.priratia.webrtc.data

data class TurnInfo(
    val key:String,
    val value:String,
    val user:String,
    val pwd:String
)
