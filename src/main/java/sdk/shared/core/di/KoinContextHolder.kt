/*
 * Gives SDK code one place to read its Koin.
 */
package sdk.shared.core.di

import org.koin.core.Koin

/**
 * Holds the SDK's own Koin instance, apart from the global Koin context; the code that starts the
 * SDK sets koin.
 */
object KoinContextHolder {

    /**
     * Accessing koin before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var koin: Koin

    fun get(): Koin = koin

}
