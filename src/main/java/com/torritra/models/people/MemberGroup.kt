/*
 * Pairs a group name and id, both mutable and empty by default.
 */
package com.torritra.models.people

data class MemberGroup(
    var name: String = "",
    var id: String = ""

) {
    override fun toString(): String {
        return "MemberGroup(name=$name, id=$id)"
    }
}
