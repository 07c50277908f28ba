/*
 * Sealed reports carrying a candidate type or a keyed network-type value.
 */
package com.ixtato.priratia.webrtc.listener

sealed class WebRTCReport {

    data class OnCandidateTypeReport(val candidateType: CandidateType) : WebRTCReport()

    data class OnNetTypeReport(val key: String, val value: Any) : WebRTCReport()

}
