/*
 * Holds one blocked user's identity and work details; all six string fields must be given at
 * construction.
 */
package com.torritra.models.block.user

data class BlockedUsers(
    var userID: String,
    var profileURL: String,
    var firstName: String,
    var lastName: String,
    var designation: String,
    var organization: String
)
