/*
 * Validation messages for the expiry fields, one list for month and one for year.
 */
package com.mivodor.apiInterface

data class Errors(
    val exp_month: List<String>,
    val exp_year: List<String>
)
