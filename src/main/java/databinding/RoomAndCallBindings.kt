/*
 * Each name is a type alias, so it is the same binding class and not a subclass; code written
 * against either name works with the other.
 */
package databinding

/* The call, rooms, participants, lounge table and room card layouts' bindings under the names their screens use. */
typealias ActivityVideoCallBinding = app.databinding.ProfileCardBinding3
typealias LayoutRoomsMainBinding = app.databinding.ShimmerListBinding3
typealias LayoutRoomParticipantsBinding = app.databinding.SettingsListBinding
typealias LoungeTableInfoBinding = app.databinding.ItemCardBinding
typealias ExhibitorCardBinding = app.databinding.ExhibitorCardBinding2
