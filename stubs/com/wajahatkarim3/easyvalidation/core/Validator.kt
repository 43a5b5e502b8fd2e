// Stand-in for the easyvalidation library's Validator: rules checked in the order they were added
// against one text; the first one that fails reports its message to the error callback.
package com.wajahatkarim3.easyvalidation.core

class Validator(private val text: String) {
    private val rules = ArrayList<Pair<String, (String) -> Boolean>>()
    private var errorCallback: ((String) -> Unit)? = null

    private fun rule(message: String, test: (String) -> Boolean): Validator {
        rules.add(Pair(message, test))
        return this
    }

    fun nonEmpty(): Validator = rule("Can't be empty!") { it.isNotEmpty() }

    fun minLength(length: Int): Validator =
        rule("Length should be at least $length characters") { it.length >= length }

    fun atleastOneNumber(): Validator =
        rule("At least one number is required") { s -> s.any { it.isDigit() } }

    fun atleastOneSpecialCharacters(): Validator =
        rule("At least one special character is required") { s ->
            s.any { !it.isLetterOrDigit() && !it.isWhitespace() }
        }

    fun atleastOneUpperCase(): Validator =
        rule("At least one upper case letter is required") { s -> s.any { it.isUpperCase() } }

    fun addErrorCallback(callback: (message: String) -> Unit): Validator {
        errorCallback = callback
        return this
    }

    /** True when every rule passes; otherwise the error callback gets the first failing rule's message. */
    fun check(): Boolean {
        for ((message, test) in rules) {
            if (!test(text)) {
                errorCallback?.invoke(message)
                return false
            }
        }
        return true
    }
}
