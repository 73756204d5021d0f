/*
 * Declares an empty session type that payment-method modules receive at setup.
 */
package app.model.dto

class ClientSession
