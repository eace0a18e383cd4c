/*
 * Declares an empty class with no fields, and it does not implement Serializable.
 */
package com.sybebex.certifyalert.api.request

class RefreshTokenRequest
