package sdk.shared.core.data.models

/**
 * value is in minor currency units; currency is an ISO 4217 code.
 */
data class Amount(val value: Int, val currency: String)
