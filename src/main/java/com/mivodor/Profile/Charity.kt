package com.mivodor.Profile

/**
 * One charity of the picker on the profile and register screens: its id and name as
 * /user/get_charityinfo sends them.
 */
class Charity(var charity_id: String = "", var charity_name: String = "")
